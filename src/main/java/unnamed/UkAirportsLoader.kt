/*
 * Replaces the view model's airport list with the fixed UK airport list from the data provider. It
 * has no suspension point, although it is declared suspend.
 */
package unnamed

import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider
import com.callarix.ui_flight_smart_search.ui.destination.viewModel.DestinationViewModel

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DestinationViewModel.loadUkAirports() {
    this.allAirports = FlightFlightSmartSearchDataProvider.UKAirports
}
