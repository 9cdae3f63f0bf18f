package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.customerHelperVisit.Visit

class VisitStartDateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aValue: String? = (a as Visit).startDate
        val bValue: String? = (b as Visit).startDate
        // Null start dates sort first. Other dates compare as plain strings, so "10" precedes "9",
        // and a non-Visit element throws.
        return compareValues(aValue, bValue)
    } //compare

} // VisitStartDateComparator
