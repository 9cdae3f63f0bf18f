/*
 * Adds accessibility paging actions to a pager's semantics. Vertical pagers get page up and page
 * down, and other pagers get page left and page right. Each action receives the pager state and
 * coroutine scope, so it can change the page from outside composition.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp
import kotlinx.coroutines.CoroutineScope

class PagerSemanticsConfig(
    private val vertical: Boolean,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        if (vertical) {
            // Only one axis is registered per call, so a vertical pager exposes no left or right
            // page actions.
            semanticsPropertyReceiver.pageUp(action = PagerScrollBackAction(pagerState, scope))
            semanticsPropertyReceiver.pageDown(action = ScrollForwardIfPossible(pagerState, scope))
        } else {
            semanticsPropertyReceiver.pageLeft(action = DeferredActionRunner(3, pagerState, scope))
            semanticsPropertyReceiver.pageRight(action = PagerScrollForward(pagerState, scope))
        }
    }
}
