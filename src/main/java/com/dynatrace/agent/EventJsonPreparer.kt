package com.dynatrace.agent

import org.json.JSONObject

internal object EventJsonPreparer {

    /**
     * Completes a JSON event with only a start timestamp and a zero duration.
     */
    fun completeWithStartTimeOnly(
        jsonObject: JSONObject,
        startTimestamp: Long
    ): JSONObject {
        jsonObject.put("start_time", startTimestamp)
        jsonObject.put("duration", 0)
        // Removing the flag keeps an object reused from an API-reported event from staying marked.
        jsonObject.remove("characteristics.is_api_reported")
        return jsonObject
    }

    /**
     * Completes a JSON event with exact start timestamp, duration, and optional API reporting flag.
     */
    fun completeWithTimingAndApiReportedFlag(
        jsonObject: JSONObject,
        startTimestamp: Long,
        duration: Long,
        isApiReported: Boolean = false
    ): JSONObject {
        // put overwrites existing timing values, and the input object itself is modified and
        // returned.
        jsonObject.put("start_time", startTimestamp)
        jsonObject.put("duration", duration)
        if (isApiReported) {
            jsonObject.put("characteristics.is_api_reported", true)
        } else {
            jsonObject.remove("characteristics.is_api_reported")
        }
        return jsonObject
    }

    /**
     * Validates that a JSONObject has numeric start_time and duration fields.
     */
    fun validateTimingFields(jsonObject: JSONObject): ValidationResult {
        val startTime = jsonObject.opt("start_time")
        // opt returns the stored value unconverted, so a missing key, Double or numeric string
        // fails here.
        if (startTime !is Long && startTime !is Int) {
            return ValidationResult.Invalid("The given JSON event must have a valid start_time! json: $jsonObject")
        }

        val duration = jsonObject.opt("duration")
        if (duration !is Long && duration !is Int) {
            return ValidationResult.Invalid("The given JSON event must have a valid duration! json: $jsonObject")
        }

        // Both types passed the checks above, so the cast holds; duration is checked but not
        // returned.
        return ValidationResult.Valid((startTime as Number).toLong())
    }

    /**
     * Result of validation operation.
     */
    sealed class ValidationResult {
        data class Valid(val recordTimestamp: Long) : ValidationResult()
        data class Invalid(val errorMessage: String) : ValidationResult()
    }
}
