/*
 * Saves a checklist task through the use case, reports the outcome to onResult, and reloads that
 * checklist from the database once the save succeeds.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_logger.Jet2Log

internal suspend fun saveTaskLambda(model: InteractiveChecklistViewModel,checklistId: String, task: ChecklistTask, taskId: String, onResult: (Result<Unit>) -> Unit): Unit = try {
    val result =
        model.checklistUseCases.saveTaskUseCase.invoke(checklistId, task, taskId)

    // Only true counts as success, and onResult fires before the reload starts.
    if (result == true) {
        onResult(Result.success(Unit))
        model.getChecklistDataFromDatabase(checklistId)
    } else {
        onResult(Result.failure(Exception("Failed to update checklist name")))
    }
} catch (e: Exception) {
    Jet2Log.e(e.stackTraceToString())
    onResult(Result.failure(e))
}
