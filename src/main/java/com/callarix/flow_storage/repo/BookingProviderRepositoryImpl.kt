/*
 * Implements BookingProviderRepository by forwarding every call to BookingProvider, so this class
 * holds no state of its own. Reads and writes of currentBooking and allBooking all land in
 * BookingProvider, so a booking set through one instance is visible through any other.
 */
package com.callarix.flow_storage.repo

import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject

class BookingProviderRepositoryImpl @Inject constructor() : BookingProviderRepository {

    @Throws(ParseException::class)
    override fun isPostWelcome(): Boolean {
       return BookingProvider.isPostWelcome()
    }

    override fun getBookedStatusInString(bookedStatus: BookingState?): String {
       return   BookingProvider.getBookedStatusInString(bookedStatus)
    }

    override fun getBookingStateForEvent(bookedStatus: BookingState?): String {
        return BookingProvider.getBookingStateForEvent(bookedStatus)
    }

    override fun getBookingStateStringForConfig(bookedStatus: BookingState?): String {
        return BookingProvider.getBookingStateStringForConfig(bookedStatus)
    }

    override fun getHPBSState(bookedStatus: BookingState?): String {
        return BookingProvider.getHPBSState(bookedStatus)
    }

    /**
     * No default is written for isForAmendment here; a call that omits it uses the false inherited
     * from the interface.
     */
    override fun getHPBSStatesCondition(
        bookingData: SingleAppBooking?,
        isForAmendment: Boolean
    ): String {
        return BookingProvider.getHPBSStatesCondition(bookingData,isForAmendment)
    }

    override fun isShowBookingPopUpExpired(loginTime: Long?): Boolean {
        return BookingProvider.isShowBookingPopUpExpired(loginTime)
    }

    override fun isBookingSessionExpired(expCalTime: Calendar): Boolean {
        return BookingProvider.isBookingSessionExpired(expCalTime)
    }

    override fun getLatestFlightBooking(): SingleAppBooking? {
       return BookingProvider.getLatestFlightBooking()
    }

    override fun bookingType(bookingData: SingleAppBooking?): String {
       return BookingProvider.bookingType(bookingData)
    }

    override fun isCheckinExpired(departTime: Long?): Boolean {
       return BookingProvider.isCheckinExpired(departTime)
    }

    override fun getTwilightCheckInStatus(
        bookingData: SingleAppBooking?,
        twilightCheckInPreDeptHours: Int
    ): String {
        return BookingProvider.getTwilightCheckInStatus(bookingData,twilightCheckInPreDeptHours)
    }

    override fun getLatestBooking(): SingleAppBooking? {
       return BookingProvider.getLatestBooking()
    }

    override fun getHolidayMultipleBookingsCount(): Int {
       return BookingProvider.getHolidayMultipleBookingsCount()
    }

    override fun isOnlyOneTradeBooking(): Boolean {
       return BookingProvider.isOnlyOneTradeBooking()
    }

    override fun getBookingsCountWithoutTrade(): Int {
       return BookingProvider.getBookingsCountWithoutTrade()
    }

    override fun getHolidayType(bookingData: BookingData): HolidayType {
       // with(BookingProvider) puts BookingProvider in scope as receiver so that getHolidayType
       // can be called on bookingData.
       return with(BookingProvider) { bookingData.getHolidayType() }
    }

    override fun getLatestHolidayBooking(): SingleAppBooking? {
        return  BookingProvider.getLatestHolidayBooking()
    }

    override fun getBookingByBookingReference(bookingReference: String?): SingleAppBooking? {
        return BookingProvider.getBookingByBookingReference(bookingReference)
    }

    override fun checkTradeBooking(): Boolean {
       return BookingProvider.checkTradeBooking()
    }

    override fun isBelfast(): Boolean {
      return  BookingProvider.isBelfast()
    }

    /**
     * The current booking is kept in BookingProvider; this property has no backing field and goes
     * through BookingProvider's getter and setter functions.
     */
    override var currentBooking: SingleAppBooking?
        get() = BookingProvider.getCurrentBooking()
        set(value) {
            BookingProvider.setCurrentBooking(value)
        }
    /**
     * Has no backing field and returns whatever BookingProvider.allBooking yields on each read.
     */
    override val allBooking: ArrayList<SingleAppBooking>
        get() = BookingProvider.allBooking

    /**
     * Takes a read-only List while allBooking exposes an ArrayList; how the list is stored is left
     * to BookingProvider.
     */
    override fun setAllBooking(bookings: List<SingleAppBooking>) {
        BookingProvider.setAllBooking(bookings)
    }

    /**
     * Unlike the other members, this edits BookingProvider.allBooking directly; ArrayList.remove
     * drops the first element equal to booking and changes nothing if none matches.
     */
    override fun removeBooking(booking: SingleAppBooking) {
        BookingProvider.allBooking.remove(booking)
    }
}
