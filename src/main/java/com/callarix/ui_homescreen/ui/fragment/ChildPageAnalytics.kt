package com.callarix.ui_homescreen.ui.fragment

/**
 * Each page sends its own analytics event for pageRef.
 */
interface ChildPageAnalytics {
    /**
     * Child class implements method which is responsible for sending Analytics event
     */
    fun sendEvent(pageRef: String)
}
