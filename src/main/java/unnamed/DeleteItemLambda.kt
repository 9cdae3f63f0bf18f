/*
 * Handles a delete request for a checklist item: it reports a click event, stores the item's id
 * and name in shared holders, shows the delete dialog and copies the selected tasks into list
 * state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.interactive_checklist.ChecklistTask

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class DeleteItemLambda(
    private val onDeleteRequest: Function5<String, String, String?, String?, String?, Unit>,
    private val itemIdRef: Ref.ObjectRef<String>,
    private val itemNameRef: Ref.ObjectRef<String>,
    private val deleteDialogVisible: MutableState<Boolean>,
    private val itemListState: MutableState<ArrayList<ChecklistTask>>
) : Function3<String, String, ArrayList<ChecklistTask>, Unit> {
    override fun invoke(itemId: String, itemName: String, selectedItems: ArrayList<ChecklistTask>) {
        onDeleteRequest("click", "delete_item", "delete_item_popup", null, null)
        itemIdRef.element = itemId
        itemNameRef.element = itemName
        deleteDialogVisible.value = true
        // The list is cleared and refilled in place, so the state keeps the same ArrayList
        // instance.
        itemListState.value.clear()
        itemListState.value.addAll(selectedItems)
    }
}
