/*
 * Holds one stored booking: its lookup keys, display details and either holiday or flight booking
 * data. The holidayType decides which data object the derived properties read: flight types use
 * flightBookingData and all others use holidayBookingData. Identity rests only on
 * bookingReference, trimmed and compared case-insensitively, so copies with different field values
 * still count as the same booking in sets and lists.
 */
package com.callarix.flow_storage.mapper

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType

data class SingleAppBooking(
    var bookingReference: String?,
    var surname: String? = null,
    var dobOrdot: String? = null,
    var scid: String? = null,
    var bookingType: String? = null,
    var passenger: List<Passenger?>? = null,
    var holidayType: HolidayType,
    var isTradeBooking: Boolean = false,
    var folderName: String? = null,
    var departTimeMillis: Long? = null,
    var lastApiCallTime: Long? = null,
    var showcaseImage: String? = null,
    var destination: String? = null,
    var destinationCode: String? = null,
    var holidayBookingData: BookingData? = null,
    var flightBookingData: FlightBookingResponse? = null,
    var bookingStoredTime: Long? = null,
    var boardingPassCount: String? = null,
    var departDate: String? = null,
    var viewType: String = "",
    var hasResortFlightCheckIn : Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        return if (other is SingleAppBooking) {
            // Both sides are trimmed before a case-insensitive match, so " abc1 " equals "ABC1";
            // two bookings whose references are both null also compare equal.
            bookingReference?.trim().equals(other.bookingReference?.trim(), ignoreCase = true)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes the trimmed, lowercased reference so that it agrees with equals, so " abc1 " and
        // "ABC1" hash alike; a null reference hashes to 0.
        return bookingReference?.trim()?.lowercase().hashCode()
    }

    /**
     * Null when the data object that matches holidayType is missing; the state is worked out again
     * on every read.
     */
    val bookingState: BookingState?
        get() = when (holidayType) {
            is HolidayType.Flight -> {
                flightBookingData?.flights?.let {
                    return@let getBookingState(it) }
            }
            else -> {
                holidayBookingData?.let { return@let getBookingState(it) }
            }
        }

    fun getBookingStateInConfigString(): String {
        return BookingProvider.getBookingStateStringForConfig(bookingState)
    }



    var bookingTypeCategory: String?
        get() = when (holidayType) {
            is HolidayType.Flight -> flightBookingData?.bookingCategory
            else -> holidayBookingData?.bookingCategory
        }
        set(value) {
            // Derived from the booking data, so assignments are ignored.
        }

    /**
     * Marked transient, so serializers that honour the flag leave this field out of the stored
     * booking.
     */
    @Transient
    var recentViewedSearch: Any? = null

    val leadPassenger
        get() = holidayBookingData?.holidaySummaries?.firstOrNull { it?.passenger?.isLeadPassenger == true }?.passenger

    /**
     * A missing depart time is passed on as 0 rather than as null.
     */
    val daysToGo: Long
        get() = calculateDaysToGo(departTimeMillis ?: 0)

    /**
     * Flight bookings take the first passenger flagged leadPax; other bookings take the lead
     * passenger from the holiday summaries; the result is null if no passenger is flagged.
     */
    val passengerFirstName: String?
        get() = when(holidayType) {
            HolidayType.Flight -> {
                flightBookingData?.passengers?.firstOrNull { it?.leadPax == true }?.firstName
            }
            else -> {
                holidayBookingData?.holidaySummaries?.firstOrNull { it?.passenger?.isLeadPassenger == true }?.passenger?.firstName
            }
        }
}
