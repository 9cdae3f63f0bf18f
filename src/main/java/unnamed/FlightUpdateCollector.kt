/*
 * Handles each outbound live flight update emitted to it for the flights tab fragment, driving the
 * fragment's view model, shared preferences and UI. Every emission first reloads cached data for
 * the booking. It then either shows the no-update state, when the view model says no outbound call
 * is wanted, or branches on the resource. On success it caches, stores and displays the response
 * and may show a one-time cancellation sheet; on failure it falls back to the last kept response.
 * Both success and failure end by restarting the refresh timer.
 */
package unnamed

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlightUpdateCollector(
    private val flightsTabFragment: FlightsTabFragment,
    private val coroutineScope: CoroutineScope
) : FlowCollector<Resource<LiveFlightUpdateResponseItem>> {

    override suspend fun emit(value: Resource<LiveFlightUpdateResponseItem>) {
        val resource = value
        // Load cached flight data for immediate display
        flightsTabFragment.singleAppBooking?.bookingReference?.let { bookingRef ->
            flightsTabFragment.getFlightsViewModel().loadCachedFlightData(
                bookingRef,
                flightsTabFragment.requireContext(),
                true
            )
        }
        // When this flag is off the resource is ignored entirely, even a success, so no caching or
        // timer restart happens on this path.
        if (!flightsTabFragment.getFlightsViewModel().shouldCallOutBoundFlightUpdate) {
            flightsTabFragment.showOutboundFlightUpdate(null, true, true)
            return
        }

        when (resource) {
            is Resource.Loading -> {
                // Nothing to do while loading
            }

            is Resource.Success -> {
                val response = resource.response
                // Cache the response
                flightsTabFragment.getFlightsViewModel().cacheFlightDataOutBound(
                    response, flightsTabFragment.requireContext()
                )
                // Keep the latest outbound data
                flightsTabFragment.getFlightsViewModel().lastOutboundFlightData.value =
                    response
                flightsTabFragment.updateChangeFlightButtons()
                // Update UI
                flightsTabFragment.showOutboundFlightUpdate(resource.response, false, true)

                // Save to SharedPrefs
                flightsTabFragment.singleAppBooking?.bookingReference?.let { ref ->
                    SharedPrefUtils.saveFlightData(
                        ref, flightsTabFragment.requireContext(), response, true
                    )
                }
                // Assigned before the description refresh and the reads below, so both see this
                // response rather than the previous one.
                flightsTabFragment.outboundFlightUpdate = resource.response

                flightsTabFragment.refreshFlightDescriptions()

                val currentFlightNo =flightsTabFragment.outboundFlightUpdate.flightNo

                // Exact, case-sensitive match; any other status text skips the sheet.
                val isCancelled = flightsTabFragment.outboundFlightUpdate.status == "Cancelled"
                if (isCancelled && currentFlightNo != null && currentFlightNo.isNotEmpty()) {
                    // For flight AB123 the key is cancelled_sheet_seen_AB123, so the sheet appears
                    // at most once per flight number, across later emissions as well as this one.
                    val seenKey = "cancelled_sheet_seen_$currentFlightNo"
                    val isAlreadySeen = SharedPrefUtils.getPref(seenKey, false)

                    if (!isAlreadySeen) {
                        flightsTabFragment.showLiveFlightBottomSheet(flightsTabFragment.liveFlightUpdateModel, true)
                        // Saved only after the sheet is shown, so flights never reported cancelled
                        // leave no key behind.
                        SharedPrefUtils.putPref(seenKey, true)
                        flightsTabFragment.isCancelBottomSheetOpen = true
                    }
                }
                flightsTabFragment.setupClickListeners(flightsTabFragment.liveFlightUpdateModel)

                // Restart timer
                flightsTabFragment.restartRefreshTimer(flightsTabFragment.liveFlightUpdateModel.lastRefreshedText)
            }

            is Resource.Failure -> {
                // ON FAILURE: Show cached data if available
                val cachedData =
                    flightsTabFragment.getFlightsViewModel().lastOutboundFlightData.value

                // Uses the in-memory response kept by an earlier success, not the
                // shared-preferences copy.
                if (cachedData != null) {
                    // Show cached data
                    flightsTabFragment.showOutboundFlightUpdate(cachedData, true, true)
                }else{
                    flightsTabFragment.showOutboundFlightUpdate(null, true, true)
                }
                flightsTabFragment.restartRefreshTimer(flightsTabFragment.liveFlightUpdateModel.lastRefreshedText)
            }
        }
    }
}
