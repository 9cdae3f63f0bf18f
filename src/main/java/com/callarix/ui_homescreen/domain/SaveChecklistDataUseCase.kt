/*
 * Saves a booking's checklist data, given as one string, through the checklist repository and
 * returns whatever it returns.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class SaveChecklistDataUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(bookingRef: String, checklistData: String) =
        interactiveChecklistRepo.saveChecklistData(bookingRef, checklistData)
}
