/*
 * Runs when a response listener times out. It removes the listener's entry from the event hub by
 * name, then reports CALLBACK_TIMEOUT to the listener, and logs any exception the listener throws
 * instead of rethrowing it.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.filterRemove
import com.adobe.marketing.mobile.services.Log
import java.util.concurrent.Callable

class EventHubRemoveTimeoutTask(
    private val eventHub: EventHub,
    private val listener: AdobeCallbackWithError<*>,
    private val listenerName: String
) : Callable<Unit?> {
    override fun call(): Unit? {
        // Removal comes first, so the entry is gone even if fail throws.
        filterRemove(eventHub.d, EventHub.e(listenerName))
        try {
            listener.fail(AdobeError.CALLBACK_TIMEOUT)
        } catch (e: Exception) {
            Log.debug("MobileCore", "EventHub", "Exception thrown from ResponseListener - $e")
        }
        return Unit
    }
}
