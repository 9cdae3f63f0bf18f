/*
 * Decides which JSON attributes a sanitation pass keeps, accepting only keys under the
 * event_properties. prefix; its companion separately builds coroutine scopes on a given
 * dispatcher.
 */
package unnamed

import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A [AttributeRetentionRule] that will retain all attributes starting with `event_properties.`.
 */
internal class EventPropertiesRetentionRule : AttributeRetentionRule {

    companion object {
        @JvmStatic
        fun createSupervisorScope(
            job: Job?,
            dispatcher: CoroutineDispatcher
        ): CoroutineScope {
            // SupervisorJob lets one child coroutine fail without cancelling its siblings, while a
            // non-null parent job can still cancel the whole scope.
            return CoroutineScope(dispatcher + SupervisorJob(parent = job))
        }
    }
    override fun shouldKeep(jsonAttribute: JsonAttribute) =
        jsonAttribute.key.startsWith("event_properties.")
}
