/*
 * When run, passes the captured Event to the captured EventHub's b method.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.EventHub

internal class EventDispatchTask(private val hub: EventHub, private val event: Event) :
    Runnable {
    override fun run() {
        this.hub.b(this.event)
    }
}
