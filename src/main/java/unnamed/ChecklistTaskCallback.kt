/*
 * Callback run when a checklist task is saved: it clears the add-item dialog flag on the view
 * model, then passes the task, checklist id and Boolean to the fragment's saveTask.
 */
package unnamed

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

class ChecklistTaskCallback(
    private val fragment: InteractiveChecklistFragment
) : Function3<ChecklistTask, String, Boolean, Unit> {

    override fun invoke(task: ChecklistTask, checklistId: String, booleanValue: Boolean) {
        val checklistFragment = fragment
        // Cleared before saving, so the flag is false even if saveTask throws.
        checklistFragment.viewModel.showAddItemDialog = false
        checklistFragment.saveTask(task, checklistId, booleanValue)
    }
}
