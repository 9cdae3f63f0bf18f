/*
 * Reacts to the result of saving a checklist task. On success it may schedule a reminder, and it
 * pops the back stack only on non-tablet layouts. On failure it pops the back stack on every
 * layout and logs the exception message.
 */
package unnamed

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

class ChecklistSaveCallback(
  private val result: Result<Unit>,
  private val task: ChecklistTask,
  private val fragment: InteractiveChecklistFragment,
  private val title: String,
) : Runnable {

  override fun run() {
    val result = this.result
    val exception = result.exceptionOrNull()
    if (result.isSuccess) {
      val task = this.task
      // setReminder is nullable, and null counts as false.
      if (task.setReminder == true) {
        val fragment = this.fragment
        val longName = task.longName
        // A missing name becomes an empty string and a missing time becomes 0L, so a reminder is
        // still scheduled whenever setReminder is true.
        val longName2 = longName ?: ""
        val reminderTime = task.reminderTime
        val reminderMillis = reminderTime ?: 0L
        val taskId = task.taskId
        val title = this.title
        fragment.scheduleReminder(reminderMillis, longName2, title, taskId)
      }
      if (!this.fragment.isTablet) {
        this.fragment.navController?.popBackStack()
      }
    }
    // A failed Result always carries an exception, so exactly one of the two branches runs.
    if (exception != null) {
      this.fragment.navController?.popBackStack()
      val stringBuilder = StringBuilder("Error saving checklist: ")
      stringBuilder.append(exception.message)
      Jet2Log.Log.e(
        "InteractiveChecklistActivity",
        stringBuilder.toString(),
      )
    }
  }
}
