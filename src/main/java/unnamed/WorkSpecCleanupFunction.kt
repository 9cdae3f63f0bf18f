/*
 * Case 0 returns whether the input Rect is null; any other case runs one delete through the given
 * SQLite connection and returns Unit.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.sqlite.SQLiteConnection

class WorkSpecCleanupFunction(private val _case: Int): Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any {
        return when(this._case) {
            0 -> {
                input as Rect?
                if (input == null) {
                    true
                } else {
                    false
                }
            }
            else -> {
                val connection = input as SQLiteConnection
                // A workspec row in the listed states is deleted only if it is not a prerequisite
                // of any work outside those states.
                val st = connection.prepare("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))")
                try {
                    st.step()
                } finally {
                    st.close()
                }
                Unit
            }
        }
    }
}
