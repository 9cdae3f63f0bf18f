/*
 * Runs a produceState block as a suspend function of a coroutine scope. The block receives a scope
 * that writes into state and uses the caller's coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.CoroutineScope

class ProduceStateCoroutine2(
    private val block: suspend ProduceStateScope<Any?>.() -> Unit,
    private val state: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val producedStateScope = ProduceStateScopeImpl(this.state, scope.coroutineContext)
        block(producedStateScope)
    }
}
