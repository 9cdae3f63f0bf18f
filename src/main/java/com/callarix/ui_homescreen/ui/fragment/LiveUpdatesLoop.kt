/*
 * Drives the flights tab's live-update polling through the fragment's view model, handling the
 * outbound and inbound legs independently on each pass. The loop never exits by itself; it stops
 * only when its coroutine is cancelled, which delay honours.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.view.View
import kotlinx.coroutines.delay

internal class LiveUpdatesLoop(private val fragment: FlightsTabFragment) {
    // Polls live flight updates once a minute; legs that need none get their label hidden and cache cleared.
    suspend fun run() {
        while (true) {
            // Eligibility is recomputed on every pass from the fragment's current booking, which
            // may be null.
            val (canCalloutbound, canCallinbound) = fragment.flightsViewModel.shouldCallLiveFlightUpdatesAPI(
                fragment.singleAppBooking
            )

            if (canCalloutbound)
                // A null booking skips the fetch without clearing anything, unlike an ineligible
                // leg; true here marks the outbound leg, false in the inbound branch.
                fragment.singleAppBooking?.let { fragment.flightsViewModel.getLiveFlightsUpdateData(it, fragment.context, true) }
            else{
                fragment.viewBinding?.outBoundItem?.run {
                    txtLiveUpdates?.visibility = View.GONE
                }
                fragment.flightsViewModel.clearCachedFlightDataOutBound()
            }

            if (canCallinbound)
                fragment.singleAppBooking?.let {
                    fragment.flightsViewModel.getLiveFlightsUpdateData(
                        it,
                        fragment.context,
                        false
                    )
                }
            else {
                fragment.viewBinding?.inBoundItem?.run {
                    txtLiveUpdates?.visibility = View.GONE
                }

                fragment.flightsViewModel.clearCachedFlightDataInBound()
            }
            delay(1*60*1000)
        }
    }
}
