/*
 * Moves a pager on by one page when it can scroll forward and returns whether a move was started.
 * The animation runs later in the given scope.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollForwardIfPossible(val pagerState: PagerState,val scope : CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        return if (pagerState.canScrollForward) {
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            true
        } else false
    }
}
