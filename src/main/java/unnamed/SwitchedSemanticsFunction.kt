/*
 * Picks one of several small callbacks by kind. Two of them adjust semantics by clearing the
 * content description or hiding the node from accessibility. One reads every row of the
 * preferences table into PreferenceData objects, and one turns a Dp into an AnimationVector1D.
 * Kinds 0, 2 and 4, and any unknown kind, just return Unit.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.Dp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.urbanairship.PreferenceData

/** Several small callbacks, the one to run is chosen by [kind]. */
class SwitchedSemanticsFunction(val kind: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> {
            (value as SemanticsPropertyReceiver).contentDescription = ""
            Unit
        }
        2 -> Unit
        3 -> {
            (value as SemanticsPropertyReceiver).invisibleToUser()
            Unit
        }
        4 -> Unit
        5 -> {
            // Column positions are looked up once by name, then each row's id and value are read;
            // a SQL NULL value stays null rather than becoming text.
            val statement = (value as SQLiteConnection).prepare("SELECT * FROM preferences")
            try {
                val idIndex = getColumnIndexOrThrow(statement, "_id")
                val valueIndex = getColumnIndexOrThrow(statement, "value")
                val preferences = ArrayList<PreferenceData>()
                while (statement.step()) {
                    val id = statement.getText(idIndex)
                    val prefValue = if (statement.isNull(valueIndex)) null else statement.getText(valueIndex)
                    preferences.add(PreferenceData(id, prefValue))
                }
                preferences
            } finally {
                // Closing in finally releases the statement even when a column lookup or step
                // throws.
                statement.close()
            }
        }
        // This uses the Dp's raw float, so 16.dp becomes a vector holding 16.0.
        6 -> AnimationVector1D((value as Dp).value)
        else -> Unit
    }
}
