/*
 * For kind 0, runs a prepared SQLite insert and returns its result; any other kind casts the
 * argument to a semantics receiver and does nothing.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.db.SupportSQLiteStatement

class InsertOrSemanticsFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as SupportSQLiteStatement).executeInsert()
        else -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }
    }
}
