/*
 * Deferred database write: run with an open SQLiteConnection, it inserts the captured
 * OccurrenceEntity through the DAO's c member on that same connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

import com.urbanairship.automation.limits.storage.FrequencyLimitDao_Impl
import com.urbanairship.automation.limits.storage.OccurrenceEntity

internal class OccurrenceInsertAction(
    private val dao: FrequencyLimitDao_Impl,
    private val occurrence: OccurrenceEntity
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(conn: SQLiteConnection) {
        dao.c.insert(conn, occurrence)
    }
}
