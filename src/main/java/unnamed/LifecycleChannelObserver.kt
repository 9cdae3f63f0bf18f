/*
 * Forwards each lifecycle event into a producer channel so that lifecycle changes can be consumed
 * as a stream.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.ProducerScope

class LifecycleChannelObserver(val scope: ProducerScope<Lifecycle.Event>) :
    LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        this.scope.trySend(event)
        // ON_DESTROY is sent before the channel is closed, so it is the last event a collector
        // receives.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.scope.close()
        }
    }
}
