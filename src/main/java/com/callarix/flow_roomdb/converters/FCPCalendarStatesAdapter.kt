/*
 * Gson adapter that writes an FCPCalendarStates value as a JSON object with a single type field
 * holding the state's name. It reads such an object back into the matching state.
 */
package com.callarix.flow_roomdb.converters

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.callarix.flow_roomdb.module.FCPCalendarStates

class FCPCalendarStatesAdapter : TypeAdapter<FCPCalendarStates>() {

    override fun write(out: JsonWriter, value: FCPCalendarStates?) {
        out.beginObject()
        // Adding a state means adding a branch here, in read and in FCPCalendarStatesConvertor;
        // all three use the same names.
        out.name("type").value(
            when (value) {
                is FCPCalendarStates.SELECTED -> "SELECTED"
                is FCPCalendarStates.UNAVAILABLE -> "UNAVAILABLE"
                is FCPCalendarStates.AVAILABLE -> "AVAILABLE"
                null -> null
            }
        )
        out.endObject()
    }

    override fun read(input: JsonReader): FCPCalendarStates? {
        input.beginObject()
        var type: String? = null
        while (input.hasNext()) {
            if (input.nextName() == "type") {
                type = input.nextString()
            }
        }
        input.endObject()
        // For example, {"type":"AVAILABLE"} gives AVAILABLE, {} gives null because type was never
        // set, and {"type":"OTHER"} throws JsonParseException.
        return when (type) {
            "AVAILABLE" -> FCPCalendarStates.AVAILABLE
            "UNAVAILABLE" -> FCPCalendarStates.UNAVAILABLE
            "SELECTED" -> FCPCalendarStates.SELECTED
            null -> null
            else -> throw JsonParseException("Unknown type: $type")
        }
    }
}
