/*
 * Sets last_enqueue_time on the workspec row with the given id, through the connection passed in.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class UpdateLastEnqueueTimeAction(
    private val lastEnqueueTime: Long,
    private val workSpecId: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?")
        try {
            statement.bindLong(1, lastEnqueueTime)
            statement.bindText(2, workSpecId)
            statement.step()
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            statement.close()
        }
    }
}
