/*
 * Coroutine body that shows the tooltip of the given tooltip state by calling show().
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import kotlinx.coroutines.CoroutineScope

class ShowTooltipCoroutine(
    val tooltipState: BasicTooltipState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        tooltipState.show()
    }
}
