/*
 * Enrichment context that pairs optional JSON fields with an exception flag.
 */
package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

internal data class WebContext(val fields: JSONObject?, val hasException: Boolean) : EnrichmentContext()
