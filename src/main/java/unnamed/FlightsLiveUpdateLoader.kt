/*
 * Feeds every emission of the view model's outbound live update flow to a collector, suspending
 * while collection lasts.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadFlightsLiveUpdates(flightsTabFragment: FlightsTabFragment) {
    flightsTabFragment.getFlightsViewModel().liveFlightsUpdateOutBoundData.collect(FlightUpdateCollector(flightsTabFragment,this ))
}
