/*
 * Declares the booking operations callers rely on: booked-state strings, expiry checks for
 * pop-ups, sessions and check-in, lookups of the latest, holiday or referenced booking,
 * trade-booking counts, and the current booking and booking list, which can both be changed.
 */
package com.callarix.flow_storage.repo

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import java.text.ParseException
import java.util.Calendar

interface BookingProviderRepository {
    @Throws(ParseException::class)
    fun isPostWelcome(): Boolean
    fun getBookedStatusInString(bookedStatus: BookingState?): String
    fun getBookingStateForEvent(bookedStatus: BookingState?): String
    fun getBookingStateStringForConfig(bookedStatus: BookingState?): String
    fun getHPBSState(bookedStatus: BookingState?): String
    /**
     * The false default for isForAmendment is declared here and inherited by overrides, which
     * Kotlin forbids from redeclaring it.
     */
    fun getHPBSStatesCondition(bookingData: SingleAppBooking?, isForAmendment: Boolean = false): String
    fun isShowBookingPopUpExpired(loginTime: Long?): Boolean
    fun isBookingSessionExpired(expCalTime: Calendar): Boolean
    fun getLatestFlightBooking(): SingleAppBooking?
    fun bookingType(bookingData: SingleAppBooking?): String
    fun isCheckinExpired(departTime: Long?): Boolean
    fun getTwilightCheckInStatus(
        bookingData: SingleAppBooking?,
        twilightCheckInPreDeptHours: Int
    ): String

    fun getLatestBooking(): SingleAppBooking?
    fun getHolidayMultipleBookingsCount(): Int
    fun isOnlyOneTradeBooking(): Boolean
    fun getBookingsCountWithoutTrade(): Int
    fun getHolidayType(bookingData: BookingData): HolidayType
    fun getLatestHolidayBooking(): SingleAppBooking?
    fun getBookingByBookingReference(bookingReference: String?):SingleAppBooking?
    fun checkTradeBooking():Boolean
    fun isBelfast():Boolean

    /**
     * currentBooking can be read and written, while the full list is read through allBooking and
     * replaced through setAllBooking.
     */
    var currentBooking: SingleAppBooking?
    val allBooking: ArrayList<SingleAppBooking>
    fun setAllBooking(bookings: List<SingleAppBooking>)
    fun removeBooking(booking: SingleAppBooking)
}
