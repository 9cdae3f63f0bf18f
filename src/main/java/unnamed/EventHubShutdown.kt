package unnamed

import com.adobe.marketing.mobile.internal.eventhub.EventHub

/** Shuts down the hub's worker and every registered extension container, then clears the containers. */
class EventHubShutdown(
    private val hub: EventHub
) : Runnable {

    override fun run() {
        hub.i.shutdown()

        // Each value in c is shut down before the map is emptied.
        for ((_, value) in hub.c) {
            value.shutdown()
        }
        hub.c.clear()
    }
}
