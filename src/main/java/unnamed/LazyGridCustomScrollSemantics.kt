/*
 * Sets custom accessibility scroll actions for one grid item and offers them only when that item
 * is the first or the last visible item.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.customScrollActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import kotlinx.coroutines.CoroutineScope

class LazyGridCustomScrollSemantics(
    val gridState: LazyGridState,
    val targetIndex: Int,
    val scope: CoroutineScope,
    val scrollUpLabel: String,
    val scrollDownLabel: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.customActions =
            if (gridState.firstVisibleItemIndex != targetIndex) {
                // For example, with targetIndex 5, visible items 2 to 5 give the actions; visible
                // items 2 to 4, or none at all, give an empty list.
                gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.takeIf { it.index == targetIndex }
                    ?.let {
                        customScrollActions(
                            gridState,
                            scope,
                            scrollUpLabel,
                            scrollDownLabel
                        )
                    }.orEmpty()
            } else {
                // The target is the first visible item, so the actions are offered without
                // checking the last one.
                customScrollActions(
                    gridState,
                    scope,
                    scrollUpLabel,
                    scrollDownLabel
                )
            }
    }
}
