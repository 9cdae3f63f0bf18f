// Stand-in for the Airship SDK's analytics: added events are kept in a list, called members only.
package com.urbanairship.analytics

class Analytics {
    val events: MutableList<CustomEvent> = ArrayList()
    fun addEvent(event: CustomEvent) { events.add(event) }
}
