/*
 * Removes a booking through the home panel's use case and posts the booking, paired with the use
 * case's result, to the panel's removeBooking LiveData.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType

internal class RemoveBookingCoroutine(
    private val homePanelViewModel: HomePanelViewModel,
    private val booking: SingleAppBooking
) {
    suspend operator fun invoke() {
        // A booking without a reference skips the use case, and nothing is posted.
        val bookingReference = booking.bookingReference ?: return
        // postValue lets this run on any dispatcher; the flag passed is true only for Flight
        // holiday types.
        homePanelViewModel.removeBooking.postValue(
            Pair(
                booking, homePanelViewModel.useCaseProvider.removeHomePanelBookingDataUseCase.invoke(
                    bookingReference,
                    booking.holidayType == HolidayType.Flight
                )
            )
        )
    }
}
