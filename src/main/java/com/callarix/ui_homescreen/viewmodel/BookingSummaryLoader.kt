/*
 * Chooses a summary call from holidayBooking's type, but passes booking, not holidayBooking, to
 * whichever call runs.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType

suspend fun HPBSViewModel.bookingSummaryLoader(
    holidayBooking: SingleAppBooking,
    booking: SingleAppBooking
) {
    // Any holiday type other than Flight goes to the holiday summary.
    when (holidayBooking.holidayType) {
        is HolidayType.Flight -> {
            callFlightBookingSummary(booking)
        }

        else -> {
           callHolidayBookingSummary(booking)
        }
    }

}
