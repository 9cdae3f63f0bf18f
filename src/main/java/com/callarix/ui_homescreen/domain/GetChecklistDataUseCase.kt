/*
 * Fetches the predefined checklists for a booking reference from InteractiveChecklistRepo and
 * returns the repository's list, or null, unchanged.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class GetChecklistDataUseCase(private val interactiveChecklistRepo : InteractiveChecklistRepo) {
    suspend operator fun invoke(bookingRef: String): ArrayList<PreDefinedChecklist>? {
        return interactiveChecklistRepo.getChecklistByBookingReference(bookingRef)
    }
}
