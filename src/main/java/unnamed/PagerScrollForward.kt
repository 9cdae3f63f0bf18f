/*
 * Starts an animated move to the next pager page when the pager can still scroll forward.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScrollForward(
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The result tells whether a scroll was started, not whether it finished, because the
        // animation runs later in the scope.
        return if (pagerState.canScrollForward) {
            scope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
            true
        } else {
            false
        }
    }
}
