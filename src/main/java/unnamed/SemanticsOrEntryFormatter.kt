package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

// `mode` selects which of the bundled callbacks runs.
class SemanticsOrEntryFormatter(val mode: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (mode) {
            // Each branch casts its argument without checking, so a wrong type throws
            // ClassCastException.
            0 -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            1 -> {
                // The value is accepted and ignored.
                obj as String
                Unit
            }
            else -> {
                // Every mode other than 0 and 1 lands here; key a, value 1 gives "a:1".
                val entry = obj as Map.Entry<*, *>
                "${entry.key}:${entry.value}"
            }
        }
    }
}
