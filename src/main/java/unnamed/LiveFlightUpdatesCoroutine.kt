/*
 * Collects the view model's live flight status config into a LiveFlightUpdatesCollector and
 * suspends until the flow ends.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment

suspend fun FlightsTabFragment.liveFlightUpdatesCoroutine() {
    this.viewLifecycleOwner.lifecycle.let {

        getViewModel().liveFlightStatusConfig
            .collect(LiveFlightUpdatesCollector(this))
    }
}
