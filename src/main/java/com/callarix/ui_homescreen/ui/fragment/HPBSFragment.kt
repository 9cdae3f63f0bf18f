/*
 * Runs the booked-state home screen for one booking: a Compose tree whose taps lead to analytics
 * events, EventBus navigation and activities, while Airship attributes and tags follow the
 * booking. onCreateView takes the booking and starts view model loads. onResume re-syncs
 * permission, bars and attributes before loadBookingDetails. onViewCreated merges the tile tags
 * with the translator subtitle and passes them to updateImpressionModel, which rebuilds the
 * impression record and restarts the bus and live flight collectors. Tile taps pass through
 * handleItemClick, which reports via the companion's trackHpbsEvent before navigating. Fields such
 * as bookingData, enabledFeatures, impressionSent and brandName carry state between these paths.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import com.callarix.ui_homescreen.utils.ComposeUtils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.customerHelperVisit.Visit
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_common_models.home_screen.RebookAJOClickModel
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.utils.OnSwipeTouchListener

import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.R as BoardingPassR
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.model.BusInformation
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity
import com.callarix.ui_homescreen.ui.activity.PromoOfferModelActivity
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity
import com.callarix.ui_homescreen.ui.compose_screens.HomepageUIModal
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utils.isDownloadFailed
import com.callarix.ui_homescreen.utils.isDownloadFailedStorage
import com.callarix.ui_homescreen.utils.setDownloadStarted

import com.callarix.ui_homescreen.viewmodel.HPBSViewModel
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unnamed.BookingDialogClickListener
import unnamed.BookingDialogClickListener3
import unnamed.DateDifferenceCalculator
import unnamed.DismissOnClickListener
import unnamed.EventBusPoster
import unnamed.ExceptionLogger
import unnamed.FragmentCallback
import unnamed.FragmentListener
import unnamed.LabelFormatter
import unnamed.LanguagePackCheckCallback
import unnamed.LiveFlightUpdatesCollectorJob
import unnamed.NotificationPermissionClickListener
import unnamed.StringConcat
import unnamed.TranslateDownloadCallback
import unnamed.daysToDepartureString

/**
 * Preference key for the dismissed notification card. updateImpressionModel reads it through this
 * constant, while handleNotificationCloseButtonClick writes the same string as a literal. The two
 * must stay equal, or closing the card no longer changes its impression status.
 */
const val ALLOW_NOT = "is_notification_card_closed"

@AndroidEntryPoint
class HPBSFragment : Hilt_HPBSFragment() {
    /**
     * Used only in onViewCreated to report the screen name: flights_HPBS for flight bookings and
     * holidays_HPBS for every other holiday type.
     */
    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    /**
     * Days-to-departure text that loadBookingDetails computes from the current booking's stored
     * and departure times. It stays empty until onResume has run, and it is passed to the share
     * screen and to the direct-booking promo card events.
     */
    var leadTime: String = ""

    /**
     * Registered as a field initializer, so registration happens before the fragment reaches
     * STARTED, as the result API requires. askForPushNotificationPermission launches it only on
     * API 33 and above, and the callback only records the user's allow or deny choice as a custom
     * event.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                firebaseAnalyticsHelper.trackCustomEvent("allow", "permission_prompt_pushNotifications", "permission_prompt_pushNotifications")
            } else {
                firebaseAnalyticsHelper.trackCustomEvent("deny", "permission_prompt_pushNotifications", "permission_prompt_pushNotifications")
            }
        }

    /**
     * Referral page sent with the side-menu event. onCreate fills it from the page_ref argument,
     * or from the last_page_name preference when the argument is missing or empty.
     */
    var pageReferral: String = ""

    /**
     * Shared by every analytics call here, including the companion's trackHpbsEvent, which reaches
     * it through the fragment it is given.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Chooses between the in-app explanation, the system permission prompt and the settings
     * dialog. Called with false from the allow_notification tile, it shows the onboarding popup
     * and stops when personalisation is off. When personalisation is on and the permission is not
     * granted, it shows the settings dialog if the popup was already shown, and otherwise the
     * system prompt on API 33+. Called with true, it acts only when personalisation is on, and
     * then it skips the granted check.
     */
    fun askForPushNotificationPermission(isFromResultLauncher: Boolean) {
        if (!isFromResultLauncher ) {
            if (!SharedPrefUtils.getPref("is_personalisation_enabled", false)) {
                // The popup text comes from the view model's onboarding LiveData. If that holds
                // null, each text field is passed as null, and both buttons only close the dialog.
                val data =
                    hpbsViewModel.getOnBoardingOopsPopUpModalData().value as OnboardingJourneyPushOptPopup?
                Utils.customAlertDialog(
                    requireContext(),
                    data?.description,
                    data?.title,
                    data?.positiveCtaText,
                    data?.negativeCtaText,
                    { _, _ -> },
                    { _, _ -> }
                )
                return
            }
        }
        // For a call with false, the personalisation check has already passed above, so this
        // condition matters only when isFromResultLauncher is true.
        if (!isFromResultLauncher ||SharedPrefUtils.getPref("is_personalisation_enabled", false)
        ) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED || isFromResultLauncher
            ) {
                // Once is_push_popup_shown is set, the system prompt is no longer launched from
                // here; the user gets the settings dialog instead.
                if (SharedPrefUtils.getPref("is_push_popup_shown", false)) {
                    showPushPopupDialog()
                } else {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions always get the settings dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        showPushPopupDialog()
                    }

                }
            }
        }
    }

    /**
     * Holds whether POST_NOTIFICATIONS is granted. It is refreshed in onResume and in
     * updateImpressionModel, and the allow_notification impression reads it.
     */
    private var isLoading: Boolean = false

    /**
     * The current booking. onCreateView copies it from the fragment's view model, the
     * LaunchedEffect in CallHomepageUI replaces it from the activity-scoped
     * BookingProviderViewModel, and refreshBookingData writes it through the booking delegate. It
     * may be null, so every reader uses safe calls.
     */
    var bookingData: SingleAppBooking? = null

    /**
     * Created in onCreate. The translator tile uses it through a safe call, so a missing helper
     * skips the language check or download instead of throwing.
     */
    private var translatorHelper: TranslatorHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageReferral = arguments?.getString("page_ref", "") ?: ""
        if(pageReferral.isEmpty()) pageReferral = SharedPrefUtils.getPref("last_page_name", "") ?: ""
        // A survey request in the arguments opens the feedback screen once. The flag is cleared in
        // the same Bundle, so a fragment recreated from these arguments does not post the event
        // again.
        if(arguments?.getBoolean("OPEN_SURVEY") == true){
            EventBus.getDefault().post(SharedEvents.OpenFeedbackFragment(true))
            arguments?.putBoolean("OPEN_SURVEY", false)
            arguments?.putAll(arguments)
        }
        translatorHelper = TranslatorHelper()
    }

    /**
     * Builds the Compose host. The booking is read, and the boarding pass count and rebook
     * personalisation requests are started, before setContent, because the first composition
     * already reads booking. The promo offer observer is bound to the view lifecycle, so it stops
     * with the view and is added again for a new view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bookingData = hpbsViewModel.getCurrentBooking()
        // The boarding pass count is requested for this booking's reference. That count later
        // feeds the boarding pass tile, its click label and the impression.
        hpbsViewModel.determineBoardingPassCount(true, bookingData?.bookingReference)
        hpbsViewModel.getRebookCardPersonalisedData()
        return ComposeView(requireContext()).apply {
            setContent {
                // Recomputed on every composition from the hosting activity. CallHomepageUI
                // dereferences it with !!, so it must be set here before that call.
                windowSizeClass = calculateWindowSizeClass(requireActivity())
                // Until the "hpbs_config_call" preference is true, only the pulse indicator shows and the
                // config fetch is requested; collecting isHpbsConfigCallDone recomposes once it is done.
                if (!SharedPrefUtils.getPref("hpbs_config_call", false)) {
                    ComposeUtils.Jet2PulseIndicator(true)
                    hpbsViewModel.getHPBSConfig()
                    hpbsViewModel.isHpbsConfigCallDone.collectAsState(null).value
                } else {
                    ComposeUtils.Jet2PulseIndicator(false)
                    CallHomepageUI()
                }
            }
        }.apply {
            hpbsViewModel.promoOfferAnalyticsData.observe(viewLifecycleOwner, Observer {
                it?.let {
                    // The view model's promo-offer parameters (action, trade, lead time, booked state, brand and
                    // the offers shown) are sent as the promo cards' view event; an empty map sends nothing.
                    if (it.isNotEmpty()) {
                        firebaseAnalyticsHelper.sendFirebaseEvent("booked_state_promo_cards", it)
                    }
                }

            })
        }
    }

    /**
     * Records this page so the next instance can use it as its referral fallback in onCreate. It
     * is written before super.onPause.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", " hpbs_homepage")
        super.onPause()
    }

    /**
     * Re-syncs what can change while the screen is hidden: the notification permission, trade
     * booking data, the app bar and navigation, and Airship passenger and status attributes. It
     * then runs the booking loads.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", " hpbs_homepage")
        // A granted permission also turns on the inbox settings preference. A denied one leaves
        // that preference as it was.
        isLoading = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        hpbsViewModel.updateNotificationClick(isLoading)
        if (isLoading) {
            SharedPrefUtils.putPref("is_inbox_settings_enabled", true)
        }
        // refreshBookingData assigns bookingData, so it runs before the theme event and
        // loadBookingDetails read it.
        if(hpbsViewModel.checkTradeBooking()) refreshBookingData()
        EventBus.getDefault()
            .post(SharedEvents.ShowAppBar)
        // The theme follows bookingData's holiday type; a null booking sends a null type.
        EventBus.getDefault()
            .post(
                SharedEvents.SetTheme(
                    bookingData?.holidayType,
                )
            )
        EventBus.getDefault()
            .post(SharedEvents.ShowBottomNav())
        // The inbox is shown and 0 is passed to postNavTabActive only when every booking is a
        // trade booking and the live-chat preference is off. Otherwise the back button is shown
        // and 3 is passed.
        if((SharedPrefUtils.getPref("is_all_trade_booking", false))&&(!SharedPrefUtils.getPref("from_sprinklr_live_chat", false))){
            EventBus.getDefault().post(SharedEvents.HideBack)
            EventBus.getDefault().post(SharedEvents.ShowInbox)
            FragmentListener.postNavTabActive(0, EventBus.getDefault())

        }else{
            EventBus.getDefault().post(SharedEvents.HideInbox)
            EventBus.getDefault().post(SharedEvents.ShowBack)
            FragmentListener.postNavTabActive(3, EventBus.getDefault())

        }
        // Flight-only bookings skip the passenger and booked-status attributes.
        if(bookingData?.holidayType != HolidayType.Flight){
            try{
                val holidayBookingData = hpbsViewModel.getCurrentBooking()?.holidayBookingData
                // Each count is set on its own when present. The total is set only when all three
                // are present: for example, 2 adults, 1 child and 0 infants send 3, and a missing
                // infant count sends no total.
                if(holidayBookingData?.numberOfPassengers != null){
                    holidayBookingData.numberOfPassengers?.numberOfAdults?.let {
                        AirshipAttributeManager.setAttributeNumbersWithKey("booked_adults","app_booked_adults", it)
                    }
                    holidayBookingData.numberOfPassengers!!.numberOfChildren?.let {
                        AirshipAttributeManager.setAttributeNumbersWithKey("booked_children","app_booked_children", it)
                    }
                    holidayBookingData.numberOfPassengers!!.numberOfInfants?.let {
                        AirshipAttributeManager.setAttributeNumbersWithKey("booked_infants","app_booked_infants", it)
                    }
                    if (holidayBookingData.numberOfPassengers?.numberOfAdults != null && holidayBookingData.numberOfPassengers?.numberOfChildren != null && holidayBookingData.numberOfPassengers?.numberOfInfants != null) {
                        AirshipAttributeManager.setAttributeNumbersWithKey("booked_total_passengers","holidays_booked_total_passengers",
                            (holidayBookingData.numberOfPassengers?.numberOfAdults ?: 0) + (holidayBookingData.numberOfPassengers?.numberOfChildren ?: 0) + (holidayBookingData.numberOfPassengers?.numberOfInfants ?: 0)
                        )
                    }
                }
            }
            catch (e: java.lang.Exception){
                // Any failure while setting the attributes is logged, and the rest of onResume
                // still runs.
                ExceptionLogger.logError("setAirshipAttributePassengers: ", e.localizedMessage, HPBSFragment::class.simpleName)
            }
            // WelcomeHome and PostWelcomeHome leave the booked-status attribute as it was. Every
            // other state, null included, is passed on.
            when(val bookingState = hpbsViewModel.getCurrentBooking()?.bookingState){
                BookingState.WelcomeHome,
                BookingState.PostWelcomeHome -> {
                    // Do Nothing
                }
                else -> {
                    AirshipAttributeManager.setBookedStatusAttribute(bookingState)
                }
            }
        }

        // Runs last, so the loads use the booking chosen by refreshBookingData above.
        loadBookingDetails()


    }

    /**
     * Sets up observers and coroutines bound to the view lifecycle, so they are created again for
     * each new view. bookingData is already set by onCreateView at this point.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(bookingData?.holidayType == HolidayType.Flight) {
            airshipScreenTrackerInterface.trackScreen("flights_HPBS")
            // Flight attributes and the booking reference tag are set only when this booking is
            // the first entry in the view model's list. A null reference becomes an empty tag.
            if (hpbsViewModel.getAllBooking().isNotEmpty() && (hpbsViewModel.getAllBooking()[0] as SingleAppBooking).bookingReference == bookingData?.bookingReference ) {
                bookingData?.let {
                    AirshipAttributeManager.setFlightAttributesAirship(it)
                    AirshipTagManager.setBookingRefTagGroup(setOf(it.bookingReference?:""))
                }
            }
        }
        else airshipScreenTrackerInterface.trackScreen("holidays_HPBS")
        // On every removeBooking emission, the current booking reference is passed to
        // FeatureManager.isAllTradeBookingAfterRemove. The returned value is not used here.
        hpbsViewModel.removeBooking.observe(viewLifecycleOwner, Observer {
            bookingData?.let{
                FeatureManager.isAllTradeBookingAfterRemove(it.bookingReference)
            }
        })
        // The mediator keeps the last value from each source in the local variables, so an
        // emission from either side republishes both. Until the other side has emitted, its half
        // is null.
        val mediatorLiveData: MediatorLiveData<Pair<List<String>?, String?>?> = MediatorLiveData()
        var hpbsTags: List<String>? = null
        var translatorSubtitle: String? = null
        // combine the latest tags and subtitle into one value
        mediatorLiveData.addSource(hpbsViewModel.hpbsTags) {
            hpbsTags = it
            mediatorLiveData.value = hpbsTags to translatorSubtitle
        }
        mediatorLiveData.addSource(hpbsViewModel.translatorSubtitle) {
            translatorSubtitle = it
            mediatorLiveData.value = hpbsTags to translatorSubtitle
        }

        // Each combined value rebuilds the impression model through updateHpbsTags.
        mediatorLiveData.observe(viewLifecycleOwner) {
            updateHpbsTags(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Posted every time the view reaches STARTED, so a fresh listener replaces the
            // previous one after each return to the screen. A right swipe reports the menu click
            // and opens the module sheet. A left swipe reports back and navigates back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EventBus.getDefault().post(SharedEvents.SetOnSwipeTouchListenerOnHPBS(OnSwipeTouchListener(requireContext(), object : OnSwipeTouchListener.onGestureCallBack {
                    override fun onSwipeRight() {
                        triggerMenuClickEvent()
                        EventBus.getDefault().post(SharedEvents.ShowBottomSheetForViewModule)
                    }

                    override fun onSwipeLeft() {
                        triggerBackClickEvent()
                        EventBus.getDefault().post(SharedEvents.NavigateBackOnLeftSwipe)
                    }

                    override fun onSwipeTop() {}

                    override fun onSwipeBottom() {}
                })))
            }
        }

        // Not wrapped in repeatOnLifecycle, so this collection keeps running while the view is
        // stopped and ends only when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectHpbsEvents()
        }

    // Sent once per created view, not on every resume.
    AdobeEventHelper.sendScreenEvent("hpbs")

    }

    // The tiles' tags on screen and the translator tile's subtitle: the impression model is rebuilt from them
    private fun updateHpbsTags(tagsAndSubtitle: Pair<List<String>?, String?>?) {
        enabledFeatures = tagsAndSubtitle?.first
        pageTag = tagsAndSubtitle?.second
        updateImpressionModel()
    }

    // Keeps the latest live transfer status the view model loads
    private suspend fun collectHpbsEvents() {
        hpbsViewModel.liveTransferEvents.collect {
            // Loading and failure results leave the last successful response in place.
            if (it is Resource.Success) liveTransferResponse = it.response
        }
    }

    // A click event with the given banner and redirect names
    private fun triggerHpbsClickEvent(pageBannerClick: String, pageRedirect: String) =
        trackHpbsEvent(this, HPBSItem(), pageBannerClick, pageRedirect)

    /**
     * The empty redirect makes trackHpbsEvent fall back to the blank item's own redirect value.
     */
    fun triggerBackClickEvent(){

        triggerHpbsClickEvent(
            "back",  ""
        )
    }

    /**
     * Reports the bottom navigation menu tap. The sub-state is the view model's condition only for
     * PreDeparture and InsidePreDeparture, and the text null otherwise; boarding_pass is reported
     * as checkin_complete. The event is sent as a click with an empty impression model.
     */
    fun triggerMenuClickEvent(){
        val statusCondition =
            if(bookingData?.bookingState == BookingState.PreDeparture) hpbsViewModel.getHPBSStatesCondition(bookingData, false)
            else if (bookingData?.bookingState == BookingState.InsidePreDeparture) hpbsViewModel.getHPBSStatesCondition(bookingData, false)
            else "null"
        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            HpbsAnalyticsModel(
                eventName = "page_view",
                category = "page_redirect",
                action = "click",
                label = "bottomnav_menu",
                brand = bookingData?.holidayType?.bradNameForAnalytics.toString(),
                page = "side_menu",
                pageReferral = pageReferral,
                hpbsState = AnalyticsUtils.getHomePageBookedStatus(),
                myJet2Status = AnalyticsUtils.getMyJet2Status(),
                bookingReference = bookingData?.bookingReference.toString(),
                subHpbs = statusCondition.let { if (it == "boarding_pass") "checkin_complete" else it },
                trade =  AnalyticsUtils.isTradeBooking().toInt(),
                accountId = AnalyticsUtils.getMyJet2UserAccountID()
            )
            ,
            HpbsImpressionModel(),
            true
        )
    }

    private var shouldShowLoading: Boolean = false

    /**
     * Same type and same fragment store as hpbsViewModel below, so both delegates resolve to one
     * view model instance. The two names are used interchangeably.
     */
    internal val viewModel: HPBSViewModel by viewModels()

    /**
     * Tags of the tiles on screen, taken from the merged LiveData. While it is null,
     * updateImpressionModel builds nothing and getCustomerHelperStatus reports not_available.
     */
    private var enabledFeatures: List<String>? = null

    private var sourceScreen: String? = null

    // The booking that bookingData holds (pieces of the fragment name it either way)
    private var booking: SingleAppBooking? by ::bookingData


    /**
     * The latest impression record, null until the first updateImpressionModel call with tags.
     * onBlogCallComplete sends it once, and after that every update sends it.
     */
    private var impressionModel: HpbsImpressionModel? = null

    /**
     * The translator tile's subtitle; its normalised form becomes the translator impression value.
     */
    private var pageTag: String? = null

    /**
     * Stays false until the first blog callback, which sends the pending impression. From then on,
     * updateImpressionModel sends each rebuilt one itself.
     */
    private var impressionSent = false

    /**
     * Jobs launched by the last updateImpressionModel call. They are kept so the next call can
     * cancel them before starting new ones, which avoids duplicate collectors and pollers.
     */
    private val hpbsCollectorJobs = mutableListOf<Job>()

    /**
     * Empty at construction. It is the fallback VPN error text and is sent as the page name in the
     * blog, transfer and map events.
     */
    private var defaultErrorMessage: String = ""

    private var lastClickTime = 0L

    /**
     * Shows the dialog that sends the user to notification settings. The fragment goes to the
     * positive button's listener, and the negative button only dismisses.
     */
    private fun showPushPopupDialog() {
        Jet2AlertDialog.showPushNotificationPermissionDialog(
            requireContext(),
            getString(com.callarix.airship.R.string.setting_dialog_title),
            getString(com.callarix.airship.R.string.setting_dialog_subtitle),
            getString(com.callarix.airship.R.string.setting_dialog_positive_button_text),
            getString(com.callarix.airship.R.string.setting_dialog_negative_button_text),
            NotificationPermissionClickListener(this),
            DismissOnClickListener()
        )
    }

    /**
     * The two in-flight menu names open the in-flight menu, with a fixed menu file replacing the
     * URL when the view model reports Belfast. Any other name opens the shop menu, which needs
     * menuName to be non-null or the !! throws.
     */
    private fun openMenu(menuUrl: String, menuName: String?, holidayType: HolidayType?) {
        if (menuName == "Jet2Menu" || menuName == "Jet2café") {
            var url = menuUrl
            if (viewModel.isBelfast()) {
                url = "https://www.airline.example/media/menus/menu-belfast.pdf"
            }
            EventBus.getDefault().post(
                SharedEvents.OpenInFlightMenu(
                    url = url,
                    title = menuName
                )
            )
        } else {
            EventBus.getDefault().post(
                SharedEvents.OpenShopMenu(
                    url = menuUrl,
                    title = menuName!!,
                    holidayType = holidayType
                )
            )
        }
    }

    /**
     * Removes one booking. It clears the stored booking data preference, drops the booking through
     * the view model, removes the Trade Bookers or Direct Bookers tag that matches the booking,
     * and clears the Airship attributes. refreshBookingData calls it for each expired booking.
     */
    internal fun removeBookingData2(booking: SingleAppBooking) {
        SharedPrefUtils.remove("js_booking_data")
        viewModel.removeBookingData(booking)
        if (booking.isTradeBooking == true) {
            AirshipTagManager.removeTag("Trade Bookers")
        } else {
            AirshipTagManager.removeTag("Direct Bookers")
        }
        AirshipAttributeManager.removeAttribute()
        AirshipAttributeManager.removeEssentialAttributes()
    }

    /**
     * Rebuilds the impression record from the tiles on screen, then restarts the bus-info
     * collector, the live flight poller and the live flight update job. Everything before the
     * collectors is skipped while enabledFeatures is null, but the collectors restart on every
     * call.
     */
    private fun updateImpressionModel() {
        if (enabledFeatures != null) {
            val condition = sourceScreen ?: "null"
            val customerStatus = getCustomerHelperStatus()
            // Refreshed here as well, so the notification status reflects a permission change made
            // since onResume.
            isLoading =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            // The twilight card counts as available only when the view model returns
            // check_in_twilight for the stored pre-departure hours. A missing preference uses 0
            // hours.
            val twilight_card_availability_status = if (viewModel.getTwilightCheckInStatus(
                    booking,
                    SharedPrefUtils.getPref(
                        "twilight_check_in_pre_dept_hours",
                        0
                    )
                ) == "check_in_twilight"
            ) {
                "available"
            } else {
                "not_available"
            }
            // Defaults for cards whose tags are absent. Several tags can overwrite the check-in
            // status, and the last matching tag in the list wins.
            var live_travel_updates_availability_status = "not_available"
            var hpbs_drag_drop_feedback = ""
            var payment_card_availability_status = "not_available"
            var flight_disruption_card_availability_status = "not_available"
            var check_in_card_availability_status = "not_available"
            var boarding_pass_card_availability_status = "not_available"
            // Each enabled feature sets the impression status of its card
            enabledFeatures?.forEach {
                when (it) {
                    "check_in_flights", "check_in" -> {
                        // Not-checked-in and inside-28-days conditions report check-in as open,
                        // and outside_28_days reports when it opens. Any other condition keeps the
                        // previous value.
                        when (viewModel.getHPBSStatesCondition(booking, false)) {
                            "whilst_youre_away_not_checked_in",
                            "journey_home_not_checked_in",
                            "in_resort_not_checked_in",
                            "not_checked_in",
                            "inside_28_days" -> {
                                check_in_card_availability_status = "online_check_in_open"
                            }
                            "outside_28_days" -> {
                                check_in_card_availability_status =
                                    "open_28_days_before_departure"
                            }
                        }
                    }

                    "boarding_passes" -> {
                        // The count's text form; a null count becomes the text null.
                        boarding_pass_card_availability_status =
                            viewModel.boardingPassCount.value.toString()
                    }

                    "partial_check_in" -> {
                        // Reported as 1|count. A flight booking with 3 passengers gives 1|3, a
                        // holiday booking gives 1|0, and a flight booking without passenger data
                        // gives 1|null.
                        val passengerCount = if (booking?.holidayType == HolidayType.Flight) {
                            booking?.flightBookingData?.passengers?.size
                        } else {
                            0
                        }
                        check_in_card_availability_status = "1|$passengerCount"
                    }

                    "payments" -> {
                        // Paid in full wins over overdue. An unpaid booking with a past due date
                        // is payment_overdue; any other unpaid booking is payment_outstanding.
                        payment_card_availability_status =
                            if (booking?.holidayBookingData?.priceBreakdown?.paidInFull == true) {
                                "complete"
                            } else if (DateUtils.isOverdue(booking?.holidayBookingData?.priceBreakdown?.paymentDateDue)) {
                                "payment_overdue"
                            } else {
                                "payment_outstanding"
                            }
                    }

                    "flight_out" -> {
                        flight_disruption_card_availability_status = "available"
                    }

                    "allow_notification" -> {
                        // The prompt counts as available only while the permission is missing and
                        // the user has not closed the card.
                        if (!isLoading && !SharedPrefUtils.getPref(ALLOW_NOT, false)) {
                            live_travel_updates_availability_status = "available"
                        }
                    }

                    "online_check_in_closed_flights", "online_check_in_closed" -> {
                        check_in_card_availability_status = "please_go_to_airport_check_in_desks"
                    }

                    "translator" -> {
                        // Normalised to a label. For example, St. Ives becomes st._ives after the
                        // space step and st_ives once the dot is removed. An empty or null
                        // subtitle leaves the value empty.
                        if (!pageTag.isNullOrEmpty()) {
                            hpbs_drag_drop_feedback = pageTag.orEmpty().trim()
                                .lowercase(Locale.ROOT)
                                .replace(", ", "_")
                                .replace(" ", "_")
                                .replace("-", "_")
                                .replace(".", "")
                        }
                    }
                }
            }
            val rebook_impression_model = viewModel.getRebookImpressionModel()
            // inResortSupport falls back to not_available while the view model holds no value.
            impressionModel = HpbsImpressionModel(
                checkIn = check_in_card_availability_status,
                twilightCheckIn = twilight_card_availability_status,
                boardingPasses = boarding_pass_card_availability_status,
                payments = payment_card_availability_status,
                checkFlightStatus = flight_disruption_card_availability_status,
                enableNotificationPrompt = live_travel_updates_availability_status,
                translator = hpbs_drag_drop_feedback,
                transferViewMap = condition,
                meetCustomerHelperStatus = customerStatus,
                activityName = rebook_impression_model.activityName,
                placementName = rebook_impression_model.placementName,
                treatmentName = rebook_impression_model.treatmentName,
                offerName = rebook_impression_model.offerName,
                offerCardAvailable = rebook_impression_model.offerCardAvailable,
                expiryStatus = rebook_impression_model.expiryStatus,
                offerCode = rebook_impression_model.offerCode,
                inResortSupport = viewModel.getInResortAvailable().value ?: "not_available"
            )
            // A destination also requests the personalised blog. Its result later reaches
            // onBlogCallComplete and may send the first impression.
            booking?.destination?.let {
                viewModel.getPersonalisedBlogForDestination(it)
            }
        }
        // Impressions are held back before the first blog callback, and onBlogCallComplete sends
        // the first one.
        if (impressionSent) {
            trackHpbsEvent(this, HPBSItem(), impressionModel = impressionModel)
        }
        // repeatOnLifecycle restarts this collection each time the view reaches STARTED and
        // cancels it below that state. The view lifecycle scope ends it when the view is
        // destroyed.
        // Collectors from an earlier update are cancelled before new ones start.
        hpbsCollectorJobs.forEach { it.cancel() }
        hpbsCollectorJobs.clear()
        hpbsCollectorJobs += viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                BusInfoCollectLambda(this@HPBSFragment)
            }
        }

        hpbsCollectorJobs += viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LiveFlightPollingLambda(this@HPBSFragment)
            }
        }

        // Cleared before the update job starts, so the job does not pick up data from the previous
        // run.
        viewModel.clearLiveFlightData()

        // Launched without repeatOnLifecycle, so it runs until the next update cancels it or the
        // view is destroyed.
        hpbsCollectorJobs += viewLifecycleOwner.lifecycleScope.launch { unnamed.LiveFlightUpdatesCollectorJob(this@HPBSFragment) }
    }

    val hpbsViewModel: HPBSViewModel by viewModels()

    /**
     * Empty by default. The VPN dialog events send it as the error text and fall back to
     * defaultErrorMessage while it is empty.
     */
    var deepLinkUrl = ""

    /**
     * Refreshes and updates booking data based on trade booking status.
     * - If trade booking is available, fetches all bookings and processes them to find the current booking.
     * - Removes expired bookings and updates the current booking based on its state.
     * - After removing expired bookings, sets the Airship tag "Trade Bookers" or "Direct Bookers".
     * - Takes the latest holiday booking, sets its attributes and tags in Airship and checks its booking status.
     */
    fun refreshBookingData() {

        // Expired references are collected and removed from the list after the loop, so the list
        // is not changed while it is being iterated.
        val deleteExitingBooking = mutableListOf<String?>()
        if (hpbsViewModel.checkTradeBooking()) {
            val bookingResultList = hpbsViewModel.getAllBooking()
            if (bookingResultList.isNotEmpty()) {
                // The list is walked in order. Expired entries are removed, a WelcomeHome or
                // PostWelcomeHome entry becomes current only if it is the last one, and the first
                // entry in any other state becomes current and stops the walk. For [Expired A,
                // WelcomeHome B, PreDeparture C], A is removed, B is skipped and C becomes
                // current; an expired entry after the stop is kept.
                if (bookingResultList.size > 1) {
                    for (bookingResultListPosition in bookingResultList) {
                        when (bookingResultListPosition.bookingState) {
                            is BookingState.Expired -> {
                                removeBookingData2(bookingResultListPosition)
                                deleteExitingBooking.add(bookingResultListPosition.bookingReference)
                            }

                            is BookingState.WelcomeHome, is BookingState.PostWelcomeHome -> {
                                val lastBooking = bookingResultList.last()
                                    .bookingReference
                                if (bookingResultListPosition.bookingReference == lastBooking) {
                                    hpbsViewModel.setCurrentBooking(bookingResultListPosition)
                                    break
                                }
                            }

                            else -> {
                                hpbsViewModel.setCurrentBooking(bookingResultListPosition)
                                break
                            }
                        }
                    }
                } else {
                    // A single booking becomes current whatever its state.
                    booking = hpbsViewModel.getAllBooking().first()
                    hpbsViewModel.setCurrentBooking(booking)
                }
            }
            if (deleteExitingBooking.isNotEmpty()) {
                for (deleteExitingBookingData in deleteExitingBooking) {
                    // Entries are removed by reference from the list the view model returns.
                    hpbsViewModel.getAllBooking().removeAll { bookingData -> bookingData.bookingReference == deleteExitingBookingData }
                }
                // The bookers tag is set again only when something was removed, since
                // removeBookingData2 took it away.
                if (hpbsViewModel.checkTradeBooking()) {
                    AirshipTagManager.setTag("Trade Bookers")
                } else {
                    AirshipTagManager.setTag("Direct Bookers")
                }
            }
            // If the fragment's booking differs from the current one and is still known and not
            // expired, it is made current again.
            if (!booking?.bookingReference.isNullOrEmpty() && booking?.bookingReference != hpbsViewModel.getCurrentBooking()?.bookingReference) {
                val bookingData =
                    hpbsViewModel.getBookingByBookingReference(booking?.bookingReference)
                if (bookingData != null && bookingData.bookingState != BookingState.Expired) {
                    hpbsViewModel.setCurrentBooking(bookingData)
                }
            }
            // booking is then replaced by the latest holiday booking, which drives the attributes,
            // the reference tag and the status check.
            booking = hpbsViewModel.getLatestHolidayBooking()
            AirshipAttributeManager.setBookingAttributes(booking)
            AirshipTagManager.setBookingRefTagGroup(setOf(booking?.bookingReference ?: ""))
            hpbsViewModel.checkBookingStatus(booking)
        }
    }

/**
* Displays VPN troubleshooting dialog and logs error popup analytics.
*/
fun showVpnDialog() {
    // The visible flag keeps a second dialog from opening while one is shown. The try-again flag
    // is reset to false for this dialog.
    if (CommonUtility.isVpnActive(requireContext()) && !hpbsViewModel.getIsVpnDialogVisible()) {
        hpbsViewModel.setIsVpnDialogVisible(true)
        hpbsViewModel.setIsVpnTryAgainCliked(false)
        // Strings
        val title: String = getString(R.string.vpn_troubleshoot_title)
        val mainCTA: String = getString(R.string.vpn_troubleshoot_cta_troubleshoot)
        val success: String = getString(R.string.vpn_troubleshoot_cta_try_again)
        val cancel: String = getString(R.string.vpn_troubleshoot_cta_cancel)
        val message: String = getString(R.string.vpn_troubleshoot_description)
        // Troubleshoot and cancel clear the visible flag, while try again only sets the try-again
        // flag and leaves the visible flag set. Each button sends a click event with its
        // lowercased label.
        Jet2AlertDialog.showVPNTryDialog(
            requireContext(),
            title,
            message,
            mainCTA,
            success,
            cancel,
            { _, _ ->
                hpbsViewModel.setIsVpnDialogVisible(false)
                firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
                    "Click",
                    mainCTA.lowercase(Locale.ROOT),
                    "vpn_error_message",
                    deepLinkUrl.ifEmpty { defaultErrorMessage },
                    null
                )
            },
            { _, _ ->
                hpbsViewModel.setIsVpnTryAgainCliked(true)
                firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
                    "Click",
                    success.lowercase(Locale.ROOT),
                    "vpn_error_message",
                    deepLinkUrl.ifEmpty { defaultErrorMessage },
                    null
                )
            },
            { _, _ ->
                hpbsViewModel.setIsVpnDialogVisible(false)
                firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
                    "Click",
                    cancel.lowercase(Locale.ROOT),
                    "vpn_error_message",
                    deepLinkUrl.ifEmpty { defaultErrorMessage },
                    null
                )
            },
            false
        )
        // Commas are dropped and the text is lowercased; for example, Oops, VPN on becomes oops
        // vpn on.
        val titleForAnalytics: String = title.replace(",", "").lowercase(Locale.ROOT)
        val errorMessage: String = deepLinkUrl.ifEmpty {
            defaultErrorMessage
        }
        firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            "Impression",
            titleForAnalytics,
            "vpn_error_message",
            errorMessage,
            null
        )
    }
}

/**
* Retrieves the current check-in status for a booking.
* For flight bookings:
* - If the booking state is OnTrip or DayOfReturn, uses inbound flight.
* - Otherwise, uses outbound flight.
* - Checks if passengers have checked in.
* For non-flight bookings:
* - Retrieves check-in status from holiday booking data.
* @return "checkedin_online" if at least one flight passenger has checked in or the holiday outbound
* flight is all checked in, "not_checkedin_online" otherwise
*/
    fun getCheckInStatus(): String {
        if(booking?.holidayType == HolidayType.Flight) {
            val isInboundLeg = booking?.bookingState == BookingState.OnTrip || booking?.bookingState == BookingState.DayOfReturn
            // The exact opposite of isInboundLeg: while OnTrip or on DayOfReturn only the inbound
            // flight counts, otherwise only the outbound.
            val isOutboundLeg = booking?.bookingState != BookingState.OnTrip && booking?.bookingState != BookingState.DayOfReturn
            // Any one passenger checked in on the leg counts. A missing flight or passenger list
            // counts as not checked in. For example, OnTrip with only the outbound passengers
            // checked in gives not_checkedin_online.
            val inboundFlightStatus = booking?.flightBookingData?.getInboundFlight()?.passengers?.any { it?.checkedIn == true } == true
            val outboundFlightStatus = booking?.flightBookingData?.getOutboundFlight()?.passengers?.any { it?.checkedIn == true } == true

            return if((isInboundLeg && inboundFlightStatus) || (isOutboundLeg && outboundFlightStatus))
                "checkedin_online"
            else
                "not_checkedin_online"
        }
        else {
            val checkedInCode =
                booking?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedInCode
            // Only the exact code AllCheckedIn counts; a null or partial code gives
            // not_checkedin_online.
            return if (checkedInCode == "AllCheckedIn") {
                "checkedin_online"
            } else {
                "not_checkedin_online"
            }
        }
    }

    /**
     * Determines the customer helper status based on feature flags and visit data and isBookingForVisitCard.
     * @return One of: "not_available", "customer_helper_api_failure", "customer_helper_visit_available"
     * or "customer_helper_visit_not_available"
     */
    fun getCustomerHelperStatus(): String {
        val enabledFeatures = enabledFeatures
        val visitData = hpbsViewModel.customerHelperVisit.value
        val isBookingForVisitCard = hpbsViewModel.shouldShowCustomerHelperSection(booking)
        // The view model orders the visits first. Only visits it says to show, with both dates
        // set, are kept, and these are sorted by start date.
        val visits: List<Visit> = hpbsViewModel.sortVisitsByClosestDateTime(visitData?.visits)

        val filterVisit: List<Visit> = visits.filter {
            val shouldShow = hpbsViewModel.shouldShowVisit(it)
            shouldShow && it.startDate != null && it.endDate != null
        }.sortedBy { it.startDate }
        val isFeatureEnabled = enabledFeatures?.contains("meet_your_customer_helper") == true

        // The feature and booking checks come first, so an API error on a booking without the card
        // still reports not_available.
        return when {
            !isFeatureEnabled || !isBookingForVisitCard -> "not_available"

            visitData?.error == true -> "customer_helper_api_failure"

            filterVisit.isNotEmpty() -> "customer_helper_visit_available"

            else -> "customer_helper_visit_not_available"
        }

    }

    var cameFromAJO: Boolean = false

    /**
     * Set at the start of each composition in onCreateView; CallHomepageUI reads it with !!.
     */
    var windowSizeClass: WindowSizeClass? = null

    /**
     * Error text for sendVpnErrorAnalytics; defaultErrorMessage is sent instead while it is empty.
     */
    var campaignCode: String = ""

    /**
     * Sent as the page name in every trackHpbsEvent event; empty by default.
     */
    var pageName: String = ""

    /**
     * Starts as an empty item. trackHpbsEvent and the live status and updates links read its
     * status and message count, and a null status is read as On time.
     */
    var liveFlightUpdate: LiveFlightUpdateResponseItem = LiveFlightUpdateResponseItem()

    /**
     * The last successful live transfer response from collectHpbsEvents; null until one arrives.
     */
    var liveTransferResponse: LiveTransferResponse? = null

    /**
     * Scoped to the activity, so its current booking is shared beyond this fragment.
     * CallHomepageUI reloads bookingData from it.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by activityViewModels()

    /**
     * Transfer bus state sent as the referrer field of trackHpbsEvent. BusInfoStateCollector
     * updates it; until then it holds the text null.
     */
    var referrer: String = "null"

    /**
     * Reports the book-now tap with the rebook click data, then opens the holiday search with the
     * holiday booking's reference, or an empty one when it is missing.
     */
    private fun bookNowClick(item: HPBSItem) {
        val bookingReference = booking?.holidayBookingData?.bookingReference
        trackHpbsEvent(
            this,
            item,
            "book_now",
            "hols_smart_search_panel",
            rebookAJOClickModel = viewModel.getRebookClickModel()
        )
        EventBus.getDefault().post(
            SharedEvents.OpenHolidaySmartSearch("hpbs_homepage", bookingReference ?: "")
        )
    }

    /**
     * The copied item makes trackHpbsEvent report the banner check_flight_status and the content
     * group null, whatever the tile shows. The modal opens only when the current booking has a
     * holiday type.
     */
    private fun checkFlightStatusClick(item: HPBSItem) {
        trackHpbsEvent(
            this,
            item.copy(
                title = "check_flight_status",
                subTitle = "null",
                analyticsPageRedirect = "https://app.callarix.com/latest-travel-information"
            )
        )
        viewModel.getCurrentBooking()?.holidayType?.let { holidayType ->
            val brandColor = holidayType.brandColor
            WebContentModelActivity.openModalActivity(
                requireContext(),
                "https://app.callarix.com/latest-travel-information",
                getString(R.string.flight_status),
                brandColor
            )
        }
    }

    /**
     * Both booking-section taps send a blank item with the text null as the redirect and their own
     * banner name.
     */
    private fun handleBackgroundImageClick() {
        trackBookingSectionClick("background_image", "null")
    }

    private fun handleBookingSectionClick() {
        trackBookingSectionClick("destination_text", "null")
    }

    /**
     * Maps the booking error code to a dialog. Codes 1 and 3 show the cancelled message with a
     * contact button, and 11 shows the cancelled-pending-payment message with one button. Codes 2
     * and 12 show the broken-booking message. Any other code, null included, shows an unknown
     * error with try again, which reruns the status check.
     */
    private fun handleError(errorCode: Int?, booking: SingleAppBooking?) {
        when (errorCode) {
            1, 3 -> {
                Jet2AlertDialog.showErrorDialog(
                    requireContext(),
                    getString(BoardingPassR.string.booking_cancelled),
                    getString(BoardingPassR.string.booking_cancelled_desc, booking?.destination),
                    getString(BoardingPassR.string.ok),
                    getString(BoardingPassR.string.booking_contact),
                    BookingDialogClickListener3(booking, this),
                    BookingDialogClickListener(booking)
                )
            }
            11 -> {
                Jet2AlertDialog.showErrorDialog(
                    requireContext(),
                    getString(BoardingPassR.string.booking_cancelled),
                    getString(BoardingPassR.string.booking_cancelled_pay_pending_desc, booking?.destination),
                    getString(R.string.okay),
                    null,
                    BookingDialogClickListener3(booking, this),
                    null
                )
            }
            12, 2 -> {
                val message = getString(BoardingPassR.string.broken_holiday_booking_message)
                Jet2AlertDialog.showErrorDialog(
                    requireContext(),
                    getString(BoardingPassR.string.booking_unexpected_title),
                    message,
                    getString(BoardingPassR.string.booking_contact),
                    getString(BoardingPassR.string.not_now),
                    BookingDialogClickListener(booking),
                    { _, _ -> }
                )
            }
            else -> {
                Jet2AlertDialog.showErrorDialog(
                    requireContext(),
                    getString(BoardingPassR.string.booking_unexpected_title),
                    getString(BoardingPassR.string.booking_unknown_desc),
                    getString(BoardingPassR.string.try_again),
                    null,
                    { _, _ -> retryBookingLoad(booking) },
                    null,
                    cancelable = true
                )
            }
        }
    }

    companion object {

        /**
         * Lives in the companion, so it can be called without a fragment instance. It only posts
         * the web view event, with the title flag before the title.
         */
        fun openWebView(webViewUrl: String, title: String, isMustShowPageTitle: Boolean) {
            EventBus.getDefault().post(
                SharedEvents.OpenWebView(
                    webViewUrl,
                    isMustShowPageTitle,
                    title
                )
            )
        }

        /**
         * Builds and sends one HPBS analytics event for a click or, when impressionModel is given,
         * for an impression. An empty banner, redirect or content group falls back to a value
         * derived from the item. Impressions replace the redirect and content group with fixed
         * values.
         */
        fun trackHpbsEvent(
            mFragment: HPBSFragment,
            item: HPBSItem,
            pageBannerClick: String = "",
            pageRedirect: String = "",
            contentGroup: String = "",
            impressionModel: HpbsImpressionModel? = null,
            rebookAJOClickModel: RebookAJOClickModel? = null
        ) {
            var updatedPageBannerClick = pageBannerClick
            var updatedPageRedirect = pageRedirect
            var updatedContentGroup = contentGroup
            val inspirationalBlogAnalyticsData = mFragment.viewModel.getInspirationalBlogAnalyticsData().value
            val isLiveFlightToggle = mFragment.viewModel.getLiveFlightUpdateConfigData().liveFlightToggle

            // Only PreDeparture and InsidePreDeparture carry a sub-state; other states send the
            // text null.
            val hpbsStates = if (mFragment.booking?.bookingState == BookingState.PreDeparture) {
                mFragment.viewModel.getHPBSStatesCondition(mFragment.booking, false)

            } else if (mFragment.booking?.bookingState == BookingState.InsidePreDeparture) {
                mFragment.viewModel.getHPBSStatesCondition(mFragment.booking, false)
            } else {
                "null"
            }
            // A boarding pass state is reported as a completed check-in
            val hpbsStatus = if (hpbsStates == "boarding_pass") {
                "checkin_complete"
            } else {
                hpbsStates
            }

            // With live flight updates on, an impression's banner describes the live flight card.
            // In TravelImminent or DayOfReturn, a message count of 2 gives the status label
            // followed by _updates_2, and no count gives delayed_updates. Other states give an
            // empty banner.
            if (impressionModel != null && isLiveFlightToggle == true) {
                if (mFragment.booking?.bookingState == BookingState.TravelImminent ||
                    mFragment.booking?.bookingState == BookingState.DayOfReturn
                ) {
                    val messageCount = mFragment.viewModel.getMessageCount(mFragment.liveFlightUpdate)
                    updatedPageBannerClick = if (messageCount.isNotEmpty()) {
                        val flightStatus = mFragment.viewModel.getLiveFlightStatus(
                            mFragment.liveFlightUpdate.status ?: "On time")
                        "${flightStatus}_updates_${messageCount}"
                    } else {
                        "delayed_updates"
                    }
                } else {
                    updatedPageBannerClick = ""
                }

            } else if (updatedPageBannerClick.isEmpty()) {
                // A banner derived from the title; for example, Check-In Now becomes check_in_now.
                updatedPageBannerClick = item.title.trim().lowercase(
                    Locale.ROOT).replace(" ", "_").replace("-", "_")

            }
            // Impressions always send the text null as the redirect. An empty click redirect falls
            // back to language_translator_empty_screen for the translator tile, and to the item's
            // trimmed redirect otherwise.
            val pgeRedirect = when {
                impressionModel != null -> "null"

                updatedPageRedirect.isEmpty() -> if (item.tag == "translator") {
                    "language_translator_empty_screen"
                } else {
                    item.analyticsPageRedirect.trim()
                }
                else -> updatedPageRedirect
            }

            updatedPageRedirect = pgeRedirect
            // Impressions send an empty content group. An empty click content group comes from the
            // subtitle; for example, Palma, Mallorca becomes palma_mallorca.
            updatedContentGroup = if (impressionModel != null) "" else {
                if (updatedContentGroup.isEmpty()) {
                    item.subTitle.trim().lowercase(Locale.ROOT).replace(", ", "_").replace(" ", "_")
                        .replace("-", "_").replace(".", "")

                } else updatedContentGroup
            }

            val eventName = if (impressionModel == null) "page_redirect" else "hpbs_impression"
            val action = if (impressionModel == null) "click" else "Impression"
            val isClick = action != "Impression"

            val mImpressionModel = impressionModel ?: HpbsImpressionModel()
            // The departure date is reformatted from yyyy-MM-dd'T'HH:mm to yyyy-MM-dd. A booking
            // without a date sends an empty string.
            val departureDate = mFragment.booking?.departDate?.let {
                DateUtils.dateFormatter(it, "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd")
            }
            val firebaseAnalyticsHelper = mFragment.firebaseAnalyticsHelper
            val brandName = mFragment.booking?.holidayType?.bradNameForAnalytics.toString()
            val hbpsBookedStatus = AnalyticsUtils.getHBPSBookedStatus(mFragment.booking)
            val myJet2Status = AnalyticsUtils.getMyJet2Status()
            val bookingReference = mFragment.booking?.bookingReference.toString()
            // Check-in status goes only with clicks and lead time only with impressions; the other
            // kind gets an empty string.
            val clickStatus = if (impressionModel != null) "" else mFragment.getCheckInStatus()
            val tradeBooking = AnalyticsUtils.isTradeBooking().toInt()
            val leadTimeInHoursForAnalytics = if (impressionModel != null) {
                AnalyticsUtils.getLeadTimeInHoursForAnalytics(mFragment.booking)
            } else {
                ""
            }
            val accountId = AnalyticsUtils.getMyJet2UserAccountID()
            val familyStatus = inspirationalBlogAnalyticsData?.familyStatus ?: ""
            val cardAvailability = inspirationalBlogAnalyticsData?.cardAvailability
            val cardsCount = inspirationalBlogAnalyticsData?.cardsCount ?: 0

            // Without a rebook click model, the four names send the text null and the remaining
            // rebook fields send null.
            val activityName = rebookAJOClickModel?.activityName ?: "null"
            val placementName = rebookAJOClickModel?.placementName ?: "null"
            val treatmentName = rebookAJOClickModel?.treatmentName ?: "null"
            val offerName = rebookAJOClickModel?.offerName ?: "null"
            val offerAvailable = rebookAJOClickModel?.offerCardAvailable
            val expiryStatus = rebookAJOClickModel?.expiryStatus
            val multiOfferCopiedCode = rebookAJOClickModel?.copiedCode

            // The arguments are positional, so their order must match HpbsAnalyticsModel's
            // constructor or values land in the wrong fields.
            val analyticModel = HpbsAnalyticsModel(
                "page_view", eventName, action, updatedPageBannerClick, updatedContentGroup, brandName,
                "hpbs_homepage", mFragment.pageName, updatedPageRedirect, hbpsBookedStatus, myJet2Status,
                bookingReference, hpbsStatus, clickStatus, tradeBooking, leadTimeInHoursForAnalytics,
                accountId, familyStatus, cardAvailability, cardsCount, impressionModel != null,
                departureDate ?: "", mFragment.referrer, activityName, placementName, treatmentName,
                offerName, offerAvailable, expiryStatus, multiOfferCopiedCode
            )

            // isClick tells the helper which kind of event this is; clicks carry an empty
            // impression model.
            firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(analyticModel, mImpressionModel, isClick)
        }
    }

    // A tile's click event; banner, redirect and content group are taken from the tile unless given
    private fun trackTileClick(item: HPBSItem, clickText: String = "", pageUrl: String = "", label: String = "") =
        trackHpbsEvent(this, item, clickText, pageUrl, label)

    /**
     * A null content group becomes empty, which trackHpbsEvent then fills from the item's
     * subtitle.
     */
    private fun sendHpbsClickAnalytics(
        item: HPBSItem,
        pageBannerClick: String = "",
        pageRedirect: String = "",
        contentGroup: String? = "",
        impressionModel: HpbsImpressionModel? = null,
        rebookClickModel: RebookAJOClickModel? = null
    ) = trackHpbsEvent(this, item, pageBannerClick, pageRedirect, contentGroup ?: "", impressionModel, rebookClickModel)

    private fun trackBookingSectionClick(pageBannerClick: String, pageRedirect: String) =
        trackHpbsEvent(this, HPBSItem(), pageBannerClick, pageRedirect)

    /**
     * The helper card's click label is its current availability status, the same text the
     * impression reports.
     */
    private fun customerHelperClickText(): String = getCustomerHelperStatus()

    private fun openWebPage(url: String, brand: String, isFlight: Boolean) {
        EventBus.getDefault().post(SharedEvents.OpenWebView(url, isFlight, brand))
    }

    /**
     * The colour extra is the booking's brand colour, or the default brand colour resource when
     * there is no holiday type.
     */
    private fun openPdfViewer(url: String, title: String?, holidayType: HolidayType?) {
        val intent = Intent(requireContext(), DocumentViewerActivity::class.java)
        intent.putExtra("pdfUrl", url)
        intent.putExtra("title", title)
        intent.putExtra("color", holidayType?.brandColor ?: R.color.jet2_blue)
        startActivity(intent)
    }

    private fun retryBookingLoad(booking: SingleAppBooking?) = viewModel.checkBookingStatus(booking)

    /**
     * The last live flight model the user tapped. The live flight sheet opens only once a model
     * has been stored.
     */
    private var liveFlightUpdateData: LiveFlightUpdateDataModel? = null

    private fun updateLiveFlightData(model: LiveFlightUpdateDataModel) {
        liveFlightUpdateData = model
    }

    // The live flight card's click: its event, then the live flight sheet
    private fun handleLiveFlightUpdateClick(pageBannerClick: String) {
        trackHpbsEvent(this, HPBSItem(), pageBannerClick)
        liveFlightUpdateData?.let { showLiveFlightSheet(it) }
    }


    // A refresh the view model holds back runs once the home is drawn again
    private fun refreshHomepageState() {
        // The flag is cleared before the refresh, so the next composition does not run it again.
        if (hpbsViewModel.hasPendingRefresh) {
            hpbsViewModel.hasPendingRefresh = false
            hpbsViewModel.refreshUIState()
        }
    }


    // Routes a tapped HPBS tile by its action and, for native and web actions, by its tag.
    private fun handleItemClick(item: HPBSItem) {
        // Relative tile links resolve against the flight site or the holiday site, depending on
        // the booking type.
        val baseUrl = if (booking?.holidayType == HolidayType.Flight) {
            CommonConstants.FLIGHT_BASE_URL
        } else {
            CommonConstants.HOLIDAY_BASE_URL
        }
        // An unknown action does nothing, not even analytics.
        when (item.action.trim()) {
            "external" -> {
                // Link-based actions with an empty redirect send no analytics and do not navigate.
                if (item.redirectUrl.isNotEmpty()) {
                    trackTileClick(item)
                    Utils.openInExternalBrowser(context, item.redirectUrl)
                }
            }
            "native" -> handleNativeItemClick(item, baseUrl)
            "web_modal" -> {
                if (item.redirectUrl.isNotEmpty()) {
                    trackTileClick(item)
                    val bus = EventBus.getDefault()
                    val url = StringConcat.concat(baseUrl, item.redirectUrl)
                    val isFlight = booking?.holidayType == HolidayType.Flight
                    bus.post(SharedEvents.OpenWebViewModal(url, "", isFlightBooking = isFlight))
                }
            }
            "web_view_inapp" -> {
                if (item.redirectUrl.isNotEmpty()) {
                    trackTileClick(item)
                    // A redirect that already contains the base is used as it is, so the base is
                    // not added twice.
                    Utils.openInAppTab(
                        requireContext(),
                        if (item.redirectUrl.contains(baseUrl)) item.redirectUrl
                        else StringConcat.concat(baseUrl, item.redirectUrl)
                    )
                }
            }
            "web" -> handleWebItemClick(item, baseUrl)
        }
    }

    /**
     * Handles native tiles by trimmed tag. Each known tag sends its click event before navigating,
     * and an unknown tag does nothing.
     */
    private fun handleNativeItemClick(item: HPBSItem, baseUrl: String) {
        when (item.tag.trim()) {
            "hotel_details", "villa_details" -> {
                trackTileClick(item)
                // The index passed to OpenYourHoliday differs by tile: 0 here, 1 for flight
                // information, 2 for transfers and car hire, and 3 for essentials.
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(0))
            }
            "get_in_touch" -> {
                trackTileClick(item)
                // Holiday bookings open the in-resort helpline contact and flights open the
                // overseas one. A missing type falls back to the Beach brand name here.
                if (booking?.holidayType != HolidayType.Flight) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenContactNavigation(
                            "In resort 24/7 customer helpline",
                            booking?.holidayType?.brandName ?: HolidayType.Beach.brandName,
                            true
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        SharedEvents.OpenContactNavigation(
                            "Contacting from overseas",
                            booking?.holidayType?.brandName ?: HolidayType.Flight.brandName,
                            true
                        )
                    )
                }
            }
            "transfers_card" -> {
                // The transfers card reports view_more_transfer_info with content group null and
                // opens the same index as car hire and transfers.
                trackTileClick(item, clickText = "view_more_transfer_info", label = "null")
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(2))
            }
            "translator" -> {
                trackTileClick(item)
                // Without a failed download, the language pack is checked first. After a failure,
                // the download restarts and is marked as started. In both cases, a missing
                // language code ends the tap after the analytics have been sent.
                if (!isDownloadFailed() && !isDownloadFailedStorage()) {
                    val languageCode = viewModel.destinationLanguageCode.value ?: return
                    translatorHelper?.isLanguagePackDownloaded(
                        languageCode,
                        LanguagePackCheckCallback(this, languageCode)
                    )
                } else {
                    val languageCode = viewModel.destinationLanguageCode.value ?: return
                    setDownloadStarted(true)
                    translatorHelper?.let { helper ->
                        helper.downloadTranslate(
                            languageCode,
                            requireContext(),
                            TranslateDownloadCallback(0),
                            FragmentCallback(this, 3),
                            viewModel.getCurrentBooking()?.bookingReference
                        )
                    }
                }
            }
            "trip_checklist", "holiday_checklist" -> {
                trackTileClick(item)
                // Trade bookings get the guide screen for the tile, and direct bookings get the
                // interactive checklist.
                if (booking?.isTradeBooking == true) {
                    startActivity(
                        Intent(activity, GuideToPerfectHolidayActivity::class.java)
                            .putExtra("hpbs_item_tag", item.tag)
                    )
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenInteractiveChecklist())
                }
            }
            "holiday_search" -> {
                trackTileClick(item, label = "null")
                // Flight bookings search with the Beach brand. Holiday bookings use the brand
                // matched from their own holiday type, which may be null.
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(HolidayType.Beach.brandName))
                } else {
                    val brandName = booking?.holidayBookingData?.holidayType
                        ?.let { getHolidayType(it) }
                        ?.brandName
                    EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(brandName))
                }
            }
            "journey_itinerary", "welcome_info", "trip_guide", "holiday_guide" -> {
                trackTileClick(item)
                startActivity(
                    Intent(activity, GuideToPerfectHolidayActivity::class.java)
                        .putExtra("hpbs_item_tag", item.tag)
                )
            }
            "essentials_flight" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenYourTrip(2))
            }
            "useful_documents" -> {
                trackTileClick(item)
                EventBus.getDefault().post(
                    SharedEvents.UsefulDocumentClick(viewModel.boardingPassCount.value, booking?.holidayType)
                )
            }
            "trip_amendments", "holiday_amendments" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenAmendmentsFragment("hpbs_homepage"))
            }
            "travel_help_hub" -> {
                trackTileClick(item)
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView("https://app.airline.example/flights/safe-travel#flights", true)
                    )
                } else {
                    // Holiday bookings post the safety link built from the tile's redirect; a
                    // blank result posts nothing.
                    val url = StringConcat.concat(baseUrl, item.redirectUrl)
                    if (!url.isNullOrBlank()) {
                        EventBus.getDefault().post(SharedEvents.OpenTravelSafetyUrl(url, "_HPBS_Homepage"))
                    }
                }
            }
            "rebook_holiday" -> {
                trackTileClick(item, label = "null")
                val hotelPath = booking?.holidayBookingData?.hotelPath
                // Without a hotel path, the tap only sends its event.
                if (!hotelPath.isNullOrEmpty()) {
                    val url = StringConcat.concat(
                        CommonConstants.HOLIDAY_BASE_URL,
                        booking?.holidayBookingData?.hotelPath
                    )
                    openWebPage(url, booking?.holidayType?.brandName.toString(), false)
                }
            }
            "dial_pad" -> {
                trackTileClick(item, clickText = "contact_travel_agent", label = "null")
                // The number to dial is the tile title, used only for trade bookings in
                // WelcomeHome or PostWelcomeHome. Otherwise nothing is dialled.
                val phoneNumber = if (booking?.isTradeBooking == true &&
                    (booking?.bookingState == BookingState.WelcomeHome ||
                        booking?.bookingState == BookingState.PostWelcomeHome)
                ) {
                    item.title
                } else {
                    ""
                }
                if (phoneNumber.isNotEmpty()) {
                    Utils.makeCall(requireContext(), phoneNumber)
                }
            }
            "car_hire", "transfers" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(2))
            }
            "mmb" -> {
                trackTileClick(item, label = "null")
                EventBus.getDefault().post(SharedEvents.OpenMMB(false))
            }
            "meet_your_customer_helper" -> {
                trackTileClick(
                    item,
                    clickText = customerHelperClickText(),
                    pageUrl = "meet_your_customer_helper_page",
                    label = "null"
                )
                EventBus.getDefault().post(
                    SharedEvents.OpenCustomerHelperVisits("hpbs_homepage", booking?.bookingReference)
                )
            }
            "in_resort_support" -> {
                // The in-resort support click reports its own redirect page but keeps the banner
                // derived from the title.
                trackTileClick(item, pageUrl = "in_resort_support_page")
                EventBus.getDefault().post(SharedEvents.OpenInResortSupport())
            }
            "flight_information" -> {
                trackTileClick(item)
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenYourTrip(0))
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenYourHoliday(1))
                }
            }
            "passengers" -> {
                trackTileClick(item)
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenYourTrip(1))
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenHolidaysPassengerFragment)
                }
            }
            "allow_notification" -> {
                // Reports allow_notifications, then runs the permission flow as a first call
                // rather than as a result-launcher call.
                trackTileClick(item, clickText = "allow_notifications", label = "null")
                askForPushNotificationPermission(false)
            }
            "essentials" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(3))
            }
            "leave_feedback" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenFeedbackFragment())
            }
            "payments" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenPayment)
            }
            "flight_search" -> {
                trackTileClick(item, label = "null")
                EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
            }
            "boarding_passes" -> {
                // A count that is not 0 and not blank opens the passes screen with a label built
                // from the count. Otherwise manage-my-booking opens with auto login. Trade is
                // checked first, so a trade flight booking uses the trade URL; flight comes next,
                // then the holiday default.
                if (viewModel.boardingPassCount.value.toString() != "0" &&
                    viewModel.boardingPassCount.value.toString().isNotBlank()
                ) {
                    trackTileClick(
                        item,
                        clickText = LabelFormatter.format(viewModel.boardingPassCount.value, "boarding_passes_")
                    )
                    EventBus.getDefault().post(SharedEvents.OpenViewBoardingPassPage(booking?.bookingReference))
                } else {
                    trackTileClick(item, clickText = "boarding_passes")
                    if (booking?.isTradeBooking == true) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.MMB_TRADE_HOME_URL,
                                booking?.bookingReference
                            )
                        )
                    } else if (booking?.holidayType == HolidayType.Flight) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
                                booking?.bookingReference,
                                isflightMMB = true
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.MMB_DIRECT_HOME_URL,
                                booking?.bookingReference
                            )
                        )
                    }
                }
                // Records the home page as the redirect source in both branches.
                SharedPrefUtils.putPref("boarding_passes_page_redirect", "hpbs_homepage")
            }
            "resort_flight_check_in" -> {
                trackTileClick(item)
                // The promo carousel sets this same key to promo_offer_carousel before posting the
                // same event.
                SharedPrefUtils.putPref("page_ref_key", "hpbs_rfci_tile")
                EventBus.getDefault().post(SharedEvents.OpenRFCI)
            }
            "flight_out" -> {
                // Reported as view_more_flight_info with content group null; the navigation target
                // matches flight_information.
                trackTileClick(item.copy(title = "view_more_flight_info", subTitle = "null"))
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenYourTrip(0))
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenYourHoliday(1))
                }
            }
        }
    }

    /**
     * Handles web tiles by tag, which is not trimmed here, unlike the native tags. Every branch
     * sends the click event before opening the page.
     */
    private fun handleWebItemClick(item: HPBSItem, baseUrl: String) {
        when (item.tag) {
            "destination_guide", "resort_guide" -> {
                // Trailing spaces are removed and inner spaces become underscores; for example,
                // Old Town with a trailing space becomes Old_Town.
                val label = (if (item.subTitle.endsWith(" ")) {
                    item.subTitle.trimEnd().toString()
                } else {
                    item.subTitle.trimEnd().toString()
                }).replace(" ", "_")
                trackTileClick(
                    item,
                    pageUrl = StringConcat.concat(CommonConstants.HOLIDAY_BASE_URL, viewModel.hotelLocationURL),
                    label = label
                )
                EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles(viewModel.hotelLocationURL, false))
            }
            "online_check_in_closed_flights", "check_in_flights", "online_check_in_closed",
            "check_in", "partial_check_in" -> {
                // The check-in tiles open manage-my-booking with auto login at the tile's link,
                // flagged as flight for flight bookings.
                trackTileClick(item)
                val url = StringConcat.concat(baseUrl, item.redirectUrl)
                val bookingReference = booking?.bookingReference
                val isFlight = booking?.holidayType == HolidayType.Flight
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(url, bookingReference, isflightMMB = isFlight)
                )
            }
            else -> {
                trackTileClick(item)
                val url = StringConcat.concat(baseUrl, item.redirectUrl)
                val isFlight = booking?.holidayType == HolidayType.Flight
                openWebPage(url, booking?.holidayType?.brandName.toString(), isFlight)
                // this.tag is the fragment's own tag, not the tile's. Unless it is faq_tag, event
                // 3 goes out through EventBusPoster after the page opens.
                if (this.tag != "faq_tag") {
                    EventBusPoster.postEvent(3, EventBus.getDefault())
                }
            }
        }
    }

    // Opens Manage My Booking with auto login; flight bookings use the flight site
    private fun handleManageThisBookingClick(item: HPBSItem) {
        val url = if (booking?.holidayType == HolidayType.Flight) {
            CommonConstants.FLIGHT_BASE_URL + "/en/manage-my-booking"
        } else {
            CommonConstants.HOLIDAY_BASE_URL + "/client/scapi/ManageBookingAppLogin/login"
        }
        // The click is reported from the item alone, so banner, redirect and content group all
        // come from the tile.
        sendHpbsClickAnalytics(item)
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                url,
                booking?.bookingReference,
                isflightMMB = booking?.holidayType == HolidayType.Flight
            )
        )
    }

    /**
     * The card is hidden through the view model and through the preference that
     * updateImpressionModel reads via ALLOW_NOT. The event reports close, with hpbs_homepage as
     * the redirect and null as the content group.
     */
    private fun handleNotificationCloseButtonClick(item: HPBSItem) {
        viewModel.updateNotificationCloseClick(true)
        SharedPrefUtils.putPref("is_notification_card_closed", true)
        sendHpbsClickAnalytics(item, "close", "hpbs_homepage", "null")
    }

    /**
     * Sends the share event first, then opens the share screen with the four countdown parts and
     * leadTime, which is empty if loadBookingDetails has not run.
     */
    private fun hpbsShareClick(days: Int, hours: Int, min: Int, sec: Int) {
        val hpbsState = if (booking?.bookingState == BookingState.PreDeparture ||
            booking?.bookingState == BookingState.InsidePreDeparture
        ) {
            viewModel.getHPBSStatesCondition(booking, false)
        } else {
            "null"
        }
        val analyticsState = if (hpbsState == "boarding_pass") "checkin_complete" else hpbsState
        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            HpbsAnalyticsModel(
                "share_interaction",
                "holiday_countdown_share",
                "click",
                "share_holiday_button",
                brand = booking?.holidayType?.bradNameForAnalytics.toString(),
                page = "hpbs_homepage",
                hpbsState = AnalyticsUtils.getHomePageBookedStatus(),
                myJet2Status = AnalyticsUtils.getMyJet2Status(),
                bookingReference = booking?.bookingReference.toString(),
                subHpbs = analyticsState,
                trade = AnalyticsUtils.isTradeBooking().toInt()
            ),
            HpbsImpressionModel(),
            true
        )
        val intent = Intent(activity, ShareHolidayHPBSActivity::class.java)
        intent.putExtra("days", days)
        intent.putExtra("hours", hours)
        intent.putExtra("min", min)
        intent.putExtra("sec", sec)
        intent.putExtra("leadTime", leadTime)
        startActivity(intent)
    }

    // Shows the offer's terms document when the experience has a terms link
    private fun offerTermsClick(experience: ItemExperience?, item: HPBSItem) {
        if (!experience?.termsUrl.isNullOrEmpty()) {
            // The relative terms path is joined to the holiday site. The viewer opens with the
            // download button hidden and the default brand colour.
            val termsUrl = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, experience?.termsUrl ?: "")
            sendHpbsClickAnalytics(
                item,
                "view_t&cs",
                "t&cs_modal",
                rebookClickModel = viewModel.getRebookClickModel()
            )
            val intent = Intent(requireContext(), DocumentViewerActivity::class.java)
            intent.putExtra("pdfUrl", termsUrl)
            intent.putExtra("title", getString(R.string.terms))
            intent.putExtra("color", R.color.jet2_blue)
            intent.putExtra("should_hide_download_cta", true)
            requireContext().startActivity(intent)
        }
    }

    // Records the number of blog cards and sends the pending impression once
    private fun onBlogCallComplete(isSuccess: Boolean, map: Map<*, *>?) {
        val blogAnalyticsData = viewModel.getInspirationalBlogAnalyticsData().value
        if (isSuccess && !map.isNullOrEmpty()) {
            // The count is written into the view model's analytics object, so later events carry
            // it. A failed or empty result sets 0.
            blogAnalyticsData?.cardsCount = map.size
        } else {
            blogAnalyticsData?.cardsCount = 0
        }
        // Marked as sent even when no impression exists yet; the next updateImpressionModel call
        // then sends the impression itself.
        if (!impressionSent) {
            impressionModel?.let {
                sendHpbsClickAnalytics(HPBSItem(), impressionModel = it)
            }
            impressionSent = true
        }
    }

    private fun onCopyClick(experience: ItemExperience?, item: HPBSItem) {
        // A null context makes the cast throw. A missing offer code copies an empty string.
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", experience?.offerCode ?: ""))
        sendHpbsClickAnalytics(
            item,
            "copy",
            "hpbs_homepage",
            rebookClickModel = viewModel.getRebookClickModel()
        )
    }

    /**
     * Flight bookings open their trip at index 2, and every other booking opens its holiday at
     * index 3.
     */
    private fun onEssentialsViewAllClick() {
        if (booking?.holidayType == HolidayType.Flight) {
            EventBus.getDefault().post(SharedEvents.OpenYourTrip(2))
            return
        }
        EventBus.getDefault().post(SharedEvents.OpenYourHoliday(3))
    }

    /**
     * Both live flight links store the tapped model, send a click with their own banner and open
     * the sheet. The banner comes from liveFlightUpdate, not from the model passed in.
     */
    private fun onLiveStatusClick(model: LiveFlightUpdateDataModel) {
        updateLiveFlightData(model)
        handleLiveFlightUpdateClick(liveFlightStatusText(liveFlightUpdate))
    }

    private fun onLiveUpdatesLinkClick(model: LiveFlightUpdateDataModel) {
        updateLiveFlightData(model)
        handleLiveFlightUpdateClick(liveUpdatesTag(liveFlightUpdate))
    }

    /**
     * Set in loadBookingDetails from the booking's analytics brand name, or the text null when
     * there is none. Reading it before onResume has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brandName: String

    /**
     * Routes a promo card tap. Experiences cards are handled first, by booking type. Then modal
     * cards open the offer screen, and other cards follow the trade rules (call agent, PDF) or the
     * direct rules by tag. Each path sends its analytics event and returns after navigating. A
     * modal card without content, or a card that no rule matches, does nothing.
     */
    private fun onPromoCardClick(item: PromoOfferItem?, title: String) {
        val flight = HolidayType.Flight
        if (booking?.holidayType == flight) {
            // Experiences card on a flight-only booking
            if (booking?.holidayType == flight && item != null && item.type == "Experiences" && item.flightWebUrl != null) {
                val tradeBooking = AnalyticsUtils.isTradeBooking()
                val bookedDate = LocalDate(booking?.flightBookingData?.bookingStoredTime?.let { Date(it.toLong()) })
                val departDate = booking?.flightBookingData?.departTimeMillis?.let { Date(it.toLong()) }
                firebaseAnalyticsHelper.trackCustomEvent(
                    "booked_state_promo_cards", "Click", tradeBooking,
                    daysToDepartureString(departDate, bookedDate), AnalyticsUtils.getHomePageBookedStatus(),
                    flight.bradNameForAnalytics, item.type.toString(), item.flightWebUrl ?: "",
                    "hpbs_promo_card", item.itemCount ?: ""
                )
                viewLifecycleOwner.lifecycleScope.launch {
                    // Launched on the view lifecycle scope, so the open is dropped if the view is
                    // already gone.
                    openWebView(item.flightWebUrl ?: "", flight.brandName, true)
                }
                return
            }
        } else {
            if (booking?.holidayType != flight) {
                // Experiences card while the customer is in resort
                if (booking?.bookingState == BookingState.InResort && item != null && item.type == "Experiences" && item.holidayWebUrl != null) {
                    // Counts the excursions not marked as included across all summaries; for
                    // example, [false, true] and [false] give 2. Null lists count as 0.
                    var bookedExcursionCount = 0
                    booking?.holidayBookingData?.holidaySummaries?.forEach { summary ->
                        bookedExcursionCount += summary?.excursions?.filter { it?.isIncluded == false }?.size ?: 0
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        firebaseAnalyticsHelper.trackCustomEvent(
                            "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(),
                            leadTime, AnalyticsUtils.getHomePageBookedStatus(), brandName,
                            item.type.toString(), item.holidayWebUrl ?: "", "hpbs_promo_card", item.itemCount ?: ""
                        )
                    }
                    // With no such excursions, the web page opens; otherwise, the booked
                    // experience screen opens.
                    if (bookedExcursionCount <= 0) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            openWebView(item.holidayWebUrl ?: "", booking?.holidayType?.brandName.toString(), false)
                        }
                        return
                    }
                    EventBus.getDefault().post(
                        SharedEvents.OpenBookedExperience("hpbs_homepage", booking?.bookingReference ?: "")
                    )
                    return
                }
            }
        }
        // A modal card opens the offer screen with its title. The lead time uses the flight
        // booking data, and the brand is the Flight analytics name.
        if (item != null && item.isModal == true) {
            if (item.modalContent != null) {
                val intent = Intent(requireActivity(), PromoOfferModelActivity::class.java)
                intent.putExtra("promo_offer_item", item)
                intent.putExtra("PROMO_OFFER_CARD_TITLE", title)
                startActivity(intent)
                val tradeBooking = AnalyticsUtils.isTradeBooking()
                val bookedDate = LocalDate(booking?.flightBookingData?.bookingStoredTime?.let { Date(it.toLong()) })
                val departDate = booking?.flightBookingData?.departTimeMillis?.let { Date(it.toLong()) }
                firebaseAnalyticsHelper.sendPromoCardClickEvent(
                    "booked_state_promo_cards", "Click", tradeBooking,
                    daysToDepartureString(departDate, bookedDate), AnalyticsUtils.getHomePageBookedStatus(),
                    flight.bradNameForAnalytics, item.type.toString(), "${item.title}_modal",
                    "hpbs_promo_card", item.itemCount, null
                )
                return
            }
        } else if (item != null) {
            val androidWebUrl = item.androidWebUrl
            val webUrl = item.webUrl
            val tag = item.tag
            val type = item.type
            val holidayType = booking?.holidayType
            val cardTitle = item.title.toString()
            val itemCount = item.itemCount
            val isFlight = holidayType == flight
            if (booking?.isTradeBooking == true) {
                if (tag == "call_agent") {
                    // The call dialog is not shown in resort, but the click event is sent either
                    // way.
                    if (booking?.bookingState != BookingState.InResort) {
                        val agentName = booking?.holidayBookingData?.tradeAgentDetails?.tradeAgentName ?: ""
                        val agentPhone = booking?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber ?: ""
                        EventBus.getDefault().post(SharedEvents.OpenAgentCallDialog(agentName, agentPhone))
                    }
                    val tradeBooking = AnalyticsUtils.isTradeBooking()
                    val departure = booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString()
                    firebaseAnalyticsHelper.sendPromoCardClickEvent(
                        "booked_state_promo_cards", "Click", tradeBooking,
                        daysToDepartureString(DateTime(departure, DateTimeZone.UTC), "toDate(...)", DateUtils),
                        AnalyticsUtils.getHomePageBookedStatus(), brandName,
                        type.toString(), cardTitle, "hpbs_promo_card", itemCount, null
                    )
                    return
                }
                if (tag == "pdf_viewer" && webUrl != null) {
                    openPdfViewer(webUrl, type, holidayType)
                    val tradeBooking = AnalyticsUtils.isTradeBooking()
                    val departure = booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.toString()
                    firebaseAnalyticsHelper.sendPromoCardClickEvent(
                        "booked_state_promo_cards", "Click", tradeBooking,
                        daysToDepartureString(DateTime(departure, DateTimeZone.UTC), "toDate(...)", DateUtils),
                        AnalyticsUtils.getHomePageBookedStatus(), brandName,
                        type.toString(), cardTitle + "_modal", "hpbs_promo_card", itemCount, null
                    )
                    return
                }
            } else {
                // Direct bookings are routed by tag only when webUrl is set, and each known tag
                // returns after its own handling.
                if (!webUrl.isNullOrEmpty()) {
                    when (tag) {
                        "pdf_viewer" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle + "_modal", "hpbs_promo_card", itemCount, null
                            )
                            openPdfViewer(webUrl, type, holidayType)
                            return
                        }
                        "internal_browser" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount, null
                            )
                            val context = requireContext()
                            val uri = Uri.parse(webUrl)
                            val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
                            customTabsIntent.launchUrl(context, uri)
                            return
                        }
                        "native" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount, null
                            )
                            EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(HolidayType.Beach.brandName))
                            return
                        }
                        "mmb_home_page" -> {
                            // The full address is built only for the analytics event; the web view
                            // event gets the path with a leading slash.
                            val fullUrl = if (isFlight) "https://app.airline.example/$webUrl"
                            else "https://app.tours.example/$webUrl"
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount, fullUrl
                            )
                            EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles("/$webUrl", isFlight))
                            return
                        }
                        "external_link" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount, null
                            )
                            EventBus.getDefault().post(SharedEvents.OpenExternalBrowser(webUrl))
                            return
                        }
                        "rfci" -> {
                            // The RFCI event reports a fixed type and a brand-based title rather
                            // than the card's own.
                            SharedPrefUtils.putPref("page_ref_key", "promo_offer_carousel")
                            EventBus.getDefault().post(SharedEvents.OpenRFCI)
                            val tradeBooking = AnalyticsUtils.isTradeBooking()
                            val departure = booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString()
                            val departureLeadTime = daysToDepartureString(DateTime(departure, DateTimeZone.UTC), "toDate(...)", DateUtils)
                            val bookedStatus = AnalyticsUtils.getHomePageBookedStatus()
                            val brand = brandName
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", tradeBooking, departureLeadTime, bookedStatus, brand,
                                "promocards_rfci", "${brand}_rfci", "hpbs_promo_card", itemCount, null
                            )
                            return
                        }
                        "webview" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount, null
                            )
                            openWebView(webUrl, booking?.holidayType?.brandName.toString(), isFlight)
                            return
                        }
                    }
                    // Any other tag opens the link in the web view
                    firebaseAnalyticsHelper.sendPromoCardClickEvent(
                        "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                        AnalyticsUtils.getHomePageBookedStatus(), brandName,
                        type.toString(), cardTitle, "hpbs_promo_card", itemCount, null
                    )
                    openWebView(webUrl, booking?.holidayType?.brandName.toString(), isFlight)
                    return
                }
                // Reached only when webUrl is empty. An external link card then opens its Android
                // link in the external browser and is reported as a third-party navigation.
                if (!androidWebUrl.isNullOrEmpty() && tag == "external_link") {
                    firebaseAnalyticsHelper.travelInsurancePromoCardClickEvent(
                        "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                        AnalyticsUtils.getHomePageBookedStatus(), brandName, cardTitle,
                        type.toString(), "hpbs_promo_card", itemCount, "third_party_app_navigation"
                    )
                    EventBus.getDefault().post(SharedEvents.OpenExternalBrowser(androidWebUrl))
                }
            }
        }
    }

    // ================= Helper Functions =================
    // Opens the blog post in a custom tab with referral tracking and logs the click
    private fun onTravelInspirationClick(url: String?, title: String?, category: String?, position: Int) {
        val analyticsData = viewModel.getInspirationalBlogAnalyticsData().value
        if (url != null) {
            // A title of Top Beaches gives utm content top_beaches; a null title gives null.
            val content = title.toString().lowercase().replace(" ", "_")
            val context = requireContext()
            val uri = Uri.parse(
                "$url?utm_source=jet2app&utm_medium=referral&utm_campaign=travel_inspiration&utm_content=$content"
            )
            val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
            customTabsIntent.launchUrl(context, uri)
            val helper = firebaseAnalyticsHelper
            val eventTitle = title.toString().replace(" ", "_")
            val eventCategory = category.toString().replace(" ", "_")
            val brand = booking?.holidayType?.bradNameForAnalytics.toString()
            val pageName = defaultErrorMessage
            val blogUrl =
                "$url?utm_source=jet2app&utm_medium=referral&utm_campaign=travel_inspiration&utm_content=$content"
            val currentBookingState = viewModel.getCurrentBookingState()
            val myJet2Status = AnalyticsUtils.getMyJet2Status()
            val bookingReference = booking?.bookingReference.toString()
            val myJet2UserAccountID = AnalyticsUtils.getMyJet2UserAccountID()
            val familyStatus = analyticsData?.familyStatus ?: ""
            val cardsCount = analyticsData?.cardsCount ?: 0
            // The position is sent one-based, so the first card (position 0) is reported as 1.
            helper.sendInspirationalBlogClickEvent(
                HpbsAnalyticsModel(
                    "", "", "", eventTitle, eventCategory, brand, "", pageName, blogUrl,
                    currentBookingState, myJet2Status, bookingReference, "", "", 0, "",
                    myJet2UserAccountID, familyStatus, null, cardsCount
                ),
                position + 1
            )
        }
    }

    /**
     * Sends the transfer status click, with the check-in status as the label and the departure
     * label as the lead time, then opens the transfer status screen.
     */
    private fun openLiveTransferStatusFragment(transferId: String, transferType: String) {
        val helper = firebaseAnalyticsHelper
        val brand = booking?.holidayType?.bradNameForAnalytics.toString()
        val pageName = defaultErrorMessage
        val bookedStatus = AnalyticsUtils.getHomePageBookedStatus()
        val myJet2Status = AnalyticsUtils.getMyJet2Status()
        val bookingReference = booking?.bookingReference.toString()
        val analyticsLabel = getCheckInStatus()
        val isTrade = AnalyticsUtils.isTradeBooking().toInt()
        val departureLabel = departureDateLabel()
        val myJet2UserAccountID = AnalyticsUtils.getMyJet2UserAccountID()
        helper.sendNewHpbsAnalyticsEvent(
            HpbsAnalyticsModel(
                "page_view", "page_redirect", "click", "live_transfer_status", "null", brand,
                "hpbs_homepage", pageName, "live_transfer_status_page", bookedStatus, myJet2Status,
                bookingReference, "null", analyticsLabel, isTrade, departureLabel, myJet2UserAccountID
            ),
            HpbsImpressionModel(),
            true
        )
        EventBus.getDefault().post(SharedEvents.OpenLiveTransferStatus("hpbs_homepage", transferId, transferType))
    }

    /**
     * Same event shape as the transfer status click but with view_map as the banner; the redirect
     * still names the transfer status page.
     */
    private fun openLiveViewMap(location: Pair<Double, Double>) {
        val helper = firebaseAnalyticsHelper
        val brand = booking?.holidayType?.bradNameForAnalytics.toString()
        val pageName = defaultErrorMessage
        val bookedStatus = AnalyticsUtils.getHomePageBookedStatus()
        val myJet2Status = AnalyticsUtils.getMyJet2Status()
        val bookingReference = booking?.bookingReference.toString()
        val analyticsLabel = getCheckInStatus()
        val isTrade = AnalyticsUtils.isTradeBooking().toInt()
        val departureLabel = departureDateLabel()
        val myJet2UserAccountID = AnalyticsUtils.getMyJet2UserAccountID()
        helper.sendNewHpbsAnalyticsEvent(
            HpbsAnalyticsModel(
                "page_view", "page_redirect", "click", "view_map", "null", brand,
                "hpbs_homepage", pageName, "live_transfer_status_page", bookedStatus, myJet2Status,
                bookingReference, "null", analyticsLabel, isTrade, departureLabel, myJet2UserAccountID
            ),
            HpbsImpressionModel(),
            true
        )
        Utils.openMapForTransferLocation(context, location)
    }

    private fun rebookImageClick(item: HPBSItem) {
        sendHpbsClickAnalytics(item, "image_click", "hpbs_homepage", null, null, viewModel.getRebookClickModel())
    }

    /**
     * The T&C link comes from the offer carousel config for the booking type; missing config gives
     * the text null as the URL. City breaks use the theme's city break colour and other types
     * their brand colour. The modal event is built only when a colour is found.
     */
    private fun termsAndConditionsClick() {
        val cityBreakColor = com.callarix.theme.R.color.city_break
        val url: String
        val isFlight: Boolean
        if (viewModel.getCurrentBooking()?.holidayType == HolidayType.Flight) {
            url = viewModel.hpbsOfferCarouselData?.term_condition_flight_url.toString()
            isFlight = true
        } else {
            url = viewModel.hpbsOfferCarouselData?.term_condition_holiday_url.toString()
            isFlight = false
        }
        val brandColor: Int? = if (viewModel.getCurrentBooking()?.holidayType == HolidayType.CityBreak) {
            cityBreakColor
        } else {
            viewModel.getCurrentBooking()?.holidayType?.brandColor
        }
        val bus = EventBus.getDefault()
        val modal = brandColor?.let { SharedEvents.OpenWebViewModal(url, "T&C's", it, isFlight) }
        bus.post(modal)
    }

    //This method is use for api calling
    private fun loadBookingDetails() {
        // With a known reference, the status is checked unless the booking is WelcomeHome. Without
        // one, refreshBookingData chooses the booking first.
        if (!booking?.bookingReference.isNullOrEmpty()) {
            if (booking?.bookingState !is BookingState.WelcomeHome) {
                viewModel.checkBookingStatus(booking = booking)
            }
        } else {
            refreshBookingData()
        }

        // The booking data, config and carousel requests below run on every resume, whichever
        // branch ran above.
        viewModel.loadBookingData()

        var state = viewModel.getHPBSState(booking?.bookingState)
        // Trade bookings use the state name for the welcome-home CTA config and direct ones use
        // flight or holidays, while the title brand uses flight or holiday.
        val type: String = if (booking?.isTradeBooking == true) {
            viewModel.getHPBSState(booking?.bookingState)
        } else {
            if (booking?.holidayType == HolidayType.Flight) "flight" else "holidays"
        }

        val value = if (booking?.holidayType == HolidayType.Flight) "flight" else "holiday"

        viewModel.getFeatureConfigData(null)
        viewModel.loadBrandNavigationData()
        viewModel.getHPBSStateTitle(state, brand = value)
        viewModel.getHPBSWelcomeHomeCTAConfigData(viewModel.bookingType(booking), type)
        viewModel.getPromoOfferCarouselConfig()
        viewModel.getTwilightCheckInPreDeptHours()
        // Transfer data loads only on DayOfReturn with a transfer summary. Live transfer status
        // also loads in resort and needs a destination code.
        if (booking?.bookingState == BookingState.DayOfReturn && !booking?.holidayBookingData?.transferSummary.isNullOrEmpty()) {
            viewModel.getTransfersData_2()
        }
        if ((booking?.bookingState == BookingState.DayOfReturn || booking?.bookingState == BookingState.InResort) && !booking?.holidayBookingData?.transferSummary.isNullOrEmpty()) {
            booking?.destinationCode?.let { viewModel.getLiveTransferAvailableStatusData(it) }
        }
        brandName = booking?.holidayType?.bradNameForAnalytics.toString()
        // Lead time compares the departure time with the day the booking was stored, both taken
        // from the view model's current booking.
        val storedDate = viewModel.getCurrentBooking()?.bookingStoredTime?.toLong()?.let { Date(it) }
        val bookedOn = LocalDate(storedDate)
        val departDate = viewModel.getCurrentBooking()?.departTimeMillis?.toLong()?.let { Date(it) }
        leadTime = DateDifferenceCalculator.dateDifferenceCalculator(departDate, bookedOn)
        booking?.let { AirshipAttributeManager.checkInAirshipAttribute(it) }
    }

    private fun liveFlightStatusText(item: LiveFlightUpdateResponseItem): String {
        // Outside TravelImminent and DayOfReturn, the status is always On time; inside them, a
        // null status is also read as On time.
        val statusLabel =
            if (booking?.bookingState == BookingState.TravelImminent || booking?.bookingState == BookingState.DayOfReturn) {
                viewModel.getLiveFlightStatus(item.status ?: "On time")
            } else "On time"
        return statusLabel
    }

    private fun liveUpdatesTag(item: LiveFlightUpdateResponseItem): String {
        val updatesCount = viewModel.getMessageCount(item)
        // There is no tag outside TravelImminent and DayOfReturn. A count of 3 gives
        // live_updates_3, and no count gives live_updates.
        return when {
            booking?.bookingState != BookingState.TravelImminent &&
                    booking?.bookingState != BookingState.DayOfReturn -> ""
            updatesCount.isNotEmpty() -> "live_updates_$updatesCount"
            else -> "live_updates"
        }
    }

    private fun departureDateLabel(): String {
        // Flights measure from the flight booking's stored time. Holidays measure from the
        // outbound flight's UTC departure, passed as text.
        return if (booking?.holidayType == HolidayType.Flight) {
            val saveDate = LocalDate(booking?.flightBookingData?.bookingStoredTime?.toLong()?.let { Date(it) })
            val departDate = booking?.flightBookingData?.departTimeMillis?.toLong()?.let { Date(it) }
            DateDifferenceCalculator.dateDifferenceCalculator(departDate, saveDate)
        } else {
            daysToDepartureString(
                DateTime(
                    booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString(),
                    DateTimeZone.UTC
                ),
                "toDate(...)",
                DateUtils
            )
        }
    }

    /**
     * Shown on the child fragment manager, so the sheet belongs to this fragment. It gets the
     * tapped model and the view model's last successful data.
     */
    private fun showLiveFlightSheet(liveFlightUpdateData: LiveFlightUpdateDataModel) {
        val bottomSheet = LiveFlightBottomSheetFragment.newInstance(
            travelInfoLiveFlightUpdateDataModel = liveFlightUpdateData,
            superiorNavigation = "hpbs_homepage",
            preFetchData = true,
            liveFlightUpdateDataItem = viewModel.updateUIDataFromLastSuccess(),
            isFrmHomePage = true
        )
        bottomSheet.show(childFragmentManager, "LiveFlightBottomSheetFragment")
    }

    /**
     * The view name loses its commas and is lowercased. campaignCode falls back to
     * defaultErrorMessage when it is empty.
     */
    internal fun sendVpnErrorAnalytics(viewName: String, errorMessage: String) {
        val eventName = "Click"
        val eventCategory = viewName.replace(",", "").lowercase()
        firebaseAnalyticsHelper.sendVPNErrorPopUpAnalyticsEvent(
            eventName,
            eventCategory,
            "vpn_error_message",
            campaignCode.ifEmpty { defaultErrorMessage },
            errorMessage
        )
    }

    @Composable
    fun CallHomepageUI() {
        // Collected so that a change of the trigger recomposes this function and restarts the
        // LaunchedEffect below.
        val uiRefreshTrigger = viewModel.uiRefreshTrigger.collectAsState()
        val isReady = remember { mutableStateOf(true) }
        // Runs on every composition; the view model flag makes it act once per pending refresh.
        refreshHomepageState()
        val bookingCurrentState = booking?.bookingState
        // The bus information request runs on every composition while the booking is
        // TravelImminent.
        if (bookingCurrentState == BookingState.TravelImminent) {
            viewModel.getBusInformationData()
        }
        // Reload the current booking whenever the refresh trigger changes
        LaunchedEffect(key1 = uiRefreshTrigger.value) {
            isReady.value = true
            // bookingData is a plain property, so this write does not recompose by itself; the new
            // booking is read on the next composition.
            bookingData = bookingProviderViewModel.getCurrentBooking()
        }
        if (isReady.value) {
            // Every user action on the screen is passed down as a function reference to a method
            // of this fragment, in the order HomepageUIModal declares them.
            HomepageUIModal(
                booking,
                viewModel,
                ::onPromoCardClick,
                windowSizeClass!!,
                ::handleItemClick,
                ::handleNotificationCloseButtonClick,
                ::termsAndConditionsClick,
                ::checkFlightStatusClick,
                ::hpbsShareClick, ::handleManageThisBookingClick, ::handleBackgroundImageClick,
                ::handleBookingSectionClick,
                ::handleError, ::onTravelInspirationClick,
                ::onBlogCallComplete,
                ::openLiveTransferStatusFragment,
                ::onEssentialsViewAllClick,
                ::showLiveFlightSheet,
                ::onLiveStatusClick,
                ::onLiveUpdatesLinkClick, ::openLiveViewMap,
                ::onCopyClick,
                ::offerTermsClick, ::bookNowClick,
                ::rebookImageClick
            )
        }
        // For these three holiday types, while the booking is TravelImminent, InResort or
        // DayOfReturn, customer helper visits are requested for a seven-day window starting today
        // in UTC. The request repeats on each composition.
        if (booking?.holidayType == HolidayType.IndulgentEscapes || booking?.holidayType == HolidayType.Vibe || booking?.holidayType == HolidayType.Beach) {
            val state = booking?.bookingState
            if (state == BookingState.TravelImminent || state == BookingState.InResort || state == BookingState.DayOfReturn) {
                viewModel.getCustomerHelperVisitsConfig()
                val currentDate =
                    DateUtils.formatDateToYMD(DateUtils.getCurrentDateTimeInUTC())
                val endDate = DateUtils.addDaysInDate(currentDate, 7)
                viewModel.fetchCustomerHelperInfo(
                    booking?.holidayBookingData?.hotel?.id,
                    booking?.bookingReference,
                    currentDate,
                    endDate
                )
            }
        }
        if (!isReady.value) HomepageUIModal(
            booking,
            viewModel,
            ::onPromoCardClick,
            windowSizeClass!!,
            ::handleItemClick, ::handleNotificationCloseButtonClick,
            ::termsAndConditionsClick,
            ::checkFlightStatusClick,
            ::hpbsShareClick, ::handleManageThisBookingClick,
            ::handleBackgroundImageClick,
            ::handleBookingSectionClick,
            ::handleError, ::onTravelInspirationClick,
            ::onBlogCallComplete,
            ::openLiveTransferStatusFragment,
            ::onEssentialsViewAllClick,
            ::showLiveFlightSheet,
            ::onLiveStatusClick,
            ::onLiveUpdatesLinkClick,
            ::openLiveViewMap,
            ::onCopyClick,
            ::offerTermsClick, ::bookNowClick,
            ::rebookImageClick
        )
    }

    /**
     * Function-type wrappers that forward to private fragment handlers. This one passes its four
     * Int arguments in order to hpbsShareClick as days, hours, min and sec.
     */
    class ShareClickReference(private val fragment: HPBSFragment): (Int, Int, Int, Int) -> Unit {
        override fun invoke(day: Int, boardingBitmap: Int, flightBitmap: Int, promoBitmap: Int) {
            fragment.hpbsShareClick(day, boardingBitmap, flightBitmap, promoBitmap)
        }
    }

    /**
     * Forwards the tile to handleItemClick.
     */
    class ItemClickReference(private val fragment: HPBSFragment): (HPBSItem) -> Unit {
        override fun invoke(p1: HPBSItem) {
            fragment.handleItemClick(p1)
        }
    }

    /**
     * Forwards the tile to handleManageThisBookingClick.
     */
    class ManageBookingClickReference(private val fragment: HPBSFragment): (HPBSItem) -> Unit {
        override fun invoke(p1: HPBSItem) {
            fragment.handleManageThisBookingClick(p1)
        }
    }

    /**
     * Forwards to handleBackgroundImageClick.
     */
    class BackgroundImageClickReference(private val fragment: HPBSFragment): () -> Unit{
        override fun invoke() {
            fragment.handleBackgroundImageClick()
        }
    }

    /**
     * Forwards to handleBookingSectionClick.
     */
    class BookingSectionClickReference2(private val fragment: HPBSFragment): () -> Unit{
        override fun invoke() {
            fragment.handleBookingSectionClick()
        }
    }

    /**
     * Collects the view model's bus information flow and turns each result into the fragment's
     * referrer value.
     */
    class BusInfoCollectLambda(private val fragment: HPBSFragment) {

        companion object {
            /**
             * Builds an instance for the given fragment and runs its collection as a suspend call.
             */
            suspend operator fun invoke(fragment: HPBSFragment) {
                BusInfoCollectLambda(fragment).invoke()
            }
        }

        suspend operator fun invoke() {
            // Each emission goes to a BusInfoStateCollector for the same fragment.
            fragment.viewModel.getBusInfoData().collect(BusInfoStateCollector(fragment))
        }

        class BusInfoStateCollector(private val fragment: HPBSFragment) :
            FlowCollector<Resource<BusInformation>> {
            /**
             * On Success with a response, the referrer becomes the text null outside
             * TravelImminent. In TravelImminent with bus information available, isLocalTimeBefore
             * returning true gives the pending state and false gives the active state; a null
             * arrival or no bus information keeps the last value. Failure gives the error state,
             * and Loading or a null response changes nothing.
             */
            override suspend fun emit(resource: Resource<BusInformation>) {
                when (resource) {
                    is Resource.Success -> {
                        val response = resource.response
                        if (response != null) {
                            // null when the outbound arrival time is unknown
                            val shouldShowTransfer = fragment.bookingData?.holidayBookingData
                                ?.flightSummary?.outbound?.localArrivalDateTime
                                ?.let { arrival -> DateUtils.isLocalTimeBefore(arrival) }
                            if (fragment.bookingData?.bookingState == BookingState.TravelImminent) {
                                if (response.busInformationAvailable == true && shouldShowTransfer == true) {
                                    fragment.referrer =
                                        "transfer_to_hotel_bus_pending_state"
                                } else if (response.busInformationAvailable == true && shouldShowTransfer == false) {
                                    fragment.referrer =
                                        "transfer_to_hotel_bus_active_state"
                                }
                            } else {
                                fragment.referrer = "null"
                            }
                        }
                    }
                    is Resource.Failure -> {
                        fragment.referrer = "transfer_to_hotel_bus_error_state"
                    }
                    is Resource.Loading -> {
                    }
                }
            }
        }
    }

    /**
     * Requests live flight updates every minute while its coroutine is active.
     */
    class LiveFlightPollingLambda(private val fragment: HPBSFragment) {

        companion object {
            suspend operator fun invoke(fragment: HPBSFragment) {
                LiveFlightPollingLambda(fragment).invoke()
            }
        }

        // Polls live flight updates once a minute
        suspend operator fun invoke() {
            while (true) {
                // The API check and the toggle are both read on each pass, so a config change
                // applies from the next minute. A null toggle counts as off.
                val flightUpdateEnabled =
                    fragment.viewModel.getLiveFlightUpdateConfigData().liveFlightToggle ?: false
                if (fragment.viewModel.shouldCallLiveFlightUpdatesAPI(fragment.bookingData)) {
                    if (flightUpdateEnabled) {
                        fragment.bookingData?.let { booking ->
                            fragment.viewModel.getLiveFlightsUpdateData(booking, null)
                        }
                    }
                }
                // 60,000 ms. The delay is also the point where a cancelled job stops.
                delay(1 * 60 * 1000)
            }
        }
    }
}

