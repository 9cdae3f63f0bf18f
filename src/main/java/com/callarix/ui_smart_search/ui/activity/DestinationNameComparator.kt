/*
 * Orders destination rows alphabetically by destination name.
 */
package com.callarix.ui_smart_search.ui.activity

import com.callarix.block_common_models.DestinationRowModel

class DestinationNameComparator<T> : Comparator<T> {
    /**
     * Each item is cast to DestinationRowModel, so nulls or other types fail.
     */
    override fun compare(t1: T?, t2: T?): Int = compareValues((t1 as DestinationRowModel).destination.name, (t2 as DestinationRowModel).destination.name)
}
