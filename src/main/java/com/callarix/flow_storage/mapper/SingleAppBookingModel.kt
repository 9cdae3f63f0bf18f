package com.callarix.flow_storage.mapper

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse

/** One stored holiday booking as the SingleAppBooking the home screens show. */
fun BookingData.toSingleAppBookingModel(): SingleAppBooking = listOf(this).convertHolidayListAsSingleAppBooking().first()

/** One stored flight-only booking as the SingleAppBooking the home screens show. */
fun FlightBookingResponse.toSingleAppBookingModel(): SingleAppBooking = listOf(this).convertFlightListAsSingleAppBooking().first()
