/*
 * Creates a pending shared state when called. It looks up the state manager for the type and
 * extension from the event hub, chooses a version, and asks the manager to mark that version as
 * pending. If there is no manager, or the manager rejects the version, it logs a warning and
 * returns null. Otherwise it logs at debug level and returns a result that bundles the hub, type,
 * extension name and version.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.SharedStateType
import com.adobe.marketing.mobile.services.Log

import java.util.concurrent.Callable

/**
 * Creates a pending shared state for an extension.
 */
class PendingSharedStateCallable(
    private val eventHub: EventHub,
    private val sharedStateType: SharedStateType,
    private val extensionName: String,
    private val event: Event?
) :
    Callable<SharedStateResult2?> {
    /**
     * Sets a pending shared state and returns a [SharedStateResult2] for it, or null on failure.
     */
    override fun call(): SharedStateResult2? {
        // Returning early on a null manager means no version is taken and the f_3 counter is not
        // advanced.
        val stateManager = eventHub.g(sharedStateType, extensionName)
        if (stateManager == null) {
            Log.warning(
                "MobileCore",
                LOG_SOURCE,
                "Create pending $sharedStateType shared state for extension \"$extensionName\" for event ${event?.uniqueIdentifier} failed - SharedStateManager is null"
            )
            return null
        }

        // With an event, the version is eventHub.e of it, or 0 if that is null. Without an event,
        // a fresh value comes from the f_3 counter only if the manager already holds states;
        // otherwise it is 0. For example, no event and an empty manager give version 0.
        val stateVersion =
            if (event != null) eventHub.e(event) ?: 0
            else if (!stateManager.isEmpty()) eventHub.f_3.incrementAndGet()
            else 0
        // A false result from setPendingState counts as failure, and the call returns null.
        if (!stateManager.setPendingState(stateVersion)) {
            Log.warning(
                "MobileCore",
                LOG_SOURCE,
                "Create pending $sharedStateType shared state for extension \"$extensionName\" for event ${event?.uniqueIdentifier} failed - SharedStateManager failed"
            )
            return null
        }

        Log.debug(
            "MobileCore",
            LOG_SOURCE,
            "Created pending $sharedStateType shared state for extension \"$extensionName\" with version $stateVersion"
        )
        return SharedStateResult2(eventHub, sharedStateType, extensionName, stateVersion)
    }

    companion object {
        private const val LOG_SOURCE = "EventHub"
    }
}
