/*
 * Suspend action that jumps a lazy list to the given index without animation, and skips the call
 * when that index is already the first visible item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

class ScrollLazyListToItem(
    private val index: Int,
    private val lazyListState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A partly scrolled first item counts as visible, so it is not realigned to its top edge.
        if (lazyListState.firstVisibleItemIndex != index) {
            lazyListState.scrollToItem(index)
        }
    }
}
