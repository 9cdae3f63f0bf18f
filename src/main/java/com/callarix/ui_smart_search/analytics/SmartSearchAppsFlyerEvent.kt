/*
 * Declares two AppsFlyer event hooks, each given the current holiday type as an Int.
 */
package com.callarix.ui_smart_search.analytics

interface SmartSearchAppsFlyerEvent {
    fun sendAppsFlyerEvent(currentHolidayType: Int)
    fun sendHolidaysAppsFlyerEvent(currentHolidayType: Int)
}
