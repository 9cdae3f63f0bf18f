/*
 * Gives screens the booking list, a lookup by reference and the current booking, passing every
 * call straight to the shared BookingProvider object.
 */
package com.callarix.flow_storage.model

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.theme.HolidayType

class BookingProviderViewModel : BaseViewModel() {
    override fun handleTheme(holidayType: HolidayType?) {

    }
    val allBooking: ArrayList<SingleAppBooking>
        get() = BookingProvider.allBooking

    fun getBookingByBookingReference(bookingReference: String?): SingleAppBooking? =
        BookingProvider.getBookingByBookingReference(bookingReference)


    /**
     * Holds no value of its own: reads and writes go to BookingProvider, so a booking set here is
     * seen by every other user of the provider.
     */
    var currentBooking: SingleAppBooking?
        get() = BookingProvider.getCurrentBooking()
        set(bookingData) {
            BookingProvider.setCurrentBooking(bookingData)
        }
}
