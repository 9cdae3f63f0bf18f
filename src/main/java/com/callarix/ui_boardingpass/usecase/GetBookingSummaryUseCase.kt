/*
 * Sends a BookingRequest to BookingIntfRepo for a booking summary and returns the nullable
 * BookingResponse unchanged, so callers must handle null themselves.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo

class GetBookingSummaryUseCase(
    private val repository: BookingIntfRepo
) {
    suspend operator fun invoke(bookingRequest: BookingRequest):BookingResponse? {
        return repository.getBookingSummary(bookingRequest)
    }
}
