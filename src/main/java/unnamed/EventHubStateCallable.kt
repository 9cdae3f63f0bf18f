/*
 * When called, returns the event hub's k value, so it can run as a Callable.
 */
package unnamed

import com.adobe.marketing.mobile.internal.eventhub.EventHub
import java.util.concurrent.Callable

class EventHubStateCallable(private val eventHub: EventHub) : Callable<Any?> {
    override fun call(): Any? {
        return eventHub.k
    }
}
