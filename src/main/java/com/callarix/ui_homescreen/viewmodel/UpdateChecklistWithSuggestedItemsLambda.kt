/*
 * Adds a predefined checklist's suggested items to a checklist through the use case and reloads
 * that checklist when the result is true.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_logger.Jet2Log

internal suspend fun updateChecklistWithSuggestedItemsLambda(model: InteractiveChecklistViewModel,checklistId: String, checklist: PreDefinedChecklist): Unit { try {
    val result =
        model.checklistUseCases.updateChecklistWithSuggestedItemsUseCase.invoke(checklistId, checklist)
    if (result == true)
        model.getChecklistDataFromDatabase(checklistId)
} catch (e: Exception) {
    Jet2Log.e(e.stackTraceToString())
}
}
