/*
 * Updates the state of one task in a booking's checklist by passing the task and checklist id to
 * the repository, returning its result.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class UpdateTaskStateUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(bookingRef: String, task: ChecklistTask, checklistId: String) =
        interactiveChecklistRepo.updateTaskState(bookingRef, task, checklistId)
}
