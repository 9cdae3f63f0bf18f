/*
 * Emits a TimeMetrics as start_time and duration attributes, in that order.
 */
package com.dynatrace.agent.events.enrichment

internal class TimeMetricsSupplier(val metrics: TimeMetrics) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> {
        return buildList<EnrichmentAttribute> {
            addAttribute("start_time", metrics.startTime)
            // Truncates to whole milliseconds: 1.9 ms reports 1, and the zero default reports 0.
            addAttribute("duration", metrics.duration.inWholeMilliseconds)
        }
    }
}
