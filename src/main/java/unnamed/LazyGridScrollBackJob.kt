package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

class LazyGridScrollBackJob(
    val `$gridState`: LazyGridState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Example: with first visible index 10, it scrolls to item 7.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Scroll back three items from the first visible one
        val targetIndex = (`$gridState`.firstVisibleItemIndex - 3).coerceAtLeast(0)
        `$gridState`.scrollToItem(index = targetIndex)
    }
}
