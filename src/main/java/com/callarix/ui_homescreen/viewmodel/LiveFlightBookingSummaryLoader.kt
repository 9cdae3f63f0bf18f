/*
 * Chooses the summary call from the checked booking's holiday type. Flight goes to
 * callFlightBookingSummary, and every other type goes to callHolidayBookingSummary. Both calls
 * receive the separate booking argument.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType

suspend fun loadBookingSummary(checkedBooking: SingleAppBooking, model: LiveFlightBottomSheetViewModel, booking: SingleAppBooking) {
    if (checkedBooking.holidayType is HolidayType.Flight) {
        model.callFlightBookingSummary(booking)
    } else {
        model.callHolidayBookingSummary(booking)
    }
}
