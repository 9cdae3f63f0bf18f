/*
 * Updates one task's state through the use case and reloads its checklist when the result is true,
 * with no callback to the caller.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_logger.Jet2Log

internal suspend fun updateTaskStateLambda(model: InteractiveChecklistViewModel,checklistId: String, task: ChecklistTask, taskId: String): Unit { try {
    val result =
        model.checklistUseCases.updateTaskStateUseCase.invoke(checklistId, task, taskId)

    if (result == true) {
        model.getChecklistDataFromDatabase(checklistId)
    }
} catch (e: Exception) {
    Jet2Log.e(e.stackTraceToString())
}
}
