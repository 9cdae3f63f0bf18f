/*
 * Use case that deletes a single item, found by booking, checklist and item id, by delegating to
 * the interactive checklist repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class DeleteChecklistItem(private val interactiveChecklistRepo: InteractiveChecklistRepo) {
    /**
     * Argument order must match the repository's bookingRef, checklistId, itemId, and its nullable
     * result is passed back unchanged.
     */
    suspend operator fun invoke(bookingRef: String, checklistId: String, itemId: String): Boolean? {
        return interactiveChecklistRepo.deleteChecklistItem(bookingRef, checklistId, itemId)
    }
}
