/*
 * Handles a delete click on a checklist item. It first reports a click event tagged as a
 * predefined or custom checklist. It then asks the view model to delete the item, handing over a
 * callback that holds the dismiss handler, the checklist and task, and the deleting and error
 * flags.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

class DeleteChecklistClickAction2(
    private val onTrackEvent: (String, String, String, Map<String, Any>?, Map<String, String>?) -> Unit,
    private val predefinedChecklist: PreDefinedChecklist?,
    private val checklistViewModel: InteractiveChecklistViewModel,
    private val checklistId: String,
    private val checklistTask: ChecklistTask?,
    private val onDismiss: (Any?, Any?, Any?) -> Unit,
    private val isDeleting: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {

        // A null checklist or a null isPredefined both count as a custom checklist.
        val type = if (predefinedChecklist?.isPredefined == true)
            "predefined_checklist"
        else
            "custom_checklist"

        onTrackEvent(
            "click",
            "delete",
            type,
            null,
            null
        )
        // With no task or no task ID, an empty string is sent as the task ID.
        val taskId = checklistTask?.taskId?:""
           checklistViewModel.deleteChecklistItem(
               checklistId,taskId,
            DeleteChecklistCallback(onDismiss, checklistId, checklistTask, isDeleting, errorState))    }
}
