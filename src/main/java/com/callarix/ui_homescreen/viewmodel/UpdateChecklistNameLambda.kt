/*
 * Renames a checklist through the use case and reports the outcome to onResult, while exceptions
 * are logged and passed on as failures.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_logger.Jet2Log

internal suspend fun updateChecklistNameLambda(model: InteractiveChecklistViewModel,checklistId: String, name: String, refreshKey: String, onResult: (Result<Unit>) -> Unit): Unit = try {
    val result =
        model.checklistUseCases.updateChecklistNameUseCase.invoke(checklistId, name, refreshKey)
    if (result == true) {
        onResult(Result.success(Unit))
        // The reload uses refreshKey rather than checklistId, so the caller decides which data
        // gets refreshed.
        model.getChecklistDataFromDatabase(refreshKey)
    } else {
        onResult(Result.failure(Exception("Failed to update checklist name")))
    }
} catch (e: Exception) {
    Jet2Log.e(e.stackTraceToString())
    onResult(Result.failure(e))
}
