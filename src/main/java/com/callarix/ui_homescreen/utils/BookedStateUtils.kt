/*
 * Builds a FlightStatusRequest from a booking, so that the caller gets a flight number and two
 * arrival-date strings for one leg of the trip. The holiday type picks the source: flight-only
 * bookings read flightBookingData through getOutboundFlight or getInboundFlight, and every other
 * type reads holidayBookingData.flightSummary. The leg comes from isOutbound when it is given.
 * When isOutbound is null, the booking state decides the leg: TravelImminent picks the outbound
 * leg, DayOfReturn picks the inbound leg, and any other state gets a request with every field
 * empty. The object holds no state, so calls can come in any order.
 */
package com.callarix.ui_homescreen.utils

import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.theme.HolidayType

object BookedStateUtils {

    /**
     * isOutbound defaults to null, so a caller that passes only the booking lets bookingState
     * choose the leg. Both arrival fields come from the same arrivalDateTimeUtc value, one through
     * getDepartureDateWithoutTime and one through addingDayInDateWithoutTime.
     */
    fun getFlightDetailsForAPI(bookingData: SingleAppBooking?, isOutbound: Boolean? = null) : FlightStatusRequest {
        // A null bookingData fails this check and goes to the else branch. There every safe call
        // gives null, so the flight number is "" and the DateUtils helpers receive "".
        val flightDetailsResponse = if (bookingData?.holidayType == HolidayType.Flight) {
            when (isOutbound) {
                true -> {
                    // If flightBookingData is null, the leg is null as well. The flight number
                    // becomes "" and both DateUtils calls get an empty string instead of a
                    // timestamp.
                    val flightsBookingData = bookingData.flightBookingData?.let { getOutboundFlight(it) }
                    FlightStatusRequest(
                        flightNumber = flightsBookingData?.flightNumber.orEmpty(),
                        arrivalDateFrom = DateUtils.getDepartureDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty()),
                        arrivalDateTo = DateUtils.addingDayInDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty())
                    )
                }
                false -> {
                    val flightsBookingData = bookingData.flightBookingData?.let { getInboundFlight(it) }
                    FlightStatusRequest(
                        flightNumber = flightsBookingData?.flightNumber.orEmpty(),
                        arrivalDateFrom = DateUtils.getDepartureDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty()),
                        arrivalDateTo = DateUtils.addingDayInDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty())
                    )
                }
                // No leg was requested, so the booking state picks one. For example, a Flight
                // booking in TravelImminent with isOutbound null follows the same path as
                // isOutbound = true.
                null -> {
                    if (bookingData?.bookingState == BookingState.TravelImminent) {
                        val flightsBookingData = bookingData.flightBookingData?.let { getOutboundFlight(it) }
                        FlightStatusRequest(
                            flightNumber = flightsBookingData?.flightNumber.orEmpty(),
                            arrivalDateFrom = DateUtils.getDepartureDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty()),
                            arrivalDateTo = DateUtils.addingDayInDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty())
                        )
                    } else if (bookingData?.bookingState == BookingState.DayOfReturn) {
                        val flightsBookingData = bookingData.flightBookingData?.let { getInboundFlight(it) }
                        FlightStatusRequest(
                            flightNumber = flightsBookingData?.flightNumber.orEmpty(),
                            arrivalDateFrom = DateUtils.getDepartureDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty()),
                            arrivalDateTo = DateUtils.addingDayInDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty())
                        )
                    } else {
                        // Here the empty strings are set directly and do not pass through
                        // DateUtils. The result is therefore all "" and differs from a leg that
                        // merely has missing data.
                        FlightStatusRequest(flightNumber = "", arrivalDateFrom = "", arrivalDateTo = "")
                    }

                }
            }
        } else {
            when (isOutbound) {
                true -> {
                    // Non-flight holidays keep their legs under flightSummary, and the flight
                    // number field there is called number rather than flightNumber.
                    val flightsBookingData = bookingData?.holidayBookingData?.flightSummary?.outbound
                    FlightStatusRequest(
                        flightNumber = flightsBookingData?.number.orEmpty(),
                        arrivalDateFrom = DateUtils.getDepartureDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty()),
                        arrivalDateTo = DateUtils.addingDayInDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty())
                    )
                }
                false -> {
                    val flightsBookingData = bookingData?.holidayBookingData?.flightSummary?.inbound
                    FlightStatusRequest(
                        flightNumber = flightsBookingData?.number.orEmpty(),
                        arrivalDateFrom = DateUtils.getDepartureDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty()),
                        arrivalDateTo = DateUtils.addingDayInDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty())
                    )
                }
                // This branch uses the same state-to-leg rule as the flight-only branch, but the
                // legs come from flightSummary.
                null -> {
                    if (bookingData?.bookingState == BookingState.TravelImminent) {
                        val flightsBookingData = bookingData.holidayBookingData?.flightSummary?.outbound
                        FlightStatusRequest(
                            flightNumber = flightsBookingData?.number.orEmpty(),
                            arrivalDateFrom = DateUtils.getDepartureDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty()),
                            arrivalDateTo = DateUtils.addingDayInDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty())
                        )
                    } else if (bookingData?.bookingState == BookingState.DayOfReturn) {
                        val flightsBookingData = bookingData.holidayBookingData?.flightSummary?.inbound
                        FlightStatusRequest(
                            flightNumber = flightsBookingData?.number.orEmpty(),
                            arrivalDateFrom = DateUtils.getDepartureDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty()),
                            arrivalDateTo = DateUtils.addingDayInDateWithoutTime(flightsBookingData?.arrivalDateTimeUtc.orEmpty())
                        )
                    } else {
                        // A null bookingData reaches this line too, because its bookingState is
                        // null and matches neither checked state.
                        FlightStatusRequest(flightNumber = "", arrivalDateFrom = "", arrivalDateTo = "")
                    }
                }
            }
        }
        return flightDetailsResponse
    }

}
