/*
 * Collects a flow into a StateFlow reported through a deferred result, with StateFlowEmitter
 * creating the state flow from the first value and updating it afterwards.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateFlowCollectorLambda<T>(
    private val upstream: Flow<T>,
    private val result: CompletableDeferred<Result<StateFlow<T>>>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val ref = Ref.ObjectRef<MutableStateFlow<T>>()
            upstream.collect(StateFlowEmitter(ref, scope, result))
            // Null means collection ended without any value, so the result fails instead of
            // staying incomplete.
            if (ref.element == null) {
                result.complete(Result.failure(NoSuchElementException("Flow is empty")))
            }
        } catch (t: Throwable) {
            // If the result was already completed by the first value, this call leaves it
            // unchanged; the error is still rethrown.
            result.completeExceptionally(t)
            throw t
        }
    }
}
