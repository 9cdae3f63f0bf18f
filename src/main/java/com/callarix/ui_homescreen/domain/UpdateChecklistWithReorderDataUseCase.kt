/*
 * Writes a reordered task list for one checklist of a booking by passing the reference, checklist
 * id and task list to the repository.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class UpdateChecklistWithReorderDataUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(
        bookingRef: String,
        checklistId: String,
        taskList: ArrayList<ChecklistTask>
    ) = interactiveChecklistRepo.updateChecklistWithReorderData(bookingRef, checklistId, taskList)
}
