// Stand-in for Dynatrace (OneAgent): a rule saying which attributes of an event's JSON are kept.
package com.dynatrace.agent.events.enrichment.sanitation

internal interface AttributeRetentionRule {
    fun shouldKeep(jsonAttribute: JsonAttribute): Boolean
}
