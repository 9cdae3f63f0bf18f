/*
 * Builds the delete action for a checklist item. When invoked, it first sends a click event and
 * then asks the view model to delete the item, passing a callback that holds the shared list,
 * dialog, toast and snackbar state for updating the screen afterwards.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import kotlin.jvm.internal.Ref

class DeleteChecklistItemAction(
    val trackEvent: Function5<String, String, String, Any?, Any?, *>,
    val checklist: PreDefinedChecklist?,
    val viewModel: InteractiveChecklistViewModel,
    val checklistId: String?,
    val itemId: Ref.ObjectRef<String>,
    val items: ArrayList<ChecklistTask>,
    val updateItems: (String) -> Unit,
    val context: Context,
    val openDialog: Ref.ObjectRef<String>,
    val toastState: Jet2ToastHostState,
    val showSnackBar: (String, String, Int) -> Unit,
    val messages: SnapshotStateList<ChecklistTask>,
    val isDeleting: MutableState<ArrayList<ChecklistTask>>,
    val itemsUpdated: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val preDefinedChecklist = checklist
        // A null checklist, or a predefined flag that is false or null, is reported as
        // custom_checklist.
        trackEvent.invoke("click", "delete", if (preDefinedChecklist?.isPredefined == true) "predefined_checklist" else "custom_checklist", null, null)
        // A null checklist id is sent as an empty string.
        val str = checklistId ?: ""
        // The id comes from the shared reference at call time, so a change made after this action
        // was built is still used.
        val itemIdValue = itemId.element
        val callback = DeleteItemCallback(items, updateItems, itemId, context, openDialog, toastState, showSnackBar, preDefinedChecklist, messages, isDeleting, itemsUpdated)
        viewModel.deleteChecklistItem(str, itemIdValue, callback)
    }
}
