package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls to the item unless a scroll is running or it is already the first visible one.
class ScrollToItemTask(
    val index: Int,
    val state: LazyListState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A running scroll is left alone, since scrollToItem would interrupt it.
    if (!state.isScrollInProgress) {
      if (state.firstVisibleItemIndex != index) {
         // Offset 0 puts the item's start at the viewport start.
         state.scrollToItem(index, 0)
      }
   } else {
      return
   }
  }
}
