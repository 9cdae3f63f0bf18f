/*
 * Three cases: run the captured function and return Unit, collect metrics suppliers from the
 * dispatcher's d.cachedMetrics, or test whether the link scope's c equals its layout input text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextLinkScope
import com.dynatrace.agent.OneAgentEventDispatcher
import com.dynatrace.agent.events.enrichment.collectCachedMetricsSuppliers

class ThunkSupplier(
    private val target: Any?,
    private val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (target as Function0<*>)()
                return Unit
            }
            1 -> {
                val dispatcher = target as OneAgentEventDispatcher
                return collectCachedMetricsSuppliers(dispatcher.d.cachedMetrics)
            }
            else -> {
                val source = target as TextLinkScope
                // With no layout result the right side is null, so the result is true only if c is
                // also null.
                return source.c == source.textLayoutResult?.layoutInput?.text
            }
        }
    }
}
