/*
 * Supplies session enrichment attributes: the instance id and session id from
 * SessionInformationMetrics, under keys dt.rum.instance.id and dt.rum.sid.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.metrics.SessionInformationMetrics

internal class SessionInformationSupplier(
    private val sessionInformationMetrics: SessionInformationMetrics,
) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> = buildList {
        addAttribute("dt.rum.instance.id", sessionInformationMetrics.instanceId)
        addAttribute("dt.rum.sid", sessionInformationMetrics.sessionId)
    }
}
