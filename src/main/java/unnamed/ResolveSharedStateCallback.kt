/*
 * Resolves a pending shared state for one extension and version. The given map is cloned into an
 * immutable form; if cloning throws, a warning is logged and null is used. The result goes to a
 * PendingSharedStateResolver submitted through eventHub.d().
 */
package unnamed

import com.adobe.marketing.mobile.SharedStateResolver
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.SharedStateType
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.util.EventDataUtils

class ResolveSharedStateCallback(val eventHub: EventHub, val sharedStateType: SharedStateType, val extensionName: String, val version: Int) :
    SharedStateResolver {
    override fun resolve(state: kotlin.collections.Map<kotlin.String, kotlin.Any?>?) {
        val clonedState: kotlin.collections.Map<kotlin.String, kotlin.Any?>? =
            try {
                EventDataUtils.immutableClone(state)
            } catch (e: java.lang.Exception) {
                Log.warning(
                    "MobileCore",
                    "EventHub",
                    "Resolving pending $sharedStateType shared state for extension \"$extensionName\" and version $version with null - Clone failed with exception $e",
                )
                null
            }
        // Calling get() keeps resolve from returning until the submitted task has run.
        eventHub.d().submit(
            PendingSharedStateResolver(
                eventHub,
                sharedStateType,
                extensionName,
                version,
                clonedState,
            ),
        ).get()
    }
}
