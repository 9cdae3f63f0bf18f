/*
 * Jumps the grid three items past its first visible item, for example from index 5 to 8.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

class LazyGridScrollSuspendLambda(
    private val gridState: LazyGridState
) {
    suspend fun invoke() {
        gridState.scrollToItem(gridState.firstVisibleItemIndex + 3)
    }
}
