package com.callarix.ui_smart_search.viewmodel

import com.callarix.ui_smart_search.model.SearchData

/**
 * Orders recent searches most-recently-used first by update timestamp.
 */
internal class UpdatedAtDescendingComparator<T> : Comparator<SearchData> {
    /**
     * Arguments are swapped for descending order, so newer updatedAt sorts first.
     */
    override fun compare(o1: SearchData, o2: SearchData): Int = compareValues(o2.updatedAt, o1.updatedAt)
}
