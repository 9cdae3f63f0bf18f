/*
 * One function object serves two uses, picked by kind. Kind 0 sets a semantics content description
 * to tag. Any other kind queries a SQLite connection for workspec ids linked to tag.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection

class ContentDescriptionOrTagQuery(
    private val tag: String,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast is unchecked, so the argument must be the type the kind expects or this
                // throws ClassCastException.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = tag
                Unit
            }
            else -> {
                val connection = p1 as SQLiteConnection
                // Collects the ids of workspec rows tagged with tag whose state is not 2, 3 or 5;
                // an empty list means nothing matched.
                val statement = connection.prepare(
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN " +
                        "(SELECT work_spec_id FROM worktag WHERE tag=?)"
                )
                val result = mutableListOf<String>()
                try {
                    statement.bindText(1, tag)
                    while (statement.step()) {
                        result.add(statement.getText(0))
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
                result
            }
        }
    }
}
