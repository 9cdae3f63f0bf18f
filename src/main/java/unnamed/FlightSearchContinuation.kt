package unnamed

import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel

// Re-enters the view model's search-history merge with no input.
suspend fun continueFlightSearch(viewModel: FlightSmartSearchViewModel): Any? {
    // Whatever mergeSearchHistory returns is passed back without conversion.
    return viewModel.mergeSearchHistory(null)
}
