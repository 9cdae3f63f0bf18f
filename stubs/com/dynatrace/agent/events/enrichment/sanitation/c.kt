// Stand-in for Dynatrace (OneAgent): the SDK's own set of attribute keys an event may keep (not
// known here, so none).
package com.dynatrace.agent.events.enrichment.sanitation

internal object c : Set<String> by emptySet()
