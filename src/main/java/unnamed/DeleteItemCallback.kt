/*
 * Handles the result of deleting a checklist task. On success it removes the task whose id is in
 * deletedItem from both the item list and the current selection, and passes that id to
 * onItemDeleted. It then shows a success toast naming the item, clears the deleting flag, and
 * passes the toast text, the checklist kind and an item count to trackDeletion. On failure it only
 * clears the flag. The id and title are read from the shared refs when the callback runs, so they
 * must be set before the result arrives.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.tokens.ColorTokens
import kotlin.Result
import kotlin.jvm.internal.Ref

public class DeleteItemCallback(private val items: ArrayList<ChecklistTask>,
                                private val onItemDeleted: (String) -> Unit,
                                private val deletedItem: Ref.ObjectRef<String>,
                                private val context: Context,
                                private val itemTitle: Ref.ObjectRef<*>,
                                private val toastHostState: Jet2ToastHostState,
                                private val trackDeletion: Function3<String, String, Int, Unit>,
                                private val checklist: PreDefinedChecklist?,
                                private val checklistItems: SnapshotStateList<ChecklistTask>,
                                private val selectedItems: MutableState<ArrayList<ChecklistTask>>,
                                private val isDeleting: MutableState<Boolean>) : ((Result<*>) -> Unit) {
    override fun invoke(result: Result<*>) {
        val isSuccess = result.isSuccess
        val mutableState = isDeleting
        if (isSuccess) {
            val key = deletedItem
            // Matching on taskId removes every task with that id, not just the first one.
            items.removeIf { key.element == it.taskId }
            val selectedData = selectedItems.value
            // Edits the selected list in place without reassigning the state's value.
            selectedData.removeIf { key.element == it.taskId }
            onItemDeleted(deletedItem.element)
            toastHostState.showJet2Toast(context.getString(
                com.callarix.ui_homescreen.R.string.item_deleted,  itemTitle.element),
                com.callarix.ui_homescreen.R.drawable.ic_checkbox_selected,
                com.callarix.ui_homescreen.R.drawable.ic_close_modal,
                ColorTokens.greenBase,
                ColorTokens.slateBase
            )
            mutableState.value = false
            val deleted = context.getString( com.callarix.ui_homescreen.R.string.item_deleted,  itemTitle.element)
            val container = checklist
            // A null checklist, or one whose isPredefined is not true, is reported as custom. The
            // count comes from checklistItems, not from items.
            trackDeletion.invoke(deleted,
                if (container != null && container.isPredefined == true) "predefined_checklist" else "custom_checklist",
                checklistItems.size)
        }
        if (result.exceptionOrNull() != null) {
            mutableState.value = false
        }
    }
}
