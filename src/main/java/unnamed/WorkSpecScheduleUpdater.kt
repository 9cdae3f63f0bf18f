/*
 * Sets next_schedule_time_override to updateTime on the workspec row with the given id. It runs
 * one prepared statement once and closes it in finally, even if binding or stepping throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class WorkSpecScheduleUpdater(val updateTime: Long, val id: String) :
    Function1<SQLiteConnection, Unit> {
    override fun invoke(
        it: SQLiteConnection
    ) {
        val statement = it.prepare("UPDATE workspec SET next_schedule_time_override=? WHERE id=?")
        try {
            statement.bindLong(1, updateTime)
            statement.bindText(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
