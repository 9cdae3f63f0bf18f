/*
 * Launches TooltipShowCoroutine for the tooltip state in the given scope and returns true at once,
 * without waiting for it to finish.
 */
package unnamed

import androidx.compose.material3.TooltipState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TooltipShowAction(private val tooltipState: TooltipState, private val scope: CoroutineScope) : Function0<Boolean> {
    override fun invoke(): Boolean {
        scope.launch(block = TooltipShowCoroutine(tooltipState))
        return true
    }
}
