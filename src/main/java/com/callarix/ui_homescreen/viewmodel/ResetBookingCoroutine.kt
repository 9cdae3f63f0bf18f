/*
 * Removes the given booking from the shared booking store, refreshes the state tied to it and
 * deletes its checklist data.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider

internal class ResetBookingCoroutine(
    private val model: SingleAppHomeViewModel,
    private val booking: SingleAppBooking?,
) {
    suspend operator fun invoke() {
        val isBookingRemoved =
            BookingProvider.allBooking.removeAll {
                it.bookingReference ==
                    booking?.bookingReference
            }
        BookingProvider.checkTradeBooking()
        if (isBookingRemoved) {
            model.setLatestBookingAttributes()
            model.removeInAppMessagingTokens()
            val allChecklistData = model.getChecklistDataUseCase(booking?.bookingReference.orEmpty())
            model.checklist.postValue(allChecklistData)
        }
        // Runs whether or not anything was removed, after the checklist was read and posted.
        model.deleteChecklistDataUseCase(booking?.bookingReference.orEmpty())
    }
}
