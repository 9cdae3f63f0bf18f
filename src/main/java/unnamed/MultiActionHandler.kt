/*
 * Pairs a captured target with an integer mode and, when invoked, casts both target and argument
 * to the types that mode expects. Mode 0 writes a Boolean into a Compose mutable state, mode 1
 * looks up one constraint row by its constraint id through a SQLite connection, mode 2 fills
 * inspector info for an absolute offset modifier, and any other mode changes an activity's
 * displayed base URL to match a selected environment name. Passing the wrong types for a mode
 * throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.InspectorInfo
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.urbanairship.automation.limits.storage.ConstraintEntity

/** Shared callback; [mode] selects which handler runs against [target]. */
class MultiActionHandler(@JvmField val target: Any?, @JvmField val mode: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val state = target as MutableState<Boolean>
                val checked = obj as Boolean
                state.value = checked
                return Unit
            }
            1 -> {
                val constraintId = target as String
                val connection = obj as SQLiteConnection
                var result: ConstraintEntity? = null
                // The id is bound as a parameter rather than built into the SQL; the finally block
                // closes the statement even when a column lookup or read throws.
                val statement = connection.prepare("SELECT * FROM constraints WHERE (constraintId = ? )")
                try {
                    statement.bindText(1, constraintId)
                    // Each lookup throws if the result has no column of that name, so a missing
                    // column fails before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val constraintIdIndex = getColumnIndexOrThrow(statement, "constraintId")
                    val countIndex = getColumnIndexOrThrow(statement, "count")
                    val rangeIndex = getColumnIndexOrThrow(statement, "range")
                    // step() returns false when no row matches, leaving the result null; only the
                    // first matching row is read and any later ones are ignored.
                    if (statement.step()) {
                        val entity = ConstraintEntity()
                        // SQLite hands integers back as Long; id and count are narrowed to Int,
                        // while the range column is kept as the full Long.
                        entity.id = statement.getLong(idIndex).toInt()
                        // The constraintId column may hold NULL, so it is checked before reading
                        // text and mapped to a Kotlin null.
                        if (statement.isNull(constraintIdIndex)) {
                            entity.constraintId = null
                        } else {
                            entity.constraintId = statement.getText(constraintIdIndex)
                        }
                        entity.count = statement.getLong(countIndex).toInt()
                        entity._rawRange = statement.getLong(rangeIndex)
                        result = entity
                    }
                } finally {
                    statement.close()
                }
                return result
            }
            2 -> {
                // The target is cast without checking its parameter types and is recorded as the
                // "offset" property for inspection tools.
                val offset = target as Function1<*, *>
                val inspectorInfo = obj as InspectorInfo
                inspectorInfo.name = "absoluteOffset"
                inspectorInfo.properties["offset"] = offset
                return Unit
            }
            else -> {
                val activity = target as UrlConfigSetupActivity
                val selectedItem = obj as String
                // Shows the AEM base URL of the environment picked in the selector.
                if (selectedItem == "Preview") {
                    // The comparison is exact and case-sensitive, so "preview", an empty string or
                    // any other value falls through to the publish URL.
                    activity.binding.tvAEMBaseURL.setText("https://preview.aem.example/graphql/execute.json")
                } else {
                    activity.binding.tvAEMBaseURL.setText("https://publish.aem.example/graphql/execute.json")
                }
                return Unit
            }
        }
    }
}
