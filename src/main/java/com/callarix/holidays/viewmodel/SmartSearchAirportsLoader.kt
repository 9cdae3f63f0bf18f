/*
 * Fetches all airports with the one-family flag, then, for other searches, starts a boot call.
 */
package com.callarix.holidays.viewmodel

import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider

class SmartSearchAirportsLoader(private val model: SplashViewModel, private val isOneFamilySearch: Boolean) {

    suspend fun load() {
        FlightFlightSmartSearchDataProvider.getAllAirports(isOneFamilySearch)
        if (!isOneFamilySearch) {
            // Starts only once getAllAirports has returned.
            model.initiateBootCall("boot_booking_summery")
        }
    }
}
