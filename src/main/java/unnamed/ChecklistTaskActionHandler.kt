/*
 * Wraps a navigation callback so that each task tap first reports the tap through onAction and
 * then calls onNavigate with the same controller, task and checklist id.
 */
package unnamed

import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

fun checklistTaskActionHandler(
    onAction: (action: String, label: String, cta: String, success: String?, error: String?) -> Unit,
    checklist: PreDefinedChecklist?,
    cta: String,
    onNavigate: (navController: NavHostController, task: ChecklistTask, checkListId: String) -> Unit,
): (NavHostController, ChecklistTask, String) -> Unit {
    return { navController, task, checkListId ->
        onAction(
            if (task.isCompleted == true) "check" else "uncheck",
            if (checklist?.isPredefined == true) "pre_defined_item" else "custom_item",
            cta,
            null,
            null
        )
        onNavigate(navController, task, checkListId)
    }
}
