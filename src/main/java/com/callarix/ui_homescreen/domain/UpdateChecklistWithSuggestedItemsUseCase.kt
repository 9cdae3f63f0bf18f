/*
 * Updates a booking's checklist with suggested items from a predefined checklist, which may be
 * null, forwarding both arguments unchanged to the checklist repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class UpdateChecklistWithSuggestedItemsUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(bookingRef: String, checklistData: PreDefinedChecklist?) =
        interactiveChecklistRepo.updateChecklistWithSuggestedItems(bookingRef, checklistData)
}
