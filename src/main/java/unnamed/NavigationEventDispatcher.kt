package unnamed

import com.dynatrace.agent.events.enrichment.putAllAttributesOf
import com.dynatrace.agent.lifecycle.VisibilityManagerImpl
import com.dynatrace.agent.metrics.SessionInformationMetrics
import org.json.JSONObject

/**
 * Dispatches navigation events via VisibilityManager.
 *
 * @param manager VisibilityManagerImpl instance for event dispatching
 * @param attributes JSON attributes for the event
 * @param metrics SessionInformationMetrics for event context
 * @param start Start time used when no navigation is active
 */
class NavigationEventDispatcher(
    val manager: VisibilityManagerImpl,
    val attributes: JSONObject,
    val metrics: SessionInformationMetrics,
    val start: Long
) : suspend () -> Unit {
    /**
     * Closes the active navigation, if any, and merges its JSON into the attributes;
     * otherwise records the start time with zero duration. Then dispatches the event.
     */
    override suspend fun invoke() {
        val navInfo = manager.e.getActiveNavigation()

        // If there is no active navigation, or close or toJson yields null, start_time and a zero
        // duration are written instead.
        val json = navInfo?.close()?.toJson()

        val enrichedAttributes = if (json != null) {
            attributes.putAllAttributesOf(json)
        } else {
            // Apply changes the captured attributes object itself, so any holder of that object
            // sees the added keys.
            attributes.apply {
                put("start_time", start)
                put("duration", 0)
            }
        }

        manager.b.dispatchInternalEvent(enrichedAttributes, metrics)
    }
}
