/*
 * Renders the live flight bottom sheet for the fragment it wraps, reading booking state from a
 * flow and boarding-pass data from LiveData on the fragment's view model. Each composition stores
 * the latest successful booking in fragment.bookingData and then derives fragment.statusOverride
 * from it, so both are set before the UI call and the analytics step read them. Side effects run
 * through LaunchedEffect: polling starts once, boarding-pass navigation reruns when the pass list
 * or booking changes, and the pass count refreshes when button visibility flips.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment

class LiveFlightSheetContent(val fragment: LiveFlightBottomSheetFragment) {
    @Composable
    operator fun invoke() {
        val rememberToRateTheFlight = remember {
            mutableStateOf(false)
        }
        var isMessageExpanded2 = remember {
            mutableStateOf(false)
        }
        var bookingStateFlow = fragment.viewModel.bookingState.collectAsStateWithLifecycle()
        // Re-created whenever the booking value changes, and true only while that value is
        // Resource.Loading.
        val rowState = remember(bookingStateFlow.value) {
            derivedStateOf { bookingStateFlow.value is Resource.Loading }
        }
        val boardingPassList =
            fragment.viewModel.boardingPassList.observeAsState(null)
        val boardingPassCountByJourney =
            fragment.viewModel.boardingPassCountByJourney.observeAsState(null)

        val showBoardingPassButton = remember(
            boardingPassList.value,
            boardingPassCountByJourney.value
        ) {
            // Example: a non-null list with a count of 0 gives true, while a null count falls back
            // to -1 and gives false.
            boardingPassList.value != null && (boardingPassCountByJourney.value
                ?: -1) >= 0
        }

        // A missing count is shown as 0.
        val boardingPassCount = boardingPassCountByJourney.value ?: 0

        when (bookingStateFlow.value) {
            is Resource.Loading -> {}
            is Resource.Failure -> {}
            is Resource.Success -> {
                // Only Success replaces bookingData; Loading and Failure keep the previous
                // booking, so the later steps use the last successful one.
                fragment.bookingData =
                    (bookingStateFlow.value as Resource.Success<SingleAppBooking?>).response
            }
        }
        // A Unit key runs this once per entry into composition, not on recomposition.
        LaunchedEffect(key1 = Unit, block = {
            fragment.startPollingCoroutine()
        })
        val f = boardingPassList.value
        // Keyed on the pass list and booking reference, so navigation reruns with enforced update
        // whenever either changes.
        LaunchedEffect(key1 = f, key2 = fragment.bookingData, block = {
            fragment.navigateBoardingPassCoroutine(isEnforceUpdate = true)
        })

        LaunchedEffect(key1 = showBoardingPassButton, block = {
            fragment.boardingPassCountCoroutine()
        })
        // Null when departDate is null or fails to parse with this pattern, which leaves
        // hoursToDeparture null.
        val hoursToDeparture =
            DateUtils.convertStringToDate(
                fragment.bookingData?.departDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )?.let {
                DateUtils.getHoursToDeparture(
                    it
                )
            }
        // Only status 1 sets an override: 8 hours to departure gives "check_in_closed", 3 gives
        // "not_check_in_inside_6_hrs", and a null hour count counts as 0, so it also takes the
        // second value; any other status clears it to null.
        fragment.statusOverride =
            when (BookingProvider.getOutBoundCheckedInStatus(fragment.bookingData)) {
                1 -> when {
                    (hoursToDeparture ?: 0) >= 6 -> "check_in_closed"
                    else -> "not_check_in_inside_6_hrs"
                }

                else -> null
            }
        fragment.LiveFlightBottomSheetUI(
            fragment.lastUpdateItem,
            rememberToRateTheFlight.value,
            {
                // Stores the expanded flag reported by the UI, which triggers recomposition with
                // the new value.
                isMessageExpanded2.value = it
            },
            isMessageExpanded2.value,
            fragment.statusOverride,
            boardingPassCount,
            rowState.value
        )
        // Status comes from the last update item and is null when there is none.
        var status = fragment.lastUpdateItem?.status
        var analyticsEventName = fragment.viewModel.getLiveFlightStatus(status)
        val messageCount = fragment.lastUpdateItem?.messages?.size ?: 0
        // Example: a status name "x" with no messages gives "x_updates", and with 3 messages gives
        // "x_updates_3".
        analyticsEventName = if (messageCount <= 0) {
            analyticsEventName + "_updates"
        } else {
            analyticsEventName + "_updates_" + messageCount
        }
        // Keyed on the event name, so an impression is sent once per distinct status and message count.
        LaunchedEffect(key1 = analyticsEventName, block = {
            fragment.firebaseAnalyticsHelper.trackLiveFlightUpdateTrackEvent(
                "Impression",
                analyticsEventName,
                fragment.pageRef,
                if (!fragment.isNotificationEnabled()) "available" else "not_available",
                AnalyticsUtils.getLeadTimeInHoursForAnalytics(fragment.bookingData),
                fragment.bookingData?.holidayType?.bradNameForAnalytics ?: "",
                checkedInStatus = AnalyticsUtils.getCheckInStatusTravelAssistant()
            )
        })
    }
}
