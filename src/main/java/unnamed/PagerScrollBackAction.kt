/*
 * Reports whether a backward page step is possible and, if so, starts it in a coroutine, so true
 * means the step has started, not that it has finished.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScrollBackAction(
    val pagerState: PagerState,
    val scope: CoroutineScope
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return if (pagerState.canScrollBackward) {
            scope.launch(block = PreviousPageCoroutine(pagerState, null))
            true
        } else false
    }

}
