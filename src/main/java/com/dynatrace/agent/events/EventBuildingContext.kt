package com.dynatrace.agent.events

import com.dynatrace.android.agent.util.Utility
import org.json.JSONException
import org.json.JSONObject

internal class EventBuildingContext(
    private val namespace: String,
    private val builderName: String,
) {
    val customProperties: JSONObject = JSONObject()

    private var hasDroppedProperties: Boolean = false

    private var hasDroppedCustomProperties: Boolean = false

    private var hasNfnValues: Boolean = false

    constructor(builderName: String) : this(DEFAULT_NAMESPACE, builderName)

    @Throws(JSONException::class)
    fun buildAgentProperties(): JSONObject {
        val props = JSONObject()
        // Support flags appear only when set, so an event without drops carries just
        // is_api_reported.
        if (hasDroppedCustomProperties) {
            props.put("dt.support.api.has_dropped_custom_properties", true)
        }

        if (hasDroppedProperties) {
            props.put("dt.support.api.has_dropped_properties", true)
        }

        if (hasNfnValues) {
            props.put("dt.support.has_nfn_values", true)
        }

        props.put("characteristics.is_api_reported", true)

        return props
    }

    @Throws(JSONException::class)
    fun putDuration(duration: Long) {
        // Written directly, so this key skips the namespace check.
        customProperties.put("duration", duration)
    }

    /**
     * Properties with keys that do not start with the namespace
     * are excluded. Values of type 'Double' that are 'NaN' or 'Infinite' are coerced to 'null'.  A JSON representation
     * of the property may not be produced in cases where the value cannot be parsed as, or converted
     * into, JSON. Thus, there is no guarantee that this method
     * adds all given properties.
     *
     * @param key   the property name
     * @param value the property value
     */
    fun putSafeProperty(key: String, value: Any?) {
        // Only keys carrying the namespace prefix are kept: with the default, "event_properties.x"
        // is stored and "x" is dropped. A dropped key only sets a flag and never throws.
        if (!key.startsWith(namespace)) {
            Utility.devLog(
                "dtxEventGeneration",
                "$builderName: dropped property '$key' as it did not start with prefix '$namespace'",
            )
            hasDroppedProperties = true
            return
        }
        try {
            if (value == null) {
                customProperties.put(key, JSONObject.NULL)
            } else if (value is Double) {
                // JSONObject rejects non-finite numbers, so NaN and infinities are stored as null
                // and flagged rather than losing the key.
                if (value.isNaN() || value.isInfinite()) {
                    customProperties.put(key, JSONObject.NULL)
                    hasNfnValues = true
                } else {
                    customProperties.put(key, value)
                }
            } else {
                customProperties.put(key, value)
            }
        } catch (e: JSONException) {
            Utility.devLog(
                "dtxEventGeneration",
                "$builderName: dropped property '$key' as it could not be parsed into JSON",
            )
            // Any other value JSONObject refuses is left out; the caller learns of it only through
            // the agent flag.
            hasDroppedCustomProperties = true
        }
    }

    private companion object {
        private const val DEFAULT_NAMESPACE = "event_properties."
    }
}
