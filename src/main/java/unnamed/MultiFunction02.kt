/*
 * Returns a value chosen by kind from the stored object: a ShortArray iterator, a message about a
 * group or a Uri, Unit after running a stored function, or a text field's visual text. The stored
 * value must have the type its kind expects, or the cast throws.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

class MultiFunction02(
    val value: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (value as ShortArray).iterator()
            1 -> return "Cancelling schedules with group ${value as String})"
            2 -> return "Failed to resolve deferred: ${value as Uri}. Out of date."
            3 -> {
                val l = value as Function0<*>
                l()
                return Unit
            }
            else -> return (value as TextFieldSelectionState).a.visualText
        }
    }
}
