/*
 * Saves a reordered task list under the current booking's reference and, if that returns true,
 * reloads the checklist data keyed by that reference.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import java.util.ArrayList

internal suspend fun updateChecklistWithReorderLambda(model: InteractiveChecklistViewModel,checklistId: String?, tasks: ArrayList<ChecklistTask>): Unit {
    // Exceptions are not caught here, so they reach the caller.
    val updated =
        model.checklistUseCases.updateChecklistWithReorderDataUseCase.invoke(
            model.currentBooking?.bookingReference ?: "",
            checklistId ?: "", tasks
        )

    if (updated == true)
        model.getChecklistDataFromDatabase(model.currentBooking?.bookingReference ?: "")
}
