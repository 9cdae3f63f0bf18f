/*
 * Builds the handy-links section from a home-page JSON payload and stores it under a fixed section
 * key. The section's shape depends on the bookings in the view model's booking repository. Null or
 * empty input leaves the section unchanged.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.AdobeAjoHomePageResponse
import com.callarix.theme.HolidayType
import unnamed.JsonParser

internal class HandyLinksCoroutine(
    private val model: SingleAppHomeViewModel,
) {
    suspend operator fun invoke(jsonInput: String?) {
        if (!jsonInput.isNullOrEmpty()) {
            model
                .also { viewModel ->
                    val list =
                        JsonParser
                            .parse(
                                AdobeAjoHomePageResponse::class.java,
                                jsonInput,
                            )!!
                            .let(
                                model::mapAjoHomePageResponseToAvailableLists,
                            )
                    // True when any booking exists; passed on as hideDialerAndCamera.
                    val havingBookingTrue = viewModel.bookingProviderRepository.allBooking.isNotEmpty()
                    // True when at least one booking has a holiday type other than Flight, so a
                    // mix of Flight and other bookings gives true, while only Flight bookings, or
                    // none, give false.
                    val havingNoFlightTrue =
                        viewModel.bookingProviderRepository.allBooking.any { it.holidayType != HolidayType.Flight }
                    (list
                        ?.let { list ->
                            viewModel.buildHandyLinkSection(
                                list = list,
                                hideDialerAndCamera = havingBookingTrue,
                                hideDialer = havingNoFlightTrue,
                            )
                        }).let { databaseList ->
                            viewModel.updateHandyLinkListModelSection(
                                { databaseList },
                                section = "#handyLinks-HomePage",
                            )
                        }
                }
        }
    }
}
