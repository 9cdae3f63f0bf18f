/*
 * Looks up the SystemIdInfo row for one work spec id and generation, and returns it, or null when
 * no row matches.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfo

class SystemIdInfoQuery(
    private val workSpecId: String,
    private val generation: Int
) : (SQLiteConnection) -> SystemIdInfo? {

    override fun invoke(connection: SQLiteConnection): SystemIdInfo? {
        val tmp = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?"
        val stmt = connection.prepare(tmp)
        try {
            val query = stmt
            val query2 = workSpecId
            query.bindText(1, query2)
            val query3 = generation
            query.bindLong(2, query3.toLong())

            // Column indexes are resolved by name, so the column order of SELECT * does not
            // matter; a missing column throws.
            val workSpecIdColumnIndex = getColumnIndexOrThrow(query, "work_spec_id")
            val generationColumnIndex = getColumnIndexOrThrow(query, "generation")
            val systemIdColumnIndex = getColumnIndexOrThrow(query, "system_id")

            // Only the first matching row is read; any further rows are ignored.
            return if (stmt.step()) {
                val workSpecId = query.getText(workSpecIdColumnIndex)
                val generation = query.getLong(generationColumnIndex).toInt()
                val systemId = query.getLong(systemIdColumnIndex).toInt()
                SystemIdInfo(workSpecId, generation, systemId)
            } else {
                null
            }
        } finally {
            // This runs even when binding or reading throws, so the statement is always closed.
            stmt.close()
        }
    }
}
