/*
 * Holds one navigation's source names and start time, which can optionally be enriched with a view
 * context and must be closed before it becomes a flat JSON record with fixed attribute keys.
 */
package com.dynatrace.agent.view

import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

internal class NavigationEvent(
    private val sourceName: String?,
    private val detectedSourceName: String?,
    private val startTime: Long,
    val isAutoSendable: Boolean
) {
    private var viewContext: ViewContext? = null
    var isClosed: Boolean = false
        private set

    /**
     * Returns this same event, so closing can be chained.
     */
    fun close() = also {
        isClosed = true
    }

    fun enrichWithViewContext(viewContext: ViewContext?) = apply {
        this.viewContext = viewContext
    }

    fun toJson(): JSONObject? {
        val vc = viewContext

        // An open event yields null, so callers must call close first; enrichment may happen
        // before or after closing.
        if (!isClosed) {
            Utility.devLog("dtxNavigation", "Cannot convert incomplete NavigationEvent to JSON")
            return null
        }

        val json = JSONObject()
        json.put("start_time", startTime)
        // Duration is always written as zero, whenever close was called.
        json.put("duration", 0)
        json.put("characteristics.has_navigation", true)
        // Null source names and view context fields are left out of the JSON rather than written
        // as null.
        sourceName?.let { json.put("view.source.name", it) }
        detectedSourceName?.let { json.put("view.source.detected_name", it) }
        vc?.id?.let { json.put("view.instance_id", it) }
        vc?.detectedName?.let { json.put("view.detected_name", it) }
        vc?.name?.let { json.put("view.name", it) }

        return json
    }
}
