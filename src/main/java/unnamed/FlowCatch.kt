/*
 * Catch handler that emits the fixed fallback when predicate accepts the exception, and otherwise
 * rethrows it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCatch<T>(private val predicate: (Throwable) -> Boolean, private val value: T) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<T>, e: Throwable) {
        if (predicate(e))
            collector.emit(value)
        else
            throw e
    }
}
