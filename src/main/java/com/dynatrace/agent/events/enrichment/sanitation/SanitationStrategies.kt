/*
 * Builds sanitized copies of RUM events and session-property objects. Both entry points pass the
 * same five sanitizers to sanitizedDeepCopy; only the namespace given to removeAllAttributes
 * differs. Each result then goes through trimFields with its matching field prefix. The returned
 * SanitationContext holds the sanitized JSON and the dropped-attribute lists, which decide whether
 * flags are added.
 */
package com.dynatrace.agent.events.enrichment.sanitation

import com.dynatrace.agent.events.enrichment.sanitizedDeepCopy
import org.json.JSONObject

/**
 * Flag keys added after sanitizing share this prefix, for example
 * dt.support.api.has_dropped_properties.
 */
internal const val SANITISED_KEY_NAMESPACE = "dt.support.api."
internal const val EVENT_PROPERTIES_FIELD_PREFIX = "event_properties."
internal const val SESSION_PROPERTIES_FIELD_PREFIX = "session_properties."

internal fun JSONObject.sanitizeRumEvent(): SanitationContext {
    val sanitizers =
        arrayOf(
            removeAllAttributes(
                fieldsAllowedInGenerationApi,
                eventPropertiesNamespace,
            ),
            removeAttributeWithExceedingKeySize,
            removeAttributesWithInvalidKeys,
            removeNestedJsonObjectAndArrays,
            trimTooLongStringValues(),
        )

    // The flags below are put only after trimFields, so they are never trimmed or recorded as
    // dropped.
    val context = sanitizedDeepCopy(sanitizers)
        .trimFields(EVENT_PROPERTIES_FIELD_PREFIX)
    val sanitizedEvent = context.sanitizedJson

    if (context.droppedAttributes.isNotEmpty()) {
        sanitizedEvent.put("${SANITISED_KEY_NAMESPACE}has_dropped_properties", true)
    }
    // This flag is set independently of the general one, so one event can carry both.
    if (context.droppedCustomAttributes.isNotEmpty()) {
        sanitizedEvent.put("${SANITISED_KEY_NAMESPACE}has_dropped_custom_properties", true)
    }

    return context
}

internal fun JSONObject.sanitizeSessionProperties(): SanitationContext {
    val sanitizers =
        arrayOf(
            removeAllAttributes(
                fieldsAllowedInGenerationApi,
                sessionPropertiesNamespace,
            ),
            removeAttributeWithExceedingKeySize,
            removeAttributesWithInvalidKeys,
            removeNestedJsonObjectAndArrays,
            trimTooLongStringValues(),
        )

    // Same pipeline as sanitizeRumEvent, but trimmed with the session_properties. prefix.
    val context = sanitizedDeepCopy(sanitizers)
        .trimFields(SESSION_PROPERTIES_FIELD_PREFIX)
    val sanitizedEvent = context.sanitizedJson

    if (context.droppedAttributes.isNotEmpty()) {
        sanitizedEvent.put("${SANITISED_KEY_NAMESPACE}has_dropped_properties", true)
    }
    if (context.droppedCustomAttributes.isNotEmpty()) {
        sanitizedEvent.put("${SANITISED_KEY_NAMESPACE}has_dropped_custom_properties", true)
    }

    return context
}
