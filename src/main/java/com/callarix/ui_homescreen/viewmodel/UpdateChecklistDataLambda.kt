/*
 * Writes a checklist's new data and update time through the use case, then reloads that checklist
 * without checking any result.
 */
package com.callarix.ui_homescreen.viewmodel

internal suspend fun updateChecklistDataLambda(model: InteractiveChecklistViewModel,checklistId: String, data: String, updatedAt: Long): Unit {
    model.checklistUseCases.updateChecklistDataUseCase.invoke(
        checklistId,
        data,
        updatedAt
    )
    model.getChecklistDataFromDatabase(checklistId)
}
