package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

public class ScrollToPreviousItem(
    private val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Scrolls back by one item. At the top of the list it does nothing instead of failing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            state.animateScrollToItem(state.firstVisibleItemIndex - 1)
        } catch (e: IllegalArgumentException) {
            // index is -1 when the first item is already shown
        }
    }
}
