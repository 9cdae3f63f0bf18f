/*
 * Jumps the list without animation to the item before the first visible one; at index 0 it stays
 * at 0.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToPreviousItemAction(
    listState: LazyListState
) {
    val indexToScrollTo = (listState.firstVisibleItemIndex - 1).coerceAtLeast(0)
    listState.scrollToItem(indexToScrollTo)
}
