/*
 * Sets stop_reason on the workspec row matching id. The prepared statement is closed in finally
 * even when binding or stepping throws.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class StopReasonUpdater(
    private val reason: Int,
    private val id: String,
) : (SQLiteConnection) -> Unit {

    override fun invoke(helper: SQLiteConnection) {

        val query = helper.prepare("UPDATE workspec SET stop_reason=? WHERE id=?")
        try {
            query.bindLong(1, reason.toLong())
            query.bindText(2, id)
            query.step()
        } finally {
            query.close()
        }
    }
}
