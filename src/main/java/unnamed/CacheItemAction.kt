/*
 * Runs one of two actions on a target chosen by mode: it deletes the cacheItems row for key, or it
 * sets key as a semantics content description. The target must have the type that mode expects, or
 * the cast throws.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection

class CacheItemAction(private val key: String, private val mode: Int) : (Any?) -> Unit {
        override fun invoke(target: Any?) {
            when (mode) {
                // Deletes the cache item stored under the key
                0 -> {
                    val db = target as SQLiteConnection
                    // The key column name is quoted because KEY is an SQLite keyword. The value is
                    // bound as a parameter, not spliced into the SQL.
                    val statement = db.prepare("delete from cacheItems where `key` = ?")
                    try {
                        statement.bindText(1, key)
                        // A single step runs the delete, and a key with no matching row is not an
                        // error.
                        statement.step()
                    } finally {
                        // The finally block closes the statement even when binding or stepping
                        // throws.
                        statement.close()
                    }
                }
                // Uses the text as content description
                else -> {
                    (target as SemanticsPropertyReceiver).contentDescription = key
                }
            }
        }
    }
