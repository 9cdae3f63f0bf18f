/*
 * Collector for StateFlowCollectorLambda: the first value creates a MutableStateFlow and completes
 * the result with it, and later values only replace that flow's value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job

class StateFlowEmitter<T>(
    private val ref: Ref.ObjectRef<MutableStateFlow<T>>,
    private val scope: CoroutineScope,
    private val result: CompletableDeferred<Result<StateFlow<T>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val element = ref.element
        if (element != null) {
            element.value = value
        } else {
            val stateFlow = MutableStateFlow(value)
            // The flow is wrapped with the scope's job; once ref is set below, every later emit
            // takes the update branch.
            result.complete(Result.success(ReadOnlyStateFlowWrapper(stateFlow, scope.coroutineContext.job)))
            ref.element = stateFlow
        }
    }
}
