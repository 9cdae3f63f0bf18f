/*
 * Holds the bookings section state; every field defaults to empty, so BookingsUiState() is a blank
 * state.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.flow_storage.mapper.SingleAppBooking
import java.util.ArrayList

data class BookingsUiState(
    val bookingsTitle: String = "",
    val welcomeHomePillLabel: String = "",
    val bookingsList: ArrayList<SingleAppBooking> = arrayListOf()
)
