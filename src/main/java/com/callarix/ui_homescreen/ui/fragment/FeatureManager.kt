package com.callarix.ui_homescreen.ui.fragment

import com.callarix.flow_storage.provider.BookingProvider

/** After a booking is removed: whether the bookings left are all trade bookings (stored for the home screens). */
object FeatureManager {
    fun isAllTradeBookingAfterRemove(bookingReference: String?): Boolean = BookingProvider.checkTradeBooking()
}
