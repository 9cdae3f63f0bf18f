/*
 * Wraps a SharedFlow so that each collector is wrapped in a SubscribedFlowCollector with the given
 * transform action before it collects upstream; the replay cache is the upstream's.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector

class TransformedSharedFlow<T>(val upstream: SharedFlow<T>, val transform: suspend FlowCollector<T>.() -> Unit) : SharedFlow<T> {
    /**
     * Returns Nothing because collecting a SharedFlow never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        run {
            val intercepted = SubscribedFlowCollector(collector = collector, action = transform)
            upstream.collect(collector = intercepted)
        }
    }

    override val replayCache: List<T>
        get() {
            return upstream.replayCache
        }
}
