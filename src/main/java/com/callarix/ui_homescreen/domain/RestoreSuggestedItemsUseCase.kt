/*
 * Restores suggested items to one checklist of a booking by forwarding the reference, checklist id
 * and predefined checklist unchanged to the checklist repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class RestoreSuggestedItemsUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    /**
     * The predefined checklist may be null, and it is passed on as is.
     */
    suspend operator fun invoke(
        bookingRef: String,
        checklistId: String,
        preDefinedChecklists: PreDefinedChecklist?
    ) = interactiveChecklistRepo.restoreSuggestedItems(bookingRef, checklistId, preDefinedChecklists)
}
