/*
 * Deletes the interactive checklist config, then deletes the checklist for the given booking
 * reference, and returns that second call's nullable result.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo

class DeleteChecklistDataUseCase(
    private val bookingIntfRepo: BookingIntfRepo
) {
    suspend operator fun invoke(bookingRef: String): Boolean? {
        // The result of this call is discarded, so it has no effect on the returned value.
        bookingIntfRepo.deleteInteractiveChecklistConfig()
        return bookingIntfRepo.deleteChecklistByBookingReference(bookingRef)
    }
}
