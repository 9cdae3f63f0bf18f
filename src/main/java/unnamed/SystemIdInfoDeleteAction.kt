/*
 * Deletes the SystemIdInfo row that matches a work spec id and generation on the given connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

internal class SystemIdInfoDeleteAction(
   val workSpecId: String,
   val generation: Int
) : Function1<SQLiteConnection, Unit> {
	override fun invoke(conn: SQLiteConnection) {
		val stmt = conn.prepare("DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?")

		// finally closes the statement even if binding or stepping throws. Bind indexes start at
		// 1.
		try {
			stmt.bindText(1, workSpecId)
			stmt.bindLong(2, generation.toLong())
			stmt.step()
		} finally {
			stmt.close()
		}
	}
}
