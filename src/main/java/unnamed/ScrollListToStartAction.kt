/*
 * Each call launches ScrollListToStartCoroutine over listState in scope and returns at once, so
 * repeated calls start separate coroutines.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollListToStartAction(
    private val listState: LazyListState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        this.scope.launch(block = ScrollListToStartCoroutine(this.listState, null))
    }
}
