/*
 * Shows a flight's live status in a bottom sheet, built in Compose and hosted in a dialog
 * fragment. The opener sets the plain fields through newInstance before showing it, and
 * onViewCreated copies the given item into the observable lastUpdateItem and loads the current
 * booking from the view model. startPollingCoroutine then keeps that state fed from the view
 * model's outbound and inbound flows. LiveFlightBottomSheetUI hands the state and the callbacks
 * for refresh, notifications, boarding passes and the booking page to the content composable. The
 * view model calls behind refresh and boarding passes are skipped while bookingData is null.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.compose_screens.LiveFlightUpdateBottomSheetContent
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.BottomSheetShowListener
import unnamed.LiveFlightClickHandler
import unnamed.LiveFlightEventPoster
import unnamed.LiveFlightSheetContent

/**
 * The live flight sheet (the tree has its Hilt base, injector, directions and content but no source: written from
 * the calls of its openers and of its content, unnamed/LiveFlightSheetContent). It shows the flight it was opened
 * with and the booking's flight, polls the live status when asked to pre-fetch, refreshes it on the refresh icon and
 * opens the booking's boarding passes.
 */
@AndroidEntryPoint
class LiveFlightBottomSheetFragment : Hilt_LiveFlightBottomSheetFragment() {

    /**
     * Hilt injects this when the fragment attaches, so it is not set before then.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var homeInteractor: HomeInteractor

    /**
     * Scoped to this fragment, so it lives as long as the sheet does.
     */
    val viewModel: LiveFlightBottomSheetViewModel by viewModels()

    /**
     * Set by newInstance before the sheet is shown. onViewCreated copies it into lastUpdateItem.
     */
    var liveFlightUpdateDataItem: LiveFlightUpdateResponseItem? = null
    /**
     * Exposed as pageRef and sent as the page with analytics events.
     */
    var superiorNavigation: String = ""
    var travelInfoLiveFlightUpdateDataModel: LiveFlightUpdateDataModel? = null
    /**
     * Picks the polling flags: true sends isFromHomeScreen, false sends isFromHPBS.
     */
    var isFrmHomePage: Boolean = false
    /**
     * When true, startPolling receives the booking. Otherwise it receives null.
     */
    var preFetchData: Boolean = false

    // Read and written by the sheet's content
    var bookingData: SingleAppBooking? = null
    var statusOverride: String? = null
    /**
     * Compose snapshot state, so every write recomposes content that reads it. Writes come from
     * onViewCreated, the polling collector or the failure fallback.
     */
    var lastUpdateItem by mutableStateOf<LiveFlightUpdateResponseItem?>(null)
    /**
     * Both getters read the fields on each call, so later writes show through.
     */
    val pageRef: String get() = superiorNavigation
    val fromHomeScreen: Boolean get() = isFrmHomePage

    /**
     * Keeps the base dialog and only adds a show listener that gets both the dialog and this
     * fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { it.setOnShowListener(BottomSheetShowListener(it, this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // LiveFlightSheetContent is built from this fragment and then invoked as the
            // composable content.
            setContent { LiveFlightSheetContent(this@LiveFlightBottomSheetFragment)() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the observable state with the item given at creation, so the sheet has data before
        // any polling result arrives.
        lastUpdateItem = liveFlightUpdateDataItem
        // Must run before the content's callbacks fire, since refresh, boarding passes and
        // analytics read bookingData.
        bookingData = viewModel.getCurrentBooking()
        viewModel.checkBookingStatus(bookingData)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismiss, including those started by dismiss() in
        // the callbacks.
        LiveFlightEventPoster(this).run()
    }

    /**
     * Read on each recomposition of LiveFlightBottomSheetUI, so a change made in system settings
     * shows on the next one.
     */
    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    /**
     * Registered during construction, since result launchers must be registered before the
     * fragment is started. The granted flag goes to updateNotificationClick.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { viewModel.updateNotificationClick(it) }

    /** As the booked home's: after the cookie consent (its result launcher), the notification prompt, with personalisation on. */
    fun askForPushNotificationPermission(isFromResultLauncher: Boolean) {
        // Example: a call from the result launcher with personalisation off does nothing. Calls
        // from anywhere else skip this check.
        if (isFromResultLauncher && !SharedPrefUtils.getPref("is_personalisation_enabled", false)) return
        // Below Android 13 nothing is requested, so updateNotificationClick is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Takes the live states the view model hands on (outbound for the home screen, inbound for the others) into the
     * sheet; the booking's status is fetched first when the sheet was asked to pre-fetch.
     */
    suspend fun startPollingCoroutine() = coroutineScope {
        // UNDISPATCHED starts the collection at once, so it is subscribed before startPolling
        // below runs. This call returns only when the collection finishes or the caller's scope is
        // cancelled.
        launch(start = CoroutineStart.UNDISPATCHED) {
            // Both directions write the same state. A Failure keeps the last successful item when
            // the view model has one, otherwise the shown item stays. Loading changes nothing.
            merge(viewModel.liveFlightsUpdateOutBoundData, viewModel.liveFlightsUpdateInBoundData).collect { state ->
                when (state) {
                    is Resource.Success -> lastUpdateItem = state.response
                    is Resource.Failure -> viewModel.updateUIDataFromLastSuccess()?.let { lastUpdateItem = it }
                    is Resource.Loading -> {}
                }
            }
        }
        // Example: from the home screen with pre-fetch off, this is startPolling(null, isFromHPBS
        // = false, isFromHomeScreen = true). The two flags are always opposite.
        viewModel.startPolling(
            if (preFetchData) bookingData else null, isFromHPBS = !isFrmHomePage, isFromHomeScreen = isFrmHomePage
        )
    }

    /** Loads the booking's stored boarding passes, or, once they are loaded, counts those of the flight shown. */
    fun navigateBoardingPassCoroutine(isEnforceUpdate: Boolean) {
        // With no booking there is nothing to load or count.
        val booking = bookingData ?: return
        val passes = viewModel.boardingPassList.value
        // Null means not loaded yet. Only an enforced update with a booking reference requests the
        // list, and a later call with the list present does the counting.
        if (passes == null) {
            if (isEnforceUpdate) booking.bookingReference?.let { viewModel.getBoardingPassListData(it) }
        } else {
            // The inbound flight is the second of the booking's flights
            booking.holidayType?.let {
                // Example: a booking in TravelImminent counts journey 0, and every other state
                // counts journey 1.
                viewModel.getBoardingPassCountByJourney(passes, it, if (booking.bookingState != BookingState.TravelImminent) 1 else 0)
            }
        }
    }

    fun boardingPassCountCoroutine() {
        // Passes true and the reference, which is null while no booking is loaded.
        viewModel.determineBoardingPassCount(true, bookingData?.bookingReference)
    }

    @Composable
    fun LiveFlightBottomSheetUI(
        updateItem: LiveFlightUpdateResponseItem?,
        rateTheFlight: Boolean,
        onMessageExpanded: (Boolean) -> Unit,
        isMessageExpanded: Boolean,
        checkInStatus: String?,
        boardingPassCount: Int,
        isLoading: Boolean
    ) {
        // Both survive recomposition and are handed to the click handler, which can set them.
        // Their values drive hasApiError and isRefreshing.
        val noCachedData = remember { mutableStateOf(false) }
        val refreshToggle = remember { mutableStateOf(false) }
        // Collected as Compose state, so closing the card hides the notification prompt even while
        // notifications are off.
        val notificationCardClosed by viewModel.shouldNotShowNotificationCard.collectAsState()
        // Refresh refetches only when a booking is loaded. The analytics label joins status,
        // action and title with '|', e.g. "Delayed|expand_click|Gate", and a null title leaves the
        // last part empty. The card is the screen width less 32 dp, so a 360 dp screen gives 328
        // dp. View booking dismisses before posting OpenMMB on the default EventBus.
        LiveFlightUpdateBottomSheetContent(
            liveFlightUpdateConfigData = travelInfoLiveFlightUpdateDataModel ?: LiveFlightUpdateDataModel(),
            onCrossClick = { dismiss() },
            onNotificationClick = {
                viewModel.updateNotificationClick(true)
                startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
            },
            isNotificationEnabled = isNotificationEnabled() || notificationCardClosed,
            flightUpdate = updateItem,
            onRefreshClick = { status ->
                LiveFlightClickHandler(this, noCachedData, refreshToggle)(status)
                bookingData?.let { viewModel.getLiveFlightsUpdateData(it) }
            },
            isRefreshing = refreshToggle.value,
            hasApiError = noCachedData.value,
            onExpansionToggle = { action, title ->
                onMessageExpanded(action == "expand_click")
                firebaseAnalyticsHelper.trackLiveFlightUpdateTrackEvent(
                    "Click", "${viewModel.getLiveFlightStatus(updateItem?.status)}|$action|${title.orEmpty()}", pageRef,
                    leadTime = AnalyticsUtils.getLeadTimeInHoursForAnalytics(bookingData),
                    brand = bookingData?.holidayType?.bradNameForAnalytics ?: "",
                    checkedInStatus = AnalyticsUtils.getCheckInStatusTravelAssistant()
                )
            },
            cardWidth = LocalConfiguration.current.screenWidthDp.dp - 32.dp,
            context = requireContext(),
            liveFlightBottomSheetViewModel = viewModel,
            booking = bookingData,
            onBoardingPassBtnClick = ::openBoardingPasses,
            onViewBookingClick = {
                dismiss()
                EventBus.getDefault().post(SharedEvents.OpenMMB())
            },
            checkInStatus = checkInStatus,
            numberOfPassengers = null,
            boardingPassCount = boardingPassCount,
            isLoading = isLoading
        )
    }

    /** The booking's boarding passes (the boarding passes graph reads the booking reference). */
    private fun openBoardingPasses() {
        // Without a booking reference the click does nothing.
        val reference = bookingData?.bookingReference ?: return
        // Taken before dismiss(), so navigation uses the controller the sheet was shown from.
        val navController = findNavController()
        dismiss()
        navController.navigate(
            R.id.action_liveFlightBottomSheetFragment_to_boarding_pass_nav_graph, bundleOf("booking_ref" to reference)
        )
    }

    companion object {
        /**
         * Sets the fields directly on a new sheet; the constructor alone leaves them at their
         * defaults.
         */
        fun newInstance(
            liveFlightUpdateDataItem: LiveFlightUpdateResponseItem?,
            superiorNavigation: String,
            travelInfoLiveFlightUpdateDataModel: LiveFlightUpdateDataModel?,
            isFrmHomePage: Boolean,
            preFetchData: Boolean
        ) = LiveFlightBottomSheetFragment().also {
            it.liveFlightUpdateDataItem = liveFlightUpdateDataItem
            it.superiorNavigation = superiorNavigation
            it.travelInfoLiveFlightUpdateDataModel = travelInfoLiveFlightUpdateDataModel
            it.isFrmHomePage = isFrmHomePage
            it.preFetchData = preFetchData
        }
    }
}
