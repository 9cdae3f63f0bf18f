/*
 * Performs one of four actions chosen by kind, and the argument's type must match. 0 counts the
 * rows in events, 1 marks every richpush row deleted, 2 returns true, and any other value sets a
 * polite live region on a semantics receiver.
 */
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.sqlite.SQLiteConnection

class DaoActionFunction(
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(connection: Any?): Any {
        return if (kind == 0) {
            val statement = (connection as SQLiteConnection).prepare("SELECT COUNT(*) FROM events")
            try {
                // The count is read as a Long and narrowed to Int. If step returns no row, the
                // result is 0.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                // The statement is closed in finally, so it is released even when step throws.
                statement.close()
            }
        } else if (kind == 1) {
            val statement = (connection as SQLiteConnection).prepare("UPDATE richpush SET deleted = 1")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        } else if (kind == 2) {
            true
        } else {
            (connection as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
            Unit
        }
    }
}
