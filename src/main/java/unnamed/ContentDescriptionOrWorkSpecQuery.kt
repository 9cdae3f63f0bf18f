/*
 * Function object whose kind selects one of three actions. Kind 0 sets a content description, and
 * kind 1 also marks the node as an image. Any other kind reads from SQLite the id and state of
 * each workspec row registered under the name in text. The same text serves as the description or
 * as the query parameter.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters

class ContentDescriptionOrWorkSpecQuery(
    private val text: String,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text
                Unit
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text
                // Setting the role lets accessibility services announce the node as an image.
                receiver.role = Role.Image
                Unit
            }
            else -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(
                    "SELECT id, state FROM workspec WHERE id IN " +
                        "(SELECT work_spec_id FROM workname WHERE name=?)"
                )
                val result = mutableListOf<WorkSpec.IdAndState>()
                try {
                    statement.bindText(1, text)
                    while (statement.step()) {
                        result.add(
                            WorkSpec.IdAndState(
                                id = statement.getText(0),
                                state = WorkTypeConverters.intToState(statement.getLong(1).toInt()),
                            )
                        )
                    }
                } finally {
                    statement.close()
                }
                result
            }
        }
    }
}
