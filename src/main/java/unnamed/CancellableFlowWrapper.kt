/*
 * Collects upstream through a FlowCollectorWrapper, so each emission first checks that the
 * collecting coroutine is still active.
 */
package unnamed

import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CancellableFlowWrapper<T>(
    val upstream: Flow<T>
) : CancellableFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            FlowCollectorWrapper(collector)
        )
    }
}
