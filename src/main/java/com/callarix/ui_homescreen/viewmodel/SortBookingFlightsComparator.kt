/*
 * Orders date-keyed pairs by date, earliest first, ignoring the second element; equal dates
 * compare as 0.
 */
package com.callarix.ui_homescreen.viewmodel

import java.util.Date

internal class SortBookingFlightsComparator<T> : Comparator<Pair<Date, T>> {
    override fun compare(
        first: Pair<Date, T>,
        second: Pair<Date, T>,
    ) = compareValues(
        first.first,
        second.first,
    )
}
