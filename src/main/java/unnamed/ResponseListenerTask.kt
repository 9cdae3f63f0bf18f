/*
 * Registers a listener for the response to a trigger event, keyed by the trigger's unique
 * identifier, by adding a ResponseListenerContainer to eventHub.d when run. With a finite timeout
 * it first schedules a ResponseTimeoutTask on the hub's scheduled executor and stores the
 * resulting future in the container next to the listener. With Long.MAX_VALUE the container holds
 * no future and no timeout is scheduled.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.ResponseListenerContainer
import java.util.concurrent.TimeUnit

class ResponseListenerTask(
    val triggerEvent: Event,
    val timeout: Long,
    val eventHub: EventHub,
    val listener: AdobeCallbackWithError<Event?>
) : Runnable {
    override fun run() {
        val responseListeners = eventHub.d
        val triggerEventId = triggerEvent.uniqueIdentifier
        // Long.MAX_VALUE means the listener never times out.
        if (timeout == Long.MAX_VALUE) {
            responseListeners.add(ResponseListenerContainer(triggerEventId, null, listener))
            return
        }
        val timeoutTask = ResponseTimeoutTask(eventHub, listener, triggerEventId)
        // The timeout is in milliseconds, so e.g. 5000 runs the timeout task about five seconds
        // after this call.
        val future = eventHub.scheduledExecutor.schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS)
        responseListeners.add(ResponseListenerContainer(triggerEventId, future, listener))
    }
}
