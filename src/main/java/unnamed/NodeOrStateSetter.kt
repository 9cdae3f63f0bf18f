package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonElement

/** Writes a JSON node under the current tag or stores a boolean in a state, selected by `kind`. */
class NodeOrStateSetter(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Kind 0 needs a JsonNodeWriter target and a JsonElement value; any other kind needs
        // MutableState<Boolean> and Boolean, else the cast throws.
        when (kind) {
            0 -> (target as JsonNodeWriter).writeNode((target).currentTag, value as JsonElement)
            else -> (target as MutableState<Boolean>).value = value as Boolean
        }
    }
}
