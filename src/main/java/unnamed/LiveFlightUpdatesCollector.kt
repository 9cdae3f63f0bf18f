/*
 * Collects the live flight update resource stream and applies successful results to the flights
 * tab fragment. Loading and failure emissions do nothing. On success, the model is stored on the
 * fragment and the local-time and status texts are set on both the inbound and outbound items. The
 * live-updates link text is then set or hidden, and click listeners are wired last with the same
 * response.
 */
package unnamed

import android.view.View

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment

import kotlinx.coroutines.flow.FlowCollector

class LiveFlightUpdatesCollector(private val flightsTabFragment: FlightsTabFragment) :
    FlowCollector<Resource<LiveFlightUpdateDataModel>> {
    override suspend fun emit(value: Resource<LiveFlightUpdateDataModel>) {
        when (value) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                flightsTabFragment.liveFlightUpdateModel = value.response

                // Every binding access is null-safe, so a result that arrives while the fragment
                // has no binding changes no views, although the model is still stored.
                flightsTabFragment.viewBinding?.tvLocaltimeMsg?.text =
                    value.response.flightTabBottomText

                // A null status falls back to the literal "On time" on both legs.
                flightsTabFragment.viewBinding?.outBoundItem?.tvFlightStatus?.text =
                    value.response.flightStatusOnTime ?: "On time"

                flightsTabFragment.viewBinding?.inBoundItem?.tvFlightStatus?.text =
                    value.response.flightStatusOnTime ?: "On time"
                // Only an explicit true sets the link texts; false or null take the else branch
                // and hide both links.
                if (value.response.showLiveUpdatesLink == true) {
                    flightsTabFragment.viewBinding?.inBoundItem?.txtLiveUpdates?.text =
                        flightsTabFragment.createLiveUpdatesLinkText(value.response.liveUpdatesLinkText)
                    flightsTabFragment.viewBinding?.outBoundItem?.txtLiveUpdates?.text =
                        flightsTabFragment.createLiveUpdatesLinkText(value.response.liveUpdatesLinkText)
                } else {
                    flightsTabFragment.viewBinding?.outBoundItem?.txtLiveUpdates?.visibility =
                        View.GONE
                    flightsTabFragment.viewBinding?.inBoundItem?.txtLiveUpdates?.visibility =
                        View.GONE
                }
                flightsTabFragment.setupClickListeners(value.response)
            }

            is Resource.Failure -> {
            }
        }
    }
}
