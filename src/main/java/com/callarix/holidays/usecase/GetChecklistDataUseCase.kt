/*
 * Loads the predefined checklist for a booking reference from the booking repository, never
 * returning null.
 */
package com.callarix.holidays.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo

@StabilityInferred(parameters = 0)
class GetChecklistDataUseCase(private val bookingIntfRepo: BookingIntfRepo) {
    suspend operator fun invoke(bookingRef: String): ArrayList<PreDefinedChecklist> {
        // A null result yields a new, mutable empty ArrayList.
        return bookingIntfRepo.getChecklistByBookingReference(bookingRef) ?: ArrayList()
    }
}
