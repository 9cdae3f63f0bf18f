// Stand-in for the Airship SDK's JSON values: called members only.
package com.urbanairship.json

class JsonValue(val value: Any?) {
    override fun toString(): String = value.toString()
}

class JsonList(private val list: List<JsonValue>) {
    fun size(): Int = list.size
}
