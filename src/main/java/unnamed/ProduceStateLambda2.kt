package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.CoroutineScope

// Runs the producer in a scope bound to the state and the caller's coroutine context
class ProduceStateLambda2(val producer: suspend ProduceStateScope<Any?>.() -> Unit, val state: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
	/**
	 * The producer inherits the launching scope's context, so cancelling that scope also cancels
	 * the producer.
	 */
	override suspend fun invoke(scope: CoroutineScope): Unit = ProduceStateScopeImpl(state, scope.coroutineContext).producer()
}
