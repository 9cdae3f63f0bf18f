/*
 * Drops leading values while the predicate holds, then forwards the first failing value and every
 * later one without testing again; the shared emitted flag records that switch.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlowCollector<T>(
    private val emitted: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (value: T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when {
            emitted.element -> downstream.emit(value)
            predicate(value) ->
                Unit

            else -> {
                emitted.element = true
                downstream.emit(value)
            }
        }
    }
}
