/*
 * Looks up an extension's shared state of one type as of a given event on the event hub. It logs
 * and returns null when the extension is not registered or has no shared state manager. Otherwise
 * it resolves the state at the event's number, taking any state or only the last set one depending
 * on the resolution. When pending results are allowed and the extension has not yet processed the
 * event, a set state is returned as pending with its value kept.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.SharedStateResolution
import com.adobe.marketing.mobile.SharedStateResult
import com.adobe.marketing.mobile.SharedStateStatus
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.SharedStateManager
import com.adobe.marketing.mobile.internal.eventhub.SharedStateType
import com.adobe.marketing.mobile.services.Log
import java.util.concurrent.Callable

 class SharedStateCallable(
    private val eventHub: EventHub,
    private val extensionName: String,
    private val sharedStateType: SharedStateType,
    private val event: Event?,
    private val resolution: SharedStateResolution,
    private val allowPending: Boolean
) : Callable<SharedStateResult?> {
    override fun call(): SharedStateResult? {
        val registeredExtension = eventHub.getExtensionContainer(extensionName)
        if (registeredExtension == null) {
            Log.debug(
                "MobileCore",
                "EventHub",
                "Unable to retrieve " + sharedStateType + " shared state for \"" + extensionName + "\". No such extension is registered."
            )
            return null
        } else {
            val sharedStateManager: SharedStateManager? = eventHub.getSharedStateManager(
                sharedStateType,
                extensionName
            )
            if (sharedStateManager == null) {
                Log.warning(
                    "MobileCore",
                    "EventHub",
                    "Unable to retrieve " + sharedStateType + " shared state for \"" + extensionName + "\". SharedStateManager is null"
                )
                return null
            }
            // When the hub gives no number for the event, the largest Int is used as the event
            // number.
            val eventNumber = eventHub.getEventNumber(event) ?: Int.MAX_VALUE

            // Return the shared state based on the given resolution and event.
            val sharedStateResult: SharedStateResult =
                if (resolution == SharedStateResolution.ANY) {
                    sharedStateManager.resolve(eventNumber)
                } else {
                    sharedStateManager.resolveLastSet(eventNumber)
                }
            // A last processed event without a number counts as 0.
            val lastProcessedEventNumber: Int = eventHub.getEventNumber(registeredExtension.lastProcessedEvent) ?: 0

            // The shared state is still pending while the extension has not yet processed the given event
            val isSharedStatePending =
                !(event == null || lastProcessedEventNumber > eventNumber - 1)
            // Example: event number 10 with last processed 9 gives 9 > 9 false, so the state is
            // pending; last processed 10 gives 10 > 9, so it is not. A null event is never
            // pending, and states not SET are returned unchanged.
            if (allowPending && isSharedStatePending && sharedStateResult.getStatus() === SharedStateStatus.SET) {
                // Report the set state as pending
                return SharedStateResult(
                    SharedStateStatus.PENDING,
                    sharedStateResult.getValue()
                )
            }
            return sharedStateResult
        }
    }
}
