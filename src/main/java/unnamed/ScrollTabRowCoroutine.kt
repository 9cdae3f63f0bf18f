/*
 * Coroutine body that animates the holder's scroll state to targetIndex using
 * scrollableTabRowScrollSpec, suspending while the animation runs.
 */
package unnamed

import androidx.compose.material.scrollableTabRowScrollSpec
import kotlinx.coroutines.CoroutineScope

class ScrollTabRowCoroutine(
    val scrollStateHolder: ScrollStateHolder,
    val targetIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollStateHolder.scrollState.animateScrollTo(
            targetIndex,
            scrollableTabRowScrollSpec,
        )
    }
}
