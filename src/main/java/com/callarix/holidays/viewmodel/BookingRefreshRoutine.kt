/*
 * Removes each stored booking in the "myJet2" category whose removal succeeds, along with its
 * checklist data and in-app messaging tokens, then sets Airship attributes for the logged-out
 * state. Booking attributes are then set from the first booking still stored, or cleared when none
 * remain, and the trade-booking check runs last.
 */
package com.callarix.holidays.viewmodel

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType

internal class BookingRefreshRoutine(
    private val viewModel: MainViewModel,
    private val accountInApp: Boolean,
    private val tradeBooking: Boolean,
) {

    suspend fun run() {
        // filter returns a new list, so removing entries from allBooking inside the loop below
        // does not disturb this iteration.
        val bookingList =
            viewModel.bookingProviderRepository?.allBooking?.filter { booking ->
                booking.bookingTypeCategory == "myJet2"
            }
        if (bookingList.isNullOrEmpty().not()) {
            bookingList?.forEach { bookingData ->
                val status = viewModel.mainInteractor.removeBookingData(
                    bookingData.bookingReference,
                    bookingData.holidayType == HolidayType.Flight
                )
                // Cleanup only follows a successful removal; on failure the booking stays in
                // allBooking and may drive the attributes set below.
                if (status) {
                    viewModel.removeInAppMessagingTokens()
                    // The checklist is read and posted before its stored copy is deleted in the
                    // next step.
                    viewModel.checklist.postValue(
                        viewModel.getChecklistDataUseCase.invoke(
                            bookingData.bookingReference ?: ""
                        )
                    )
                    viewModel.deleteChecklistDataUseCase.invoke(
                        bookingData.bookingReference ?: ""
                    )
                    viewModel.bookingProviderRepository?.allBooking
                        ?.removeAll {
                            (it.bookingReference
                                ?: "") == bookingData.bookingReference
                        }
                }
            }
        }
        // Set to "no" on every run, whether or not any booking was removed.
        AirshipAttributeManager.setMyJet2StringsAttribute(
            "myjet2_logged_in_app",
            "no"
        )
        if (accountInApp) {
            AirshipAttributeManager.setMyJet2StringsAttribute(
                "myjet2_account_in_app",
                "yes"
            )
        } else {
            AirshipAttributeManager.setMyJet2StringsAttribute(
                "myjet2_account_in_app",
                "no"
            )
        }
        val repository = viewModel.bookingProviderRepository
        if (repository != null && !repository.allBooking.isNullOrEmpty()) {
            // Only the first remaining booking is used: a Flight booking needs a non-null flights
            // list, any other type needs holidayBookingData, otherwise nothing is set.
            val booking: SingleAppBooking = repository.allBooking[0]
            if (booking.holidayType == HolidayType.Flight) {
                if (booking.flightBookingData?.flights != null) {
                    AirshipAttributeManager.setFlightBookingAttributes(
                        booking
                    )
                }
            } else {
                val holidayBookingData: BookingData? = booking.holidayBookingData
                if (holidayBookingData != null) {
                    AirshipAttributeManager.setBookingAttributesV2(
                        bookingData = holidayBookingData
                    )
                }
            }
        } else {
            // Reached when the repository is null or has no bookings, so flight and holiday
            // attributes are both removed.
            AirshipAttributeManager.removeFlightsAttribute()
            AirshipAttributeManager.removeFlightEssentialAttributes()
            AirshipAttributeManager.removeAttribute()
            AirshipAttributeManager.removeEssentialAttributes()
        }
        viewModel.checkIsTradeBookingPresent(tradeBooking)
    }
}
