/*
 * Click handler for refreshing one flight's live status. It first sends a "Click" analytics event
 * that tags the flight's status with "|refresh". It then checks the view model's cached flight
 * data, records whether any exists and keeps it as the fragment's last item. Finally it flips a
 * toggle, so anything reading that state sees a change on every click.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment

class LiveFlightClickHandler(
    val fragment: LiveFlightBottomSheetFragment,
    val noCachedData: MutableState<Boolean>,
    val refreshToggle: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(flightNo: String) {
        // The brand falls back to an empty string when the booking data or its holiday type is
        // null.
        fragment.firebaseAnalyticsHelper.trackLiveFlightUpdateTrackEvent(
            "Click",
            fragment.viewModel.getLiveFlightStatus(flightNo) + "|refresh",
            fragment.pageRef,
            leadTime = AnalyticsUtils.getLeadTimeInHoursForAnalytics(fragment.bookingData),

            brand = fragment.bookingData?.holidayType?.bradNameForAnalytics ?: "",
            pageRedirect = "travel_assistant_page",
            checkedInStatus = AnalyticsUtils.getCheckInStatusTravelAssistant()
        )
        (fragment.viewModel.cachedFlightData.value as LiveFlightUpdateResponseItem?)?.let {
            // Cached data exists, so the fragment's last update item is replaced with it.
            noCachedData.value = false
            fragment.lastUpdateItem = it
        } ?: run {
            // With no cache, the fragment's previous last update item is left as it was.
            noCachedData.value = true
        }
        // The value is negated rather than set, so every click changes the state even when the
        // cache flag stays the same.
        refreshToggle.value = !refreshToggle.value
    }
}
