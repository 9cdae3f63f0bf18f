/*
 * Clears the shared state of one type for one extension when called, returning true after clearing
 * and false when g returns no manager, logging a warning in both cases.
 */
package unnamed

import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.SharedStateType
import com.adobe.marketing.mobile.services.Log
import java.util.concurrent.Callable

class ClearSharedStateTask(
    val eventHub: EventHub,
    val sharedStateType: SharedStateType,
    val extensionName: String
) : Callable<Boolean> {

    override fun call(): Boolean {
        val sharedStateManager = eventHub.g(sharedStateType, extensionName)
        // A null result is reported as false instead of throwing, so the caller can tell that
        // nothing was cleared.
        if (sharedStateManager == null) {
            Log.warning(
                "MobileCore",
                "EventHub",
                "Clear $sharedStateType shared state for extension \"$extensionName\" failed - SharedStateManager is null"
            )
            return false
        }
        sharedStateManager.clear()
        Log.warning("MobileCore", "EventHub", "Cleared $sharedStateType shared state for extension \"$extensionName\"")
        return true
    }
}
