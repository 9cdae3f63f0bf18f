/*
 * Works as a no-argument action that launches the ScrollToPreviousItem block for listState in
 * coroutineScope; invoke returns at once, before the block runs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchScrollToItemAction(
    val listState: LazyListState,
    val coroutineScope: CoroutineScope
) : Function0<Unit> {

    override fun invoke() {
        val state = this.listState
        val scrollCoroutine = ScrollToPreviousItem(state)
        val coroutineBuilder = this.coroutineScope
        coroutineBuilder.launch(block = scrollCoroutine)
    }
}
