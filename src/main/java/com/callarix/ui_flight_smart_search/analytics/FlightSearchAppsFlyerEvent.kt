package com.callarix.ui_flight_smart_search.analytics

import com.callarix.block_flight_search_provider.models.SearchData

/**
 * Interface for handling AppsFlyer events related to flight search actions.
 */
interface FlightSearchAppsFlyerEvent {

    /**
     * Sends an AppsFlyer event for a flight search.
     *
     * @param searchData The search data including departure, destination, passenger details, and dates
     * @param isReturn Whether this is a return trip search
     */
    fun sendAppsFlyerEvent(searchData: SearchData, isReturn: Boolean)

    /**
     * Sends the generic AppsFlyer search event for a flight search.
     *
     * @param searchData The search data including departure, destination, passenger details, and dates
     * @param isReturn Whether this is a return trip search
     */
    fun sendFlightAppsFlyerEvent(searchData: SearchData, isReturn: Boolean)
}
