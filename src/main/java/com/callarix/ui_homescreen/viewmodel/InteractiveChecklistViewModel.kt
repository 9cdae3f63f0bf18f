package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_logger.Jet2Log

private suspend fun InteractiveChecklistViewModel.SaveCustomChecklistCoroutine(page: String, checklistJson: String, checklistId: String?, onResult: (Result<Unit>) -> Unit) {
    try {
        // The parameter checklistId and the view model's own checklistId are passed as separate
        // arguments; a null or false result counts as failure.
        val success = checklistUseCases.saveCustomChecklistUseCase.invoke(page, checklistJson, checklistId, this.checklistId) == true
        if (success) {
            onResult(Result.success(Unit))
            // onResult is called before the reload, so the caller sees success before the data is
            // fetched again.
            getChecklistDataFromDatabase(checklistJson)
        } else {
            onResult(Result.failure(Exception("Failed to save custom checklist")))
        }
    } catch (e: Exception) {
        Jet2Log.Log.e(e.stackTraceToString())
        onResult(Result.failure(e))
    }
}

private suspend fun InteractiveChecklistViewModel.DeleteChecklistItemCoroutine(checklistId: String, targetChecklistId: String, onResult: (Result<Unit>) -> Unit) {
    // With no current booking, an empty reference is used.
    val bookingRef = currentBooking?.bookingReference.orEmpty()
    val flowResult = checklistUseCases.deleteChecklistItem.invoke(bookingRef, checklistId, targetChecklistId) == true
    
    // Refresh data
    getChecklistDataFromDatabase(bookingRef)
    
    if (flowResult) {
        onResult(Result.success(Unit))
    } else {
        onResult(Result.failure(Exception("Failed to delete checklist item")))
    }
}

private suspend fun InteractiveChecklistViewModel.DeleteChecklistCoroutine(page: String, checklistData: String): Boolean {
    val result = checklistUseCases.deleteChecklistByChecklistId.invoke(page, checklistData)
    val success = result == true
    getChecklistDataFromDatabase(page)
    return success
}

private suspend fun InteractiveChecklistViewModel.RestoreSuggestedItemsCoroutine(checklistId: String?, suggestedChecklist: PreDefinedChecklist) {
    val bookingRef = currentBooking?.bookingReference.orEmpty()
    val id = checklistId.orEmpty()
    val result = checklistUseCases.restoreSuggestedItemsUseCase.invoke(bookingRef, id, suggestedChecklist)
    val success = result == true
    // The data is only reloaded after a successful restore.
    if (success) {
        getChecklistDataFromDatabase(currentBooking?.bookingReference.orEmpty())
    }
}

private suspend fun InteractiveChecklistViewModel.GetShareChecklistDataCoroutine(page: String, checklistData: String): Any? {
    return checklistUseCases.getShareChecklistDataUse.invoke(page, checklistData)
}

private suspend fun InteractiveChecklistViewModel.EditTaskCoroutine(checklistId: String, targetChecklistId: String, task: ChecklistTask, onResult: (Result<Unit>) -> Unit) {
    checklistUseCases.editTaskByTaskIdUseCase.invoke(checklistId, targetChecklistId, task)
    
    // Refresh data
    getChecklistDataFromDatabase(checklistId)
    
    // Success is reported whenever the edit call returns, because its result is never checked;
    // only a thrown exception skips this.
    onResult(Result.success(Unit))
}

private suspend fun InteractiveChecklistViewModel.SaveChecklistDataCoroutine(page: String, checklistJson: String) {
    checklistUseCases.saveChecklistDataUseCase.invoke(page, checklistJson)
}
