package com.callarix.airship.screen_tracker

/** Tells Airship which screen the user is on, for screen-targeted in-app messages. */
interface AirshipScreenTrackerInterface {
    fun trackScreen(screenName: String)
}
