/*
 * Handles either a checklist task click or a booking update, chosen by kind; firstArg and
 * secondArg mean different things in each branch.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.interactive_checklist.ChecklistTask

class ChecklistActionHandler(
  val kind: Int,
  val firstArg: Any,
  val secondArg: Any?,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (kind) {
      0 -> {
        val fire = firstArg as (String, String, String, Any?, Any?) -> Unit
        val openUrl = secondArg as (ChecklistTask) -> Unit
        val task = p1 as ChecklistTask
        // Normalises the label for the event, e.g. "Check-In Now" becomes "checkin_now"; a null
        // label or URL is sent as an empty string.
        fire(
          "click",
          task.actionLabel
            ?.replace(" ", "_")
            ?.replace("-", "")
            ?.lowercase() ?: "",
          task.actionUrl ?: "",
          null,
          null,
        )
        // The task is opened only after the click event has fired.
        openUrl(task)
      }
      else -> (p1 as SQLiteConnection).run { prepare("UPDATE flight_booking_table SET scid =? WHERE bookingReference =?").use { stmt -> stmt.bindText(1, firstArg as String); stmt.bindText(2, secondArg as String); stmt.step() }; Unit }
    }
}
