/*
 * Shows a booking's live transfer status in a Compose screen hosted by a fragment. onCreate reads
 * the navigation arguments, sets the busy flag and asks the activity-scoped view model to refresh
 * the booking, the feature configuration and the transfer data. onCreateView builds the UI from
 * view model flows plus local remembered state. One coroutine turns API results into dialog and
 * response state, and another refetches on a timer while the pickup window is open. The click
 * handlers dial, open a map and send analytics events.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LiveTransferViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LiveTransferStatusContent
import kotlinx.coroutines.delay
import javax.inject.Inject

@AndroidEntryPoint
class LiveTransferStatusFragment : Hilt_LiveTransferStatusFragment() {

    /**
     * The flag lives in the companion, so every instance of this fragment shares one value.
     * Because it is snapshot state, reads during composition are tracked. onCreate sets it to
     * true, and onResume or an API result clears it.
     */
    companion object {
        //    this is for dialog loading. In the loader flow
        var busyDialogLoader by mutableStateOf(false)
    }

    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment and is shared with other fragments of that activity.
     */
    val viewModel: LiveTransferViewModel by activityViewModels()
    /**
     * This is a snapshot of the view model's booking taken in onCreate. sendAnalyticsEvent and the
     * refresh loop read it, and it is null until onCreate runs.
     */
    var bookingData: SingleAppBooking? = null

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper // Inject the Firebase helper

    //    Coming from the previous screen
    var pageReferral: String = ""

    //    getting these values from the fragment arguments.
    var erosDate = ""
    var erosTime = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the bundle or the key is missing, the default and the elvis both give an empty
        // string, so these fields are never null.
        pageReferral = arguments?.getString("page_ref", "") ?: ""
        erosDate = arguments?.getString("transferEROSDate", "") ?: ""
        erosTime= arguments?.getString("transferEROSTime", "") ?: ""
        // Set before the view exists so the first composition starts with the loader shown.
        busyDialogLoader = true

        // updateCurrentBooking is called before bookingData and currentBooking are read on the
        // next lines, so those reads come after the update.
        viewModel.updateCurrentBooking()
        bookingData = viewModel.bookingData
        viewModel.getFeatureConfigData()
        viewModel.getTransferErosData(viewModel.currentBooking)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
//                    collecting configuration from the view model
                    val liveTransferConfig = viewModel.transfersConfiguration.collectAsState()
                    // Only ObserveSuccessCoroutine writes this, and only on Resource.Success. It
                    // stays null until the first success.
                    val liveTransferResponse = rememberSaveable { mutableStateOf<LiveTransferResponse?>(null) }
                    val isShowStatusDialog = remember { mutableStateOf(false) }
                    // remember copies the companion flag's value at first composition. Later
                    // writes to busyDialogLoader are copied in by the effect below.
                    val busyLoader = remember { mutableStateOf(busyDialogLoader) }
                    LaunchedEffect(busyDialogLoader) { busyLoader.value = busyDialogLoader }
                    val availableResponse = viewModel.liveTransferAvailableResponse.collectAsState()
                    // Both helpers start a LaunchedEffect keyed on Unit. Each runs once while the
                    // ComposeView stays in composition and is cancelled when it leaves.
                    ObserveSuccessCoroutine(isShowStatusDialog, liveTransferResponse, busyLoader)
                    AutoRefreshLoop(liveTransferConfig)

                    Column(Modifier.fillMaxSize()) {
                        LiveTransferStatusToolBar(
                            title = resources.getString(R.string.live_transfer_status_toolbar_title),
                            subtitle = resources.getString(R.string.live_transfer_status_toolbar_subtitle),
                            onClickBack = {
                                findNavController().popBackStack()
                            })

                        LiveTransferStatusContent(
                            PaddingValues(0.dp),
                            this@LiveTransferStatusFragment,
                            viewModel.liveTransferAnalyticsData,
                            busyLoader,
                            liveTransferConfig,
                            liveTransferResponse,
                            availableResponse)
                    }
                }
            }
        }
    }

    // Dials the transfer contact and tracks the click
    fun onNumberClick(transferContact: String?, data: LiveTransferAnalyticsData) {
        Utils.makeCall(requireActivity(), transferContact)
        // A null contact is still passed to makeCall but is sent as an empty label.
        // sendAnalyticsEvent then replaces spaces, so "01 23" is logged as "01_23".
        sendAnalyticsEvent("Click", transferContact ?: "", "dial_pad", data.transferStatus ?: "")
    }

    // Tracks the click and opens the transfer location on a map
    fun openMapForTransferLocation(coordinates: Pair<Double, Double>, data: LiveTransferAnalyticsData?) {
        sendAnalyticsEvent("Click", "view_map", "map", data?.transferStatus ?: "")
        Utils.openMapForTransferLocation(context, coordinates)
    }

    // Method to track analytics dynamically
    fun sendAnalyticsEvent(
        eventAction: String,
        eventLabel: String,
        eventCategory: String,
        eventValue: String,
    ) {
        // Only the label, category and value have spaces replaced with underscores; the action is
        // passed unchanged. The brand falls back to an empty string when bookingData or its
        // holiday type is null.
        firebaseAnalyticsHelper.sendLiveTransferStatusEvent(
            eventAction,
            eventLabel.replace(" ", "_"),
            pageReferral,
            eventCategory.replace(" ", "_"),
            bookingData?.holidayType?.brandNameFirebaseAnalytics ?: "",
            AnalyticsUtils.getHomePageBookedStatus(bookingData?.holidayBookingData),
            eventValue.replace(" ", "_")
        )
    }

    //    Dismissing dialog kind of functions
    private fun dismissDialogState() {
        viewModel.setLiveTransferDialog(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Airship custom event fires only when the argument date and time fall inside the live
        // transfer pickup window as judged by DateUtils.
        if (DateUtils.getLiveTransferOfPickupWindow(erosDate, erosTime))
            AirshipTagManager.setCustomEvent("live_transfer_status")
    }

    override fun onResume() {
        super.onResume()
        // The main-looper Handler clears the shared flag 200 ms after each resume. The post is not
        // tied to the lifecycle, so it still runs if the fragment pauses within that delay.
        Handler(Looper.getMainLooper()).postDelayed({
            busyDialogLoader = false
        }, 200)

    }

    fun isTablet(): Boolean {
        // Returns false when the fragment is not attached and context is null.
        return context?.run { Utils.isTablet(this) } ?: false
    }

    @Composable
    private fun ObserveSuccessCoroutine(
        dialogVisible: MutableState<Boolean>,
        response: MutableState<LiveTransferResponse?>,
        busyDialogLoader: MutableState<Boolean>,
    ) {
        // Every branch shows the dialog. Success also stores the response and hides the loader,
        // Failure only hides the loader, and Loading leaves the loader as it is.
        LaunchedEffect(Unit) {
            try {
                viewModel.liveTransferAPISuccess.collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            dialogVisible.value = true
                            response.value = resource.response
                            busyDialogLoader.value = false
                        }

                        is Resource.Failure -> {
                            busyDialogLoader.value = false
                            dialogVisible.value = true
                        }

                        Resource.Loading -> { dialogVisible.value = true }
                    }
                }

            } catch (e: Exception) {
                // An exception ends the collection. The loader is hidden and the dialog shown, and
                // no later results are observed, because the Unit-keyed effect does not restart.
                busyDialogLoader.value = false
                dialogVisible.value = true

            }
        }
    }

    @Composable
    private fun AutoRefreshLoop(
        config: State<TransfersConfiguration?>
    ) {
        LaunchedEffect(key1 = Unit) {
            while (true) {
                // The timer is in seconds and falls back to 65, giving a 65000 ms wait. The config
                // is read again on each pass, so a changed timer applies to the next wait. The
                // first fetch happens only after the first wait.
                delay((config.value?.liveTransferStatus?.autoRefreshTimer ?: 65L) * 1000)
                // bookingData is read again on each pass. A fetch is made only inside the pickup
                // window and when the booking has a destination code; otherwise the loop just
                // waits again.
                val booking = bookingData
                if (DateUtils.getLiveTransferOfPickupWindow(erosDate, erosTime)) {
                    val destinationCode = booking?.destinationCode

                    if (destinationCode != null) {
                        viewModel.fetchLiveTransferData(destinationCode)
                    }
                }
            }
        }
    }
}
