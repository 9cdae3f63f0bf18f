/*
 * Use case that deletes one checklist under a booking by forwarding the request to the interactive
 * checklist repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class DeleteChecklistByChecklistId(private val interactiveChecklistRepo: InteractiveChecklistRepo) {
    /**
     * The repository's nullable Boolean comes back unchanged, so callers must handle a null result
     * themselves rather than treating it as false.
     */
    suspend operator fun invoke(bookingRef: String, checklistId: String): Boolean? {
        return interactiveChecklistRepo.deleteChecklistByChecklistId(bookingRef, checklistId)
    }
}
