/*
 * Fetches the predefined checklist for a booking reference from BookingIntfRepo and returns the
 * mutable ArrayList or null directly as the repository gives it.
 */
package com.callarix.ui_boardingpass.usecase

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo

class GetChecklistDataUseCase(
    private val repository: BookingIntfRepo
) {
    suspend operator fun invoke(bookingRef: String): ArrayList<PreDefinedChecklist>? {
        return repository.getChecklistByBookingReference(bookingRef)
    }
}
