/*
 * Models the closed set of booking outcomes the home screen reacts to; because the class is
 * sealed, a when over it needs no else branch.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.annotation.StringRes
import com.callarix.flow_storage.mapper.SingleAppBooking

sealed class BookingUiEvent {
    data class ShowBookingCancelled(val booking: SingleAppBooking?, val isHoliday: Boolean): BookingUiEvent()
    /**
     * message holds a string resource ID rather than text, and booking may be null.
     */
    data class ShowBrokenBooking(val booking: SingleAppBooking?, @param:StringRes val message: Int, val isHoliday: Boolean): BookingUiEvent()
    data class ShowUnexpectedError(val booking: SingleAppBooking?, @param:StringRes val message: Int, val isHoliday: Boolean): BookingUiEvent()
    data class FlightErrorMMbRestricted(val booking: SingleAppBooking?, val isHoliday: Boolean): BookingUiEvent()
    /**
     * This case and ShowUnknownError carry no isHoliday flag.
     */
    data class ShowPaymentPending(val booking: SingleAppBooking?): BookingUiEvent()
    data class GroupOrSplitBooking(val booking: SingleAppBooking?, val isHoliday: Boolean): BookingUiEvent()
    data class ShowUnknownError(val booking: SingleAppBooking?): BookingUiEvent()
}
