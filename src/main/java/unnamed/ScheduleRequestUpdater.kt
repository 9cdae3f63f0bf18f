/*
 * Sets schedule_requested_at for the workspec row with the given id on the given connection, and
 * returns the changed-row count read right after the update.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class ScheduleRequestUpdater(
    private val _scheduleRequestedAt : Long,
    private val _id : String
) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        val _stmtUpdate = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?")
        try {
            var _argIndex = 1
            _stmtUpdate.bindLong(_argIndex, _scheduleRequestedAt)
            _argIndex = 2
            _stmtUpdate.bindText(_argIndex, _id)
            // A single step runs the update. The finally block closes the statement even when
            // binding or stepping throws.
            _stmtUpdate.step()
            return getTotalChangedRows(connection)
        } finally {
            _stmtUpdate.close()
        }
    }
}
