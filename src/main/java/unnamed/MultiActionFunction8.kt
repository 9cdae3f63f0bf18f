/*
 * Runs one of several actions on its argument, chosen by kind: kinds 0 and 3 and any unmatched
 * value set value as the semantics content description and return Unit, kind 1 reads a visit entry
 * by key from a SQLite connection, and kind 2 deletes events by id. The argument must match the
 * kind, or the cast throws a ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity

// kind selects what is done with value: set a content description, look up a visit entry or delete an event
class MultiActionFunction8(val value: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(this.kind) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = value
                Unit
            }

            1 -> {
                val statement = (p1 as SQLiteConnection).prepare("SELECT * FROM customer_helper_visit_table WHERE apiKey = ?")
                // The finally block closes the statement even when binding, a column lookup or a
                // read throws.
                try {
                    statement.bindText(1, value)
                    val apiKeyIndex = getColumnIndexOrThrow(statement, "apiKey")
                    val apiValueIndex = getColumnIndexOrThrow(statement, "apiValue")
                    val updatedAtIndex = getColumnIndexOrThrow(statement, "updatedAt")
                    var result: CustomerHelperVisitEntity? = null
                    // Only the first matching row is read; with no match the result stays null.
                    if (statement.step()) {
                        val apiKey = statement.getText(apiKeyIndex)
                        val apiValue = statement.getText(apiValueIndex)
                        // Only updatedAt is checked for SQL NULL before it is read.
                        val updatedAt: Long? = if (statement.isNull(updatedAtIndex)) null else statement.getLong(updatedAtIndex)
                        result = CustomerHelperVisitEntity(apiKey, apiValue, updatedAt)
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            2 -> {
                val statement = (p1 as SQLiteConnection).prepare("DELETE FROM events WHERE eventId = ?")
                try {
                    statement.bindText(1, value)
                    // The result of step is not checked, so an id with no rows deletes nothing and
                    // still returns Unit.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            3 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = value
                Unit
            }

            else -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = value
                Unit
            }
        }
    }
}
