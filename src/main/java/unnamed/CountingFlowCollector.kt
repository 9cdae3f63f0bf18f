/*
 * Flow collector that adds one to the shared count for each emitted value the predicate accepts.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CountingFlowCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val count: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) count.element++
    }
}
