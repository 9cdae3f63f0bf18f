/*
 * Runs as a Callable that sets the wrapper type on an EventHub: while the hub's h is true, it logs
 * a warning and leaves k untouched; otherwise it writes wrapperType into k and logs a debug line.
 */
package unnamed

import com.adobe.marketing.mobile.WrapperType
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.services.Log

import java.util.concurrent.Callable

class WrapperTypeSetter(
    private val eventHub: EventHub,
    private val wrapperType: WrapperType,
) : Callable<Unit> {

    override fun call() {
        if (eventHub.h) {
            Log.warning(
                "MobileCore",
                "EventHub",
                "Wrapper type can not be set after EventHub starts processing events"
            )
            // Both paths return Unit, so the result does not show which one ran.
            return
        }

        eventHub.k = wrapperType
        Log.debug("MobileCore", "EventHub", "Wrapper type set to $wrapperType")
    }
}
