/*
 * Saves one task into a given checklist of a booking through the repository; because invoke
 * suspends, it must run inside a coroutine.
 */
package com.callarix.ui_homescreen.domain

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo

class SaveTaskUseCase(private val interactiveChecklistRepo: InteractiveChecklistRepo) {

    suspend operator fun invoke(bookingRef: String, task: ChecklistTask, checklistId: String) =
        interactiveChecklistRepo.saveTask(bookingRef, task, checklistId)
}
