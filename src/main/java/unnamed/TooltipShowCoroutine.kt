/*
 * A suspending lambda that calls show() on the captured TooltipState; it does not use the scope
 * argument.
 */
package unnamed

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

class TooltipShowCoroutine(val tooltipState: TooltipState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show()
    }
}
