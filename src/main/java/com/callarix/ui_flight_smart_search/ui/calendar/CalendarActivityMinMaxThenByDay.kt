/*
 * Falls back to comparing day of month when the wrapped comparator ties, so the 3rd sorts before
 * the 17th.
 */
package com.callarix.ui_flight_smart_search.ui.calendar

import org.threeten.bp.LocalDate

class CalendarActivityMinMaxThenByDay<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        (comparator.compare(a, b)).takeIf { it != 0 } ?: compareValues((a as LocalDate).dayOfMonth, (b as LocalDate).dayOfMonth)
}
