/*
 * Returns false if the grid cannot scroll back. Otherwise it launches a back-scroll job and
 * returns true immediately, before the scroll ends.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollBackwardCheck(
	private val gridState: LazyGridState,
	private val coroutineScope: CoroutineScope,
) : () -> Boolean {

	override fun invoke(): Boolean {
		if (!gridState.canScrollBackward) {
			return false
		}

		coroutineScope.launch(block = LazyGridScrollBackJob(gridState))
		return true
	}
}
