/*
 * Runs one of three actions chosen by id, each using the string argument, and casts the input to
 * whatever that branch needs. Id 0 sets the argument as a content description. Id 1 counts read,
 * undeleted, unexpired richpush rows as of that time. Any other id lists the work spec ids tagged
 * with the argument.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection

public class DatabaseQueryFunction(private val argument: String, private val id: Int) : Function1<Any?, Any?> {
    public override operator fun invoke(input: Any?): Any = when(this.id) {
        0 -> {
            val it = input as SemanticsPropertyReceiver
            it.contentDescription = this.argument
            Unit
        }

        1 -> {
            val db = input as SQLiteConnection
            // Rows with no expiration timestamp count as never expiring.
            val _stmt = db.prepare("SELECT COUNT(*) FROM richpush WHERE unread = 0 AND (expiration_timestamp IS NULL OR datetime(expiration_timestamp) >= datetime(?)) AND deleted = 0")
            try {
                val _argIndex = 1
                _stmt.bindText(_argIndex, this.argument)
                val _result: Int
                if (_stmt.step()) {
                    val tmp = _stmt.getLong(0).toInt()
                    _result = tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                // Closes the statement even if binding or stepping throws.
                _stmt.close()
            }
        }

        else -> {
            val db = input as SQLiteConnection
            val _stmt = db.prepare("SELECT work_spec_id FROM worktag WHERE tag=?")
            try {
                val _argIndex = 1
                _stmt.bindText(_argIndex, this.argument)
                val _result = mutableListOf<String>()
                // A tag with no matching rows gives an empty list.
                while (_stmt.step()) {
                    val _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
