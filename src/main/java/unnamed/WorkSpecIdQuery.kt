/*
 * Multi-purpose function object whose behaviour is picked by variant. Variant 0 returns a boarding
 * pass request's pnr. Variant 1 only checks that its input is a String and returns Unit. Any other
 * value reads every distinct work_spec_id from SystemIdInfo through the given SQLite connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.BoardingPassRequest

class WorkSpecIdQuery constructor(val variant: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val request = o as BoardingPassRequest
                return request.pnr
            }

            1 -> {
                // Throws ClassCastException for a non-String input; there is no other effect.
                o as String
                return Unit
            }

            else -> {
                val connection = o as SQLiteConnection
                val statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
                try {
                    val arrayList = ArrayList<String>()
                    // Each step moves to the next row, and column 0 is the only selected column.
                    // With no rows, the result is an empty list.
                    while (statement.step()) {
                        arrayList.add(statement.getText(0))
                    }
                    return arrayList
                } finally {
                    // Runs even if stepping or reading throws, so the prepared statement is always
                    // released.
                    statement.close()
                }
            }
        }
    }
}
