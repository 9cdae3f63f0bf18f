/*
 * Gives screens access to booking storage by passing each call on to an injected
 * BookingProviderRepository, which may be null. No state is kept here. The list of all bookings
 * and the current booking live in the repository. They are read through getAllBooking and
 * getCurrentBooking, and replaced through setAllBooking, insertBooking and setCurrentBooking. When
 * the repository is null, calls return null, false or the text "null", and setters do nothing.
 */
package com.callarix.flow_storage.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class BookingProviderViewModel @Inject constructor(
    val repository: BookingProviderRepository?
) : BaseViewModel() {

    fun checkTradeBooking() = repository?.checkTradeBooking()
    fun getAllBooking(): ArrayList<SingleAppBooking>? = repository?.allBooking

    /**
     * toString is called on a nullable result, so a null repository or a null status text gives
     * the four-letter string "null", never a Kotlin null.
     */
    fun getBookedStatusInString(bookedStatus: BookingState?): String =
        repository?.getBookedStatusInString(bookedStatus).toString()

    fun getBookingByBookingReference(bookingReference: String?): SingleAppBooking? =
        repository?.getBookingByBookingReference(bookingReference)

    fun getBookingStateForEvent(bookedStatus: BookingState?) =
        repository?.getBookingStateForEvent(bookedStatus)

    fun getBookingStateStringForConfig(bookedStatus: BookingState?): String =
        repository?.getBookingStateStringForConfig(bookedStatus).toString()

    fun getBookingsCountWithoutTrade() = repository?.getBookingsCountWithoutTrade()
    fun getCurrentBooking(): SingleAppBooking? = repository?.currentBooking
    fun getHolidayMultipleBookingsCount() = repository?.getHolidayMultipleBookingsCount()
    fun getHolidayType(bookingData: BookingData) = repository?.getHolidayType(bookingData)
    fun getLatestFlightBooking() = repository?.getLatestFlightBooking()
    fun getLatestHolidayBooking() = repository?.getLatestHolidayBooking()
    /**
     * Comparing with true turns a nullable Boolean into a plain one: a null repository or null
     * answer gives false.
     */
    fun isBelfast() = repository?.isBelfast() == true
    fun isBookingSessionExpired(expCalTime: Calendar) =
        repository?.isBookingSessionExpired(expCalTime) == true

    fun isCheckinExpired(departTime: Long?) = repository?.isCheckinExpired(departTime) == true

    @Throws(ParseException::class)
    fun isPostWelcome() = repository?.isPostWelcome() == true

    fun isShowBookingPopUpExpired(loginTime: Long?) = repository?.isShowBookingPopUpExpired(loginTime) == true
    fun setAllBooking(bookings: List<SingleAppBooking>) = repository?.setAllBooking(bookings)
    /**
     * Wraps the single booking in a one-element list and hands it to the same setAllBooking call;
     * a null booking is ignored and the repository is not touched.
     */
    fun insertBooking(booking: SingleAppBooking?) {
        booking?.let { repository?.setAllBooking(listOf(it)) }
    }
    fun setCurrentBooking(bookingData: SingleAppBooking?) {
        repository?.currentBooking = bookingData
    }
    /**
     * Left empty, so theme changes have no effect on this view model.
     */
    override fun handleTheme(holidayType: HolidayType?) {}
}
