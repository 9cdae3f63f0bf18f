/*
 * Performs one of three actions on its argument, chosen by i, using the captured str. Values 1 and
 * 0 set a semantics content description; any other value deletes rows from the worktag table
 * through an SQLite connection.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection

import com.callarix.ui_homescreen.utils.FlightTabAccessibilityUtils

class SemanticsDescriptionSetter(
    val str: String,
    val i: Int) : Function1<Any, Unit> {
    override fun invoke(semanticsPropertyReceiver: Any) {
        when (i) {

            1 -> {
                (semanticsPropertyReceiver as SemanticsPropertyReceiver)
                    .contentDescription =
                        "Last updated" + FlightTabAccessibilityUtils.formatDateTime(
                            str
                        )
            }
            0 -> {
                (semanticsPropertyReceiver as SemanticsPropertyReceiver)
                    .contentDescription = str
            }
            else -> {
                // Deletes all tags of the given work spec
                val statement = (semanticsPropertyReceiver as SQLiteConnection).prepare("DELETE FROM worktag WHERE work_spec_id=?")
                // str is bound to the single parameter, so only the tags of that work spec are
                // removed; the finally block closes the statement even when binding or stepping
                // throws.
                try {
                    statement.bindText(1, str)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

}
