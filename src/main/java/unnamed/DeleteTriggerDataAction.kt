/*
 * Deletes the trigger data row for one schedule id and trigger id with a prepared SQLite statement
 * on the connection it is given.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.engine.AutomationDao_Impl
import kotlin.jvm.functions.Function1

class DeleteTriggerDataAction(private val scheduleId: String, private val triggerId: String) : Function1<SQLiteConnection, kotlin.Unit> {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection) {
        AutomationDao_Impl.Companion
        val _stmt: androidx.sqlite.SQLiteStatement = connection.prepare("DELETE FROM automation_trigger_data WHERE scheduleId = ? AND triggerId = ?")
        try {
            _stmt.bindText(1, scheduleId)
            _stmt.bindText(2, triggerId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
