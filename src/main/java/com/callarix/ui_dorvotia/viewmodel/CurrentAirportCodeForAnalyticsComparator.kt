/*
 * Orders elements, each cast to FlightsBookingData, by departureDateTimeUtc in ascending order; an
 * element of another type throws ClassCastException.
 */
package com.callarix.ui_dorvotia.viewmodel

import com.callarix.block_common_models.flightsBooking.FlightsBookingData

class CurrentAirportCodeForAnalyticsComparator<T> : Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        return compareValues(
            (p0 as FlightsBookingData).departureDateTimeUtc,
            (p1 as FlightsBookingData).departureDateTimeUtc
        )
    }
}
