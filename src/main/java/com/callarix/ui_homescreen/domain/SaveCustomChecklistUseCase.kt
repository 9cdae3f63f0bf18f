/*
 * Saves a custom checklist for a booking by forwarding its name, reference, holiday type and id to
 * the repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class SaveCustomChecklistUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(
        checklistName: String,
        bookingRef: String,
        holidayType: String,
        checklistId: String
    ) =
        interactiveChecklistRepo.saveCustomChecklist(
            checklistName,
            bookingRef,
            holidayType,
            checklistId
        )
}
