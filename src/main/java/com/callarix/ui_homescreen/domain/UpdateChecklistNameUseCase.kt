/*
 * Renames a checklist, found by its id within a booking, by forwarding the new name to the
 * repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class UpdateChecklistNameUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(checklistId: String, checklistName: String, bookingRef: String) =
        interactiveChecklistRepo.updateChecklistName(checklistId, checklistName, bookingRef)
}
