/*
 * Runs one of two deferred actions chosen by actionType. Type 0 dismisses a visible basic tooltip
 * in a new coroutine on the given scope and returns Unit. Any other type returns
 * stackTraceForValue called on the error context's a with the second value.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TooltipOrErrorAction(
    private val actionType: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (actionType) {
            0 -> {
                val state = first as BasicTooltipState
                val scope = second as CoroutineScope
                if (state.isVisible) {
                    // dismiss is a suspend function, so it is launched; invoke returns without
                    // waiting for it to finish.
                    scope.launch { state.dismiss() }
                }
                Unit
            }
            else -> {
                val errorContext = first as CompositionErrorContextImpl
                errorContext.a.stackTraceForValue(second)
            }
        }
    }
}
