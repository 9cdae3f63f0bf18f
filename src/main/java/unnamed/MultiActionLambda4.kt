/*
 * Puts four actions behind one single-argument function, selected by kind. Kind 0 clicks the
 * target node if it is enabled, 1 stores the input string in a state, 2 measures the item at the
 * input index, and any other kind records the input as read by a composition.
 */
package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState

internal class MultiActionLambda4(
    private val target: Any,
    private val kind: Int
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any {
        return when (this.kind) {
            0 -> {
                val node = this.target as ClickableNode
                if (node.enabled) {
                    node.onClick()
                }
                Unit
            }

            1 -> {
                (this.target as MutableState<String>).setValue(input as String)
                Unit
            }

            // This is the only branch that returns something other than Unit. A cast fails if the
            // target or the input does not match the kind.
            2 -> (this.target as LazyListMeasuredItemProvider).getAndMeasure(input as Int)
            else -> {
                (this.target as ControlledComposition).recordReadOf(input)
                Unit
            }
        }
    }
}
