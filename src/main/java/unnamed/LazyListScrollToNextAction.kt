/*
 * Animates a lazy list one item forward from its first visible item. The scope parameter is not
 * used.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

class LazyListScrollToNextAction(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val firstVisibleItemIndex = listState.firstVisibleItemIndex
            // If the first visible index is 4, the target is 5.
            listState.animateScrollToItem(firstVisibleItemIndex + 1)
        } catch (unused: IllegalArgumentException) {
            // An index past the end of the list is ignored
        }
    }
}
