/*
 * Scrolls a lazy list so the item after the current first visible one becomes the first.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class LazyListScrollAction(private val state: LazyListState) {

    suspend operator fun invoke() {
        val index = state.firstVisibleItemIndex + 1
        state.scrollToItem(index)
    }
}
