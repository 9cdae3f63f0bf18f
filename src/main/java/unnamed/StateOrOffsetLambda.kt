/*
 * Either writes a string into a captured state or hands an Offset to a captured object, depending
 * on kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class StateOrOffsetLambda(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 stores the argument as the state's new value and returns Unit.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<String>
                state.value = arg as String
                Unit
            }
            else -> {
                // Any other kind casts the target and calls its b with the argument as an Offset,
                // returning whatever that call gives.
                val self = target as androidx.compose.foundation.gestures.k
                self.b.invoke(arg as Offset)
            }
        }
    }
}
