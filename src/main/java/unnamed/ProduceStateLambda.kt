/*
 * Suspending body that wraps the target state and the running coroutine's context in a
 * ProduceStateScopeImpl and runs the producer block with that scope as receiver.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

class ProduceStateLambda(
    private val block: suspend ProduceStateScope<Any?>.() -> Unit,
    private val state: MutableState<Any?>
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val scope = ProduceStateScopeImpl(state, coroutineScope.coroutineContext)
        block(scope)
    }
}
