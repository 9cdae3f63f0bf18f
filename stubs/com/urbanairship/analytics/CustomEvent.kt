// Stand-in for the Airship SDK's custom event: tracked events are kept in a list, called members only.
package com.urbanairship.analytics

class CustomEvent private constructor(val eventName: String) {
    fun track() { tracked.add(eventName) }

    class Builder(private val eventName: String) {
        fun build(): CustomEvent = CustomEvent(eventName)
    }

    companion object {
        @JvmField
        val tracked: MutableList<String> = ArrayList()
    }
}
