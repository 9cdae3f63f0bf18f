/*
 * For kind 0, sets the captured string as a node's content description. For any other kind,
 * deletes the preferences row whose _id equals that string through the given SQLite connection.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import com.urbanairship.PreferenceDataDao_Impl

class SemanticsOrPreferenceDeleter(
    private val value: String,
    private val actionKind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (actionKind) {
            0 -> {
                (arg as SemanticsPropertyReceiver).contentDescription = this.value
                return Unit
            }
            else -> {
                val _connection = arg as SQLiteConnection
                val companion = PreferenceDataDao_Impl.Companion
                // use closes the prepared statement even if binding or stepping throws, and an id
                // with no matching row deletes nothing.
                _connection.prepare("DELETE FROM preferences WHERE (`_id` == ?)").use { _stmt ->
                    _stmt.bindText(1, this.value)
                    _stmt.step()
                }
                return Unit
            }
        }
    }
}
