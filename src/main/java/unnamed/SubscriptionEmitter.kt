@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.reactive.FlowSubscription
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Forwards each value to the subscription's subscriber and suspends
 * once the requested demand is used up.
 */
class SubscriptionEmitter<T>(
    private val subscription: FlowSubscription<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is delivered before demand is counted down, so it reaches the subscriber even
        // when this call then suspends.
        subscription.subscriber.onNext(value)
        if (FlowSubscription.d.decrementAndGet(subscription) <= 0L) {
            // Demand used up: suspend, leaving the continuation on the subscription
            suspendCancellableCoroutine<Unit> { FlowSubscription.e.set(subscription, it) }
        } else {
            // With demand left, cancellation is still checked after each emission.
            subscription.coroutineContext.ensureActive()
        }
    }
}
