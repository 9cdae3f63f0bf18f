/*
 * Use case that asks the interactive checklist repository whether a booking already has a
 * checklist entry.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class CheckEntryForBookingInChecklistUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {
    /**
     * Passes bookingRef through without any checks and returns the repository's answer as is.
     */
    suspend operator fun invoke(bookingRef: String): Boolean {
        return interactiveChecklistRepo.checkEntryForBookingInChecklist(bookingRef)
    }
}
