/*
 * Forwards each value downstream only after checking that the current coroutine is active; if it
 * was cancelled, it throws CancellationException.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        downstream.emit(value)
    }
}
