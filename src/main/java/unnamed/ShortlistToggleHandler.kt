/*
 * Handles a three-argument change callback. It writes isChecked into the shared MutableState, then
 * reports contextId, the task id and the task's stored isShortlisted value. Position and label are
 * ignored.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.interactive_checklist.ChecklistTask

class ShortlistToggleHandler(
    private val onShortlistChanged: (String, String, Boolean?) -> Unit,
    private val contextId: String,
    private val task: ChecklistTask,
    private val checkedState: MutableState<Boolean>
) : (Int, String, Boolean) -> Unit {
    override fun invoke(position: Int, label: String, isChecked: Boolean) {
        checkedState.value = isChecked
        onShortlistChanged(contextId, task.taskId, task.isShortlisted)
    }
}
