/*
 * In case 0 the argument is a semantics receiver, and workSpecId becomes its content description.
 * Otherwise the argument is a SQLite connection. The run attempt count of the workspec row with
 * that id goes up by one, and the changed-row count is returned.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class WorkSpecAttemptIncrementer(private val workSpecId: String, private val switchingField: Int) : Function1<Any?, Any?> {
    override fun invoke(connection: Any?): Any? = when (this.switchingField) {
        0 -> {
            val semanticsReceiver = connection as SemanticsPropertyReceiver
            semanticsReceiver.contentDescription = workSpecId
            Unit
        }
        else -> {
            val db = connection as SQLiteConnection
            val stmt = db.prepare(
                "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?"
            )
            try {
                stmt.bindText(1, workSpecId)
                stmt.step()
                // This is read after step, so the count covers this update. An existing id gives 1
                // and an unknown id gives 0.
                getTotalChangedRows(db)
            } finally {
                stmt.close()
            }
        }
    }
}
