/*
 * Passes each emitted value to a downstream collector by entering that collector's context without
 * dispatching; the suppression lets this file call the internal coroutine helpers imported below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Emits each value to the downstream collector in its own context, without dispatching.
class ContextPreservingCollector<T>(
    downstream: FlowCollector<T>,
    val downstreamContext: CoroutineContext,
) : FlowCollector<T> {
    /**
     * Computed once from the fixed downstream context and reused on every emit.
     */
    val threadContextElements: Any = threadContextElements(downstreamContext)
    val emitFn: EmitSuspendLambda<T> = EmitSuspendLambda<T>(downstream)

    override suspend fun emit(value: T) {
        withContextUndispatched(
            this.downstreamContext,
            value,
            this.threadContextElements,
            this.emitFn
        )
    }
}
