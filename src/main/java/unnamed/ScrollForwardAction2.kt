package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollForwardAction(
    val listState: LazyListState,
    val scope: CoroutineScope
) : () -> Boolean {
    // Scrolls the list forward if it can; returns whether a scroll was started
    override fun invoke(): Boolean {
        return if (!listState.canScrollForward) {
            false
        } else {
            // Returns before the animation ends; the target is the item after the first visible
            // one.
            scope.launch { listState.animateScrollToItem(listState.firstVisibleItemIndex + 1) }
            true
        }
    }
}
