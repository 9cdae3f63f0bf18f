/*
 * Orders visits by ascending startDate, and compareValues sorts null values first.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import com.callarix.block_common_models.customerHelperVisit.Visit

class SortByStartDateComparator<T : Visit> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues(o1.startDate, o2.startDate)
}
