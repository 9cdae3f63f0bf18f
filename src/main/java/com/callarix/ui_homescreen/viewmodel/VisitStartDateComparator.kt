/*
 * Orders visits by ascending startDate; compareValues puts null start dates first.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.customerHelperVisit.Visit

internal class VisitStartDateComparator : Comparator<Visit> {
    override fun compare(o1: Visit, o2: Visit): Int {
        return compareValues(o1.startDate, o2.startDate)
    }
}
