/*
 * Passes an edited checklist task, with its booking reference and checklist id, to
 * InteractiveChecklistRepo.editTaskByTaskId.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class EditTaskByTaskIdUseCase(private val interactiveChecklistRepo : InteractiveChecklistRepo) {
    /**
     * Nothing is caught here, so any exception from the repository reaches the caller.
     */
    suspend operator fun invoke(bookingRef: String, checklistId: String, task: ChecklistTask): Unit {
        return interactiveChecklistRepo.editTaskByTaskId(bookingRef, checklistId, task)
    }
}
