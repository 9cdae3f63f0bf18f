/*
 * Breaks ties of the wrapped comparator by LocalDate month, January first; chained after year,
 * this orders by year then month.
 */
package com.callarix.ui_flight_smart_search.ui.calendar

import org.threeten.bp.LocalDate

class CalendarActivityMinMaxThenByMonth<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        (comparator.compare(a, b)).takeIf { it != 0 } ?: compareValues((a as LocalDate).month, (b as LocalDate).month)
}
