/*
 * Supplies a fixed sample booking for use in place of stored booking data. The object keeps one
 * flag that decides whether singleAppBooking yields null or a filled booking, and the flag is
 * shared by every caller in the process. Calling setShouldReturnNullData(true) before reading
 * makes the null case appear, and calling it with false brings the sample back. holidaySummaries
 * never yields anything but null.
 */
package com.callarix.flow_storage

import com.callarix.block_common_models.booking.ArrivalAirport
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.DepartureAirport
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.booking.HolidaySummariesItem
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType

object DummyBookingData {

    //add shouldReturnNullData = true for null booking
    private var shouldReturnNullData = false

    /**
     * The property has no backing value, so every read returns null whatever the flag holds.
     */
    val holidaySummaries: List<HolidaySummariesItem>?
        get() = null

    //add shouldReturnNullData = true for null booking
    val singleAppBooking: SingleAppBooking?
        get() {

            // The flag is read on each access, so a change takes effect on the very next read.
            return if (shouldReturnNullData) {
                null
            } else {

                // A new instance is built on every read, so changes made to one returned booking
                // never show up in the next.
                SingleAppBooking(
                    bookingRef = "12492467/S23H",
                    bookingType = "Tester",
                    checkInDate = "01-01-2000",
                    name = "",
                    passengerDetail = listOf(
                        Passenger(name = "Hello", holidayType = "Mr.", surname = "Tester"),
                        Passenger(name = "World", holidayType = "Mrs.", surname = "Tester")
                    ),
                    holidayType = HolidayType.Beach,
                    returnFlightInfoChanged = false,
                    databaseReference = "12492467",
                    journeyLastEndDate = 1693449000000L,
                    checkOutDate = 1692360786412L,
                    imageUrl = "/HotelImages/Web/IBZ_72616_Grand_Palladium_White_Island_Resort_Spa_0515_02.jpg",
                    departureFlightAirport = "Ibiza",
                    arrivalFlightAirportCode = "IBZ",
                    bookingEditFlightData = BookingData(flightSummary = FlightSummary(holidayDeparture = FlightData(departureAirport = DepartureAirport(
                            shortName = "Belfast")), holidayReturn = FlightData(arrivalAirport = ArrivalAirport(shortName = "Belfast")))),
                    cachedTime = 1692357764725L,
                    updatedFlightTimingInfo = "2023-08-31T08:00:00",
                    flightTimingInfoChanged = false,
                )

            }
        }

    /**
     * Because this is a singleton, the setting stays in force for all later readers until it is
     * switched back.
     */
    fun setShouldReturnNullData(isReturnNull: Boolean) {
        shouldReturnNullData = isReturnNull
    }
}
