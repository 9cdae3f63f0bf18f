package unnamed

import androidx.compose.runtime.MutableState

/**
 * Writes the received value into [state]: a String when [kind] is 0, a Boolean otherwise.
 */
class StateSetter3(private val state: MutableState<Any>, private val kind: Int) : (Any) -> Unit {
    /**
     * The value must match kind. For example, kind 0 with a Boolean throws ClassCastException.
     */
    override fun invoke(newValue: Any) {
        when (kind) {
            0 -> {
                val text = newValue as String
                state.value = text
            }
            else -> {
                val checked = newValue as Boolean
                state.value = checked
            }
        }
    }
}
