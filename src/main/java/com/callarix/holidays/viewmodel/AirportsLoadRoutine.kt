/*
 * Loads app configuration, then single-app configuration, then the full airport list, each suspend
 * call finishing before the next starts.
 */
package com.callarix.holidays.viewmodel

import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider

internal class AirportsLoadRoutine(
    private val viewModel: MainViewModel
) {

    suspend fun run() {
        viewModel.mainInteractor.callAppConfig()
        viewModel.mainInteractor.callSingleAppConfig()
        FlightFlightSmartSearchDataProvider.getAllAirports()
    }
}
