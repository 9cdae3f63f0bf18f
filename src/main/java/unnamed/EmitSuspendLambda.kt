/*
 * Turns a collector's emit into a suspend function value that forwards each value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitSuspendLambda<T>(
    private val downstream: FlowCollector<T>,
) : suspend (T) -> kotlin.Unit {
    override suspend fun invoke(value: T) {
        this.downstream.emit(value)
    }
}
