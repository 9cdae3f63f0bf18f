package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.customerHelperVisit.Visit

/**
 * Unchecked cast: non-Visit elements throw ClassCastException; null start dates sort first.
 */
internal class VisitStartDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Dates compare as plain strings, so "10" precedes "9".
        return compareValues((o1 as Visit).startDate, (o2 as Visit).startDate)
    }
}
