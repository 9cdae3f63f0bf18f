// Stand-in for the Airship SDK's analytics: added events and tracked screens are kept, called members only.
package com.urbanairship.analytics

class Analytics {
    val events: MutableList<CustomEvent> = ArrayList()
    var screen: String? = null
        private set

    fun addEvent(event: CustomEvent) { events.add(event) }
    fun trackScreen(screen: String?) { this.screen = screen }
}
