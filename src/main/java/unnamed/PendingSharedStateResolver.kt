/*
 * Runs on a Callable thread to fill a pending shared state at a given version with the supplied
 * data, then logs the outcome. It first looks up the object returned by eventHub.g for this state
 * type and extension name. If there is one, it calls updatePendingState with the version and data.
 * Only when that update reports success does it call eventHub.c with the same type and name. Every
 * failure is only logged as a warning; nothing is thrown, and the call always returns Unit.
 */
package unnamed

import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.SharedStateType
import com.adobe.marketing.mobile.internal.util.prettify
import com.adobe.marketing.mobile.services.Log

import java.util.concurrent.Callable

/** Resolves a pending shared state of an extension with the given data. **/
internal class PendingSharedStateResolver(
    private val eventHub: EventHub,
    private val sharedStateType: SharedStateType,
    private val extensionName: String,
    private val version: Int,
    private val data: Map<String, Any?>?
) :
    Callable<Unit> {

    override fun call() {
        val sharedStateManager = eventHub.g(sharedStateType, extensionName)

        // check shared state manager
        if (sharedStateManager == null) {
            Log.warning(
                "MobileCore",
                "EventHub",
                "Resolve pending $sharedStateType shared state for extension \"$extensionName\" and version $version failed - SharedStateManager is null"
            )
            // A null result stops here after the warning, so no update is tried and eventHub.c is
            // not called.
            return
        }

        // resolve the pending state with the provided data
        if (sharedStateManager.updatePendingState(version, data)) {
            Log.debug(
                "MobileCore",
                "EventHub",
                "Resolved pending $sharedStateType shared state for \"$extensionName\" and version $version with data ${data?.prettify()}"
            )
            eventHub.c(sharedStateType, extensionName)
        } else {
            // A false result from updatePendingState takes this branch, which logs and skips
            // eventHub.c.
            Log.warning(
                "MobileCore",
                "EventHub",
                "Resolve pending $sharedStateType shared state for extension \"$extensionName\" and version $version " + "failed - SharedStateManager failed"
            )
        }
    }
}
