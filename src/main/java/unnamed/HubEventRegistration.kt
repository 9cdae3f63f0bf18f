/*
 * A Runnable that, when run, registers a listener for one event type and source on the hub's
 * placeholder extension container, wrapping the AdobeCallback in ListenerCallbackAdapter.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.EventHubPlaceholderExtension

class HubEventRegistration(
    val hub: EventHub,
    val eventType: String,
    val eventSource: String,
    val listener: AdobeCallback<Event>
) : Runnable {

    override fun run() {
        // If the container lookup yields null, the safe call skips registration and nothing is
        // registered.
        hub.getExtensionContainer(EventHubPlaceholderExtension::class.java)
            ?.registerEventListener(eventType, eventSource, ListenerCallbackAdapter(listener))

    }

}
