@file:JvmName("TimeMetricsSupplierKt")

package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

/**
 * Returns true if [key] is present and its value is not a non-negative Long or Int.
 */
internal fun JSONObject.hasInvalidNumber(key: String): Boolean {
    if (!has(key)) {
        return false
    }

    val value = this[key]
    // A Double, a numeric String or JSONObject.NULL also counts as invalid, even when
    // non-negative.
    return (value !is Long || value < 0) && (value !is Int || value < 0)
}
