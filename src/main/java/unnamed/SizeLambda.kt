/*
 * Runs one of three one-argument actions chosen by flag. Flag 0 sets a content description, flag 1
 * returns the ids of work rows linked to a name, and any other flag keeps the largest measured
 * height seen so far in a state.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class SizeLambda(val captured: Any?, val flag: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {

        return when (flag) {

            0 -> {
                val description = captured as String
                val receiver = obj as SemanticsPropertyReceiver

                receiver.contentDescription = description
                Unit
            }

            1 -> {

                val selector = captured as String
                val db = obj as SQLiteConnection

                // Keeps only rows whose state is not 2, 3 or 5 and whose id appears in workname
                // under the given name.
                val sql =
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"

                val stmt: SQLiteStatement = db.prepare(sql)

                try {

                    // Binds the captured name to the one placeholder; SQLite parameters count from
                    // 1.
                    stmt.bindText(1, selector)

                    val result = ArrayList<String>()

                    while (stmt.step()) {
                        // Column 0 is id, the only column selected; no matching rows give an empty
                        // list.
                        result.add(stmt.getText(0))
                    }

                    result

                } finally {
                    stmt.close()
                }
            }

            else -> {

                val measuredHeight = captured as MutableIntState

                val size = obj as IntSize

                // The state only grows: heights of 40 then 30 leave it at 40.
                if (size.height > measuredHeight.intValue) {
                    measuredHeight.intValue = size.height
                }

                Unit
            }
        }
    }
}
