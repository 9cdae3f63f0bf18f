/*
 * Runs until the caller's scope is cancelled and asks the view model on each pass whether an
 * update call is due.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.flow_storage.mapper.SingleAppBooking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes the live flight updates once a minute while the scope is active
suspend fun CoroutineScope.runLiveUpdatePolling(
    model: LiveFlightBottomSheetViewModel,
    finalCheckedBooking: SingleAppBooking?,
    shouldRefreshFilter: Boolean?,
    deepLinkTrigger: Boolean?,
    shouldUpdateFilter: Boolean?
) {
    while (isActive) {
        if (model.shouldCallLiveFlightUpdatesAPI(finalCheckedBooking)) {
            // A refresh or deep link request takes priority and uses the one-argument call.
            // Otherwise the filter call needs both a non-null filter flag and a booking, and
            // without them the pass does nothing.
            if (shouldRefreshFilter == true || deepLinkTrigger == true) {
                finalCheckedBooking?.let { model.getLiveFlightsUpdateData(it) }
            } else if (shouldUpdateFilter != null && finalCheckedBooking != null) {
                model.getLiveFlightsUpdateData(finalCheckedBooking, shouldUpdateFilter)
            }
        }
        // The wait comes after each check, so the first check runs immediately. Cancelling the
        // scope also ends the loop while it waits here.
        delay(60000L)
    }
}
