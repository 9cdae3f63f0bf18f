package com.callarix.flow_storage.mapper

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.theme.getHolidayType

/** One stored holiday booking as the SingleAppBooking the home screens show. */
fun BookingData.toSingleAppBookingModel(): SingleAppBooking = listOf(this).convertHolidayListAsSingleAppBooking().first()

/** One stored flight-only booking as the SingleAppBooking the home screens show. */
fun FlightBookingResponse.toSingleAppBookingModel(): SingleAppBooking = listOf(this).convertFlightListAsSingleAppBooking().first()

/** A stored boarding pass's booking, as the boarding-passes list shows a pass whose booking is not saved. */
fun BoardingPassData.toSingleAppBooking(): SingleAppBooking = SingleAppBooking(bookingId, bookingSurname, leadPassengerDateOfBirth,
    holidayType = holidayType.getHolidayType(), destination = flights?.firstOrNull()?.arrivalAirportLongName,
    departDate = flights?.firstOrNull()?.departureTimeDate)
