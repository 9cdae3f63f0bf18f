/*
 * Suspends while the view model updates its recent-search store with a null argument.
 */
package unnamed

import com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel

suspend fun updateRecentSearch(viewModel: FlightSearchViewModel) : Unit {
    viewModel.updateRecentSearchDB(null)
}
