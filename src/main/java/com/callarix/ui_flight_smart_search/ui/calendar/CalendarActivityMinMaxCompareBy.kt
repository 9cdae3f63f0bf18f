/*
 * Orders values by LocalDate year only; non-LocalDate values throw ClassCastException on the cast.
 */
package com.callarix.ui_flight_smart_search.ui.calendar

import org.threeten.bp.LocalDate

class CalendarActivityMinMaxCompareBy<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as LocalDate).year, (b as LocalDate).year)
}
