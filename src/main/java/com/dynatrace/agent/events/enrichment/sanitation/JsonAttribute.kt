/*
 * Pairs a JSON key with a value of any non-null type.
 */
package com.dynatrace.agent.events.enrichment.sanitation

internal data class JsonAttribute(val key: String, val value: Any)
