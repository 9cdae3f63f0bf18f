/*
 * Snaps a lazy list to the item index under its current scroll position, shifted by startOffset.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.lazy.LazyListState

class ScrollToIndexEffect(
    private val listState: LazyListState,
    private val itemSize: Float,
    private val startOffset: Float,
    private val itemCount: Int
) {
    suspend fun scrollToIndex() {
        // Scroll position in pixels, truncated, then converted to an item index.
        val currentIndex = (
            (listState.firstVisibleItemIndex * itemSize +
                listState.firstVisibleItemScrollOffset +
                startOffset).toInt() / itemSize
            ).toInt()

        // With itemSize 100, index 3, offset 40 and startOffset 20, the position is 360, giving
        // index 3. itemCount must be at least 1, or coerceIn throws.
        val targetIndex = currentIndex.coerceIn(0, itemCount - 1)

        listState.scrollToItem(targetIndex)
    }

}
