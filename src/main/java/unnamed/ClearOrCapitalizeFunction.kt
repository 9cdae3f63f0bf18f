package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.util.Locale

/**
 * Shared lambda selected by [id]: 0 is an empty `clearAndSetSemantics` block,
 * any other id capitalises the first letter of an airport name.
 */
class ClearOrCapitalizeFunction(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                // A non-receiver argument throws here. Nothing is set on the receiver.
                arg as SemanticsPropertyReceiver
                Unit
            }
            else -> {
                val airport = arg as String
                // Only a lowercase first character changes, so "alicante" becomes "Alicante". An
                // empty string is returned unchanged.
                airport.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
        }
    }
}
