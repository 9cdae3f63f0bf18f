/*
 * Fetches the share data for one checklist of a booking, as a suspending use case called like a
 * function.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class GetShareChecklistDataUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {
    suspend operator fun invoke(bookingRef: String, checklistId: String): String? {
        // Both keys and the result pass through unchanged.
        return interactiveChecklistRepo.getShareChecklistData(bookingRef, checklistId)
    }
}
