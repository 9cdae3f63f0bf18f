/*
 * Clears the interactive checklist config, then deletes the checklist for one booking reference.
 * The result comes from the booking deletion alone.
 */
package com.callarix.holidays.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class DeleteChecklistDataUseCase(val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(bookingRef: String): Boolean {
        interactiveChecklistRepo.deleteInteractiveChecklistConfig()
        return interactiveChecklistRepo.deleteChecklistByBookingReference(bookingRef)
    }
}
