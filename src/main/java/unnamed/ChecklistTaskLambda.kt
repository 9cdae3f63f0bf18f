/*
 * Handles a checklist item's check change by storing the new state, then reporting the task.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.interactive_checklist.ChecklistTask

class ChecklistTaskLambda(
    private val content: (String, String, Boolean?) -> Unit,
    private val index: Int,
    private val task: ChecklistTask,
    private val checkedState: MutableState<Boolean>
) : Function3<Int, String, Boolean, Unit> {
    override fun invoke(
        position: Int,
        label: String,
        isChecked: Boolean
    ) {
        // The new check state is stored before the callback runs, so the state already holds it
        // when the callback fires.
        checkedState.value = isChecked
        // The `position` and `label` arguments are ignored. The reported index is the one captured
        // when this object was built, sent as text.
        this.content.invoke(index.toString(), task.taskId, task.isShortlisted)
    }

}
