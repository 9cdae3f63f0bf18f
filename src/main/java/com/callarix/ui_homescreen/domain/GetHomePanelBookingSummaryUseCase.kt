/*
 * Gives the home screen panel a single callable step that passes a booking request to the home
 * interactor repository for its summary.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo

class GetHomePanelBookingSummaryUseCase(
    private val homeInteractorIntfRepo: HomeInteractorIntfRepo
) {
    /**
     * Returns the repository's result unchanged, null included, with no mapping or error handling.
     */
    suspend operator fun invoke(bookingRequest: BookingRequest): BookingResponse? {
        return homeInteractorIntfRepo.getBookingSummary(bookingRequest)
    }
}
