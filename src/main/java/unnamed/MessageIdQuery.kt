/*
 * In case 0 the argument is a semantics receiver, and minTimeThreshold becomes its content
 * description. Otherwise the argument is a SQLite connection. The call returns the ids of every
 * richpush message that is not deleted and has either no expiration or one at or after the given
 * time.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection

class MessageIdQuery(private val minTimeThreshold: String, private val switchingField: Int) : Function1<Any?, Any?> {
    override fun invoke(connection: Any?): Any? = when (this.switchingField) {
        0 -> {
            val semanticsReceiver = connection as SemanticsPropertyReceiver
            semanticsReceiver.contentDescription = minTimeThreshold
            Unit
        }
        else -> {
            val db = connection as SQLiteConnection
            // Both sides go through SQLite's datetime(). If the threshold cannot be parsed,
            // datetime(?) is NULL and only rows with no expiration match.
            val stmt = db.prepare(
                "SELECT message_id FROM richpush WHERE " +
                    "(expiration_timestamp IS NULL OR datetime(expiration_timestamp) >= datetime(?)) AND deleted = 0"
            )
            // The statement is closed in finally, so it is released even if binding or stepping
            // throws.
            try {
                stmt.bindText(1, minTimeThreshold)
                val results = mutableListOf<String>()
                // step returns true once per result row, so three matching rows give a list of
                // three ids.
                while (stmt.step()) {
                    results.add(stmt.getText(0))
                }
                results
            } finally {
                stmt.close()
            }
        }
    }
}
