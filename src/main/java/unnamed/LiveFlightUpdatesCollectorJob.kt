/*
 * Suspends while collecting live flight updates, handing each one to a FlightResourceCollector.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

suspend fun HPBSFragment.collectLiveFlightUpdates() {
    viewModel.liveFlightsUpdateData.collect(FlightResourceCollector(this))
}
