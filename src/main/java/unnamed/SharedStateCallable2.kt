/*
 * Captures the arguments of one eventHub.a call so it can run later on whatever executor takes the
 * Callable, and returns that call's result unchanged.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.SharedStateType
import java.util.concurrent.Callable

class SharedStateCallable2(
    val eventHub: EventHub,
    val sharedStateType: SharedStateType,
    val extensionName: String,
    val eventData: Map<*, *>?,
    val event: Event?
) : Callable<Any?> {
    override fun call(): Any? {
        return eventHub.a(sharedStateType, extensionName, eventData, event)
    }
}
