// Stand-in for the Airship SDK's custom event: tracked events are kept in a list, called members only.
package com.urbanairship.analytics

class CustomEvent private constructor(val eventName: String, val properties: Map<String, Any>) {
    fun track() { tracked.add(eventName) }

    class Builder(private val eventName: String) {
        private val properties = LinkedHashMap<String, Any>()
        fun addProperty(name: String, value: String): Builder = apply { properties[name] = value }
        fun addProperty(name: String, value: Boolean): Builder = apply { properties[name] = value }
        fun build(): CustomEvent = CustomEvent(eventName, properties)
    }

    companion object {
        @JvmField
        val tracked: MutableList<String> = ArrayList()

        fun newBuilder(eventName: String): Builder = Builder(eventName)
    }
}
