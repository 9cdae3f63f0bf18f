/*
 * Handles the outcome of saving a checklist task. On success it schedules the task's reminder if
 * one is requested, or otherwise cancels any reminder for the task id, then leaves the screen
 * except on tablets. On failure it always leaves the screen and logs the error message.
 */
package unnamed

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_utils.ReminderUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

class ChecklistSaveRunnable(
    val result: Result<Unit>,
    val task: ChecklistTask,
    val fragment: InteractiveChecklistFragment,
    val source: String
) : Runnable {

    override fun run() {
        result.onSuccess {
            if (task.setReminder == true) {
                val name = task.longName ?: ""
                // A missing name becomes an empty string and a missing time becomes 0L.
                val reminderTime = task.reminderTime ?: 0L
                fragment.scheduleReminder(reminderTime, name, source, task.taskId)
            } else {
                ReminderUtils.cancelReminder(fragment.requireContext(), task.taskId)
            }
            if (!fragment.isTablet) {
                fragment.navController?.popBackStack()
            }
        }

        result.onFailure { e ->
            fragment.navController?.popBackStack()
            Jet2Log.Log.e("InteractiveChecklistActivity", "Error saving checklist: ${e.message}")
        }
    }
}
