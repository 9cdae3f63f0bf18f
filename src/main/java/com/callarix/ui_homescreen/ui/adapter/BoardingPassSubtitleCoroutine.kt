/*
 * Shows a boarding-pass prompt as the carousel item's subtitle when the booking's check-in data
 * allows it, and otherwise leaves the subtitle unchanged. The booking is looked up by reference.
 * Flight-only bookings are checked passenger by passenger, and other holiday types by one outbound
 * status code. An exception from the lookup or the checks is logged and swallowed.
 */
package com.callarix.ui_homescreen.ui.adapter

import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType

class BoardingPassSubtitleCoroutine(private val item: CarouselContentItem) {
    operator fun invoke() {
        try {
            val anyBooking = BookingProvider.getBookingByBookingReference(item.bookingReference)
            anyBooking?.let {
                if (it.holidayType == HolidayType.Flight) {
                    // Only offered once no passenger on any flight is still waiting to check in
                    var allCheckedIn = false
                    // Flights with no passenger list are skipped, so an empty list or only such
                    // flights leaves the flag false. A passenger whose checkedIn is null does not
                    // count as waiting.
                    for (flightData in it.flightBookingData?.flights.orEmpty()) {
                        if (flightData?.passengers != null) {
                            if (flightData.passengers!!.any { passenger -> passenger?.checkedIn == false }) {
                                allCheckedIn = false
                                break
                            }
                            allCheckedIn = true
                        }
                    }
                    if (allCheckedIn) {
                        item.subtitle = "Get boarding passes"
                    }
                } else {
                    // A missing status falls back to 1, which matches no branch; only code 3
                    // changes the subtitle.
                    when (it.holidayBookingData?.checkInStatus?.outboundFlight?.checkedIn ?: 1) {
                        3 -> {
                            item.subtitle = "Get boarding passes"
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
}
