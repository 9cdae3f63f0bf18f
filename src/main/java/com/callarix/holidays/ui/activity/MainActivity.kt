package com.callarix.holidays.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.AdobeHelper
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.block_common_models.AssetType
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BookingConfirmationPopupContent
import com.callarix.block_common_models.MyJet2SignOutConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.base.activities.checkOSRetire
import com.callarix.base.utils.PrivacyValues
import com.callarix.block_widget.BusyDialog
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ActivityMainBinding
import com.callarix.holidays.databinding.BookingConfirmationPopupBinding
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.holidays.ui.navigation.MainActivityController
import com.callarix.holidays.ui.onetrust.OneTrustSDKHelper
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.utils.Constants
import com.callarix.holidays.utils.MainAnalyticsUtils
import com.callarix.holidays.utils.MainUtils
import com.callarix.holidays.viewmodel.MainViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.theme.holidayTypeInt
import com.callarix.ui_boardingpass.ui.fragment.FlowsController
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import com.callarix.ui_homescreen.databinding.BottomSheetDialogBinding
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.activity.RetireOSActivity
import com.callarix.ui_homescreen.ui.fragment.EnableInboxModalFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeModalBottomSheetLayout
import com.callarix.ui_homescreen.utility.Jet2DialogUtils
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.urbanairship.Airship
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionHandler
import unnamed.BookingConfirmationPopupUpdater
import unnamed.CheckInBookingNavigationTask
import unnamed.ContactOrBottomSheetAction
import unnamed.CustomerHelperNavigationTask
import unnamed.HomeDestinationListener
import unnamed.MainActivityClickListener2
import unnamed.MainActivityResultCallback2
import unnamed.PopupHomeClickListener
import unnamed.UrlJoiner

/**
 * The app's main screen: the tabs' nav host under the bottom navigation, opened by the splash,
 * consent and notification screens with the app link they were given.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), FlowsController, EnableInboxModalFragment.ModalListener {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    lateinit var mainActivityController: MainActivityController
    val mainViewModel: MainViewModel by viewModels()

    /** The share sheet of a holiday shared from the search web views (the controller's openShareHoliday). */
    private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /** OneTrust's preference centre, opened from the cookie settings: its consent result refreshes the pages shown. */
    private val oneTrustLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback2(this))

    /** The account's sign-in page: signed in, the account's pages close (as the inbox's sign-in does). */
    private val myJet2LoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
            EventBus.getDefault().postSticky(SharedEvents.CloseMyJet2WebPage(false))
        }
    }

    /**
     * The account's bookings that its bookings page and the sign-in page hand over to store: heard from this screen's
     * creation to its end, so that bookings answered while the sign-in page covers this screen are stored.
     */
    private val myJet2BookingsSaver = object {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onSaveMyJet2Bookings(event: SharedEvents.SaveMyJet2Bookings) {
            // Another account's sign-in drops the earlier account's bookings before its own are stored.
            EventBus.getDefault().removeStickyEvent(SharedEvents.DeleteMyJet2Data::class.java)?.let { onSharedEvent(it) }
            mainViewModel.saveMyJet2Bookings(event.bookingList)
        }
    }

    /** The app link this screen was opened with; its consumers clear it once handled. */
    var appLinkValue: String? = null

    /** A bag drop kiosk link's checks (ActionHandler) and the busy indicator shown while the bookings refresh. */
    val dorvoTiaViewModel: DorvoTiaViewModel by viewModels()
    lateinit var busyDialogForDorvotia: BusyDialog

    /** The booking confirmation popup (BookingConfirmationPopupUpdater fills it) and the sheet that shows it. */
    @JvmField
    var bookingConfirmationBinding: BookingConfirmationPopupBinding? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    /** Whether home's terms sheet shows (ShowHomeBottomSheet opens it, its close and a swipe down hide it). */
    val bottomSheetVisibleState = mutableStateOf(false)

    /** Whether the config's popup shows after a booking's confirmation and after the other (flight) confirmation. */
    var confirmationBookingCTAshowPopUp = false
    var confirmationOtherCTAshowPopUp = false

    /** The confirmed booking's kind ("Holiday" or "Flight") for its manage-booking login. */
    private var holidayTypeBookingConfirmation = "Holiday"

    /** The manage-booking directional sheet (showMMBDirectionBottomSheet); set pending, its next showing is the booking-reference form. */
    var bottomSheetBinding: BottomSheetDialogBinding? = null
    var directionalPopupPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent = EntryPointAccessors.fromApplication(this, FirebaseAnalyticEntryPoint::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.navigation.main_nav_graph)
        binding.navView.setupWithNavController(navController)
        mainActivityController = MainActivityController(
            navController, navController.graph.startDestinationId, binding.navView, mainViewModel, supportFragmentManager
        )
        navController.addOnDestinationChangedListener(HomeDestinationListener(this))
        // The app bar: Back goes back as the system back does; Inbox opens the inbox as the side menu's inbox does
        // (the enable-inbox modal where consent was refused); the account icon opens the account page.
        binding.backView.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.inboxView.setOnClickListener {
            when (SharedPrefUtils.getPref("airship_consent_given", PrivacyValues.CONSENT_NEVER_GIVEN.ordinal)) {
                PrivacyValues.POSITIVE_CONSENT.ordinal -> onSharedEvent(SharedEvents.OpenInboxFragment(
                    Intent().putExtra("hubName", mainViewModel.themeHolidayType.value?.brandName)))
                PrivacyValues.NEGATIVE_CONSENT.ordinal -> onSharedEvent(SharedEvents.OpenInboxEnableModal)
            }
        }
        binding.myJet2View.setOnClickListener {
            mainActivityController.openMyJet2AccountPage(SharedPrefUtils.getPref("current_page_name", "").orEmpty())
        }
        mainViewModel.boardingPassForBooking.observe(this) { onBoardingPassForBooking(it.first, it.second) }
        mainViewModel.boardingPassList.observe(this) { onBoardingPassList(it) }
        busyDialogForDorvotia = BusyDialog(binding.busyDialog.busyIndicator, binding.busyDialog.pulseProgressBar)
        val onBookingsRefresh = ActionHandler(this, 0)
        mainViewModel.showBusyDialog.observe(this) { onBookingsRefresh(it) }
        // The config's minimum OS (0 until the config is read) is kept for the splash's check at the next start;
        // below it the retire-OS notice opens. A forced-upgrade status shows the upgrade dialog.
        mainViewModel.minSdkVersion.observe(this) {
            if (it != 0) SharedPrefUtils.putPref(CommonConstants.MIN_SDK_VERSION_OS_RETIRE, it)
            checkOSRetire(it, { startActivity(Intent(this, RetireOSActivity::class.java)) }) {}
        }
        mainViewModel.appForceUpgradeStatus.observe(this) {
            MainUtils.handleUpgradeStatus(it.first, it, firebaseAnalyticsHelper, supportFragmentManager)
        }
        mainViewModel.bookingConfirmationPopupContent.observe(this) {
            confirmationBookingCTAshowPopUp = it?.confirmationBookingCta?.showPopup == true
            confirmationOtherCTAshowPopUp = it?.confirmationOtherCta?.showPopup == true
        }
        // The config's titles of the account's launcher shortcut (createShortcut reads them).
        mainViewModel.myJet2AppShortcutLiveData.observe(this) { MainUtils.setMyJet2AppShortcut(it) }
        // The feature config's signed-in toast, fetched for SignedInToast.
        mainViewModel.configDataSignInToastLiveData.observe(this) {
            if (it is Resource.Success) MainUtils.signInToast(this, binding.root, layoutInflater, it.response)
        }
        // The stored config's values observed above.
        mainViewModel.callAppConfigData()
        if (savedInstanceState == null) handleIntent(intent)
        EventBus.getDefault().register(myJet2BookingsSaver)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(myJet2BookingsSaver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * The splash screen passes its link as APP_LINK_VALUE; Airship and shortcut links come with
     * isDeepLink and deeplink. A checklist reminder's checklistId and BookingReference open the checklist.
     */
    fun handleIntent(intent: Intent?) {
        val link = if (intent?.getBooleanExtra("isDeepLink", false) == true) {
            intent.getStringExtra("deeplink")
        } else {
            intent?.getStringExtra("APP_LINK_VALUE")
        }
        if (!link.isNullOrEmpty()) {
            appLinkValue = link
        }
        val checklistId = intent?.getStringExtra("checklistId")
        // Routed once the tabs' nav host holds its first page.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!link.isNullOrEmpty()) openAppLink(link)
            if (!checklistId.isNullOrEmpty()) {
                mainActivityController.openInteractiveChecklist(checklistId, intent?.getStringExtra("BookingReference"))
            }
        }, CommonConstants.APP_LINK_DELAY)
    }

    /**
     * A bag drop kiosk link (with its applianceId) refreshes the bookings behind the busy indicator, and when it hides
     * ActionHandler starts the bag drop with the link; a manage-booking login link (flight site, holiday trade or
     * direct) opens the bookings tab's login; the account's links open the account's page. Handled links are cleared.
     */
    private fun openAppLink(link: String) {
        if (Uri.parse(link).getQueryParameter("applianceId") != null) {
            mainViewModel.showbusyDialogData.value = true
            mainViewModel.callBookingSummaryAPI()
            return
        }
        if (link.contains(CommonConstants.APPLINK_VALUE_MMB_CONTAINS)) {
            when {
                link.contains("airline.example") -> mainActivityController.openFlightMMBFromAppLink()
                link.contains("trade") -> mainActivityController.openHolidayTradeMMBFromAppLink(link)
                else -> mainActivityController.openHolidayDirectMMBFromAppLink(link)
            }
        } else if (link.startsWith("app://myjet2")) {
            onSharedEvent(SharedEvents.OpenMyJet2Activity(link, link))
        } else return
        appLinkValue = null
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** Home's inspirational search tile and card: the search opens over the tabs with the event's holiday type. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenInspirationalSearch(event: SharedEvents.OpenInspirationalSearchFragment) {
        navController.navigate(
            R.id.inspirationalSearchFragment,
            bundleOf("CurrentHolidayType" to event.currentHolidayType, "isFromDestinationActivity" to event.isFromDestinationActivity)
        )
    }

    /**
     * The tabs' screens ask for the boarding passes through events; the controller routes them.
     * Contact us' live chat option posts ShowLiveChatMessenger: the chat screen opens over the tabs.
     * The side menu and the inbox post sticky (this screen may be stopped): a handled event is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSharedEvent(sharedEvents: SharedEvents?) {
        if (sharedEvents is SharedEvents.ShowAppBar || sharedEvents is SharedEvents.HideAppBar) {
            // The shown page's app bar, its Back, Inbox and account icon, and the tabs, as the page asks.
            binding.clAppBar.isVisible = sharedEvents is SharedEvents.ShowAppBar
        } else if (sharedEvents is SharedEvents.ShowBack || sharedEvents is SharedEvents.HideBack) {
            binding.backView.isVisible = sharedEvents is SharedEvents.ShowBack
        } else if (sharedEvents is SharedEvents.ShowInbox || sharedEvents is SharedEvents.HideInbox) {
            binding.inboxView.isVisible = sharedEvents is SharedEvents.ShowInbox
        } else if (sharedEvents is SharedEvents.ShowMyjet2Icon || sharedEvents is SharedEvents.HideMyjet2Icon) {
            binding.myJet2View.isVisible = sharedEvents is SharedEvents.ShowMyjet2Icon
        } else if (sharedEvents is SharedEvents.ShowAppBarAndHub) {
            // The homes' app bar and tabs (the account pages before them hid both): Inbox and the account icon, no Back
            // (the search pages that post it post their Back and Inbox after it).
            listOf(binding.clAppBar, binding.inboxView, binding.myJet2View, binding.navView).forEach { it.isVisible = true }
            binding.backView.isVisible = false
        } else if (sharedEvents is SharedEvents.HideBottomNav) {
            binding.navView.isVisible = false
        } else if (sharedEvents is SharedEvents.PopBackStack) {
            // A page's own back (the checklist's back arrow and system back): the page under it.
            navController.popBackStack()
        } else if (sharedEvents is SharedEvents.CloseInboxEnableModal) {
            // The cookie preferences opened from the enable-inbox modal: the modal closes.
            (supportFragmentManager.findFragmentByTag("enable_inbox_modal") as? EnableInboxModalFragment)?.dismissAllowingStateLoss()
        } else if (sharedEvents is SharedEvents.OpenViewBoardingPassPage) {
            mainActivityController.openViewBoardingPassPage(sharedEvents.bookingReference)
        } else if (sharedEvents is SharedEvents.OpenDynamicDeeplinkPage) {
            // An Airship deep link (its listener posts the link as isDeepLink/deeplink extras).
            handleIntent(sharedEvents.intent)
        } else if (sharedEvents is SharedEvents.CallAirshipDeeplink) {
            // A page's app link goes through Airship, whose deep-link listener hands it back.
            Airship.deepLink(sharedEvents.deeplink)
        } else if (sharedEvents is SharedEvents.OpenSingleAppBoardingPass) {
            mainActivityController.openBoardingPassSingleApp(
                sharedEvents.boardingPassCount, sharedEvents.bookingReference, sharedEvents.holidayType, sharedEvents.tradeBooking
            )
        } else if (sharedEvents is SharedEvents.OpenMMBAutoLogin) {
            // A booking's "manage booking" (bookings tab, no-pass screen, contact us, amendments): the login page.
            mainActivityController.openWebViewAutoLogin(sharedEvents.redirectUrl, sharedEvents.bookingReference,
                sharedEvents.holidayType, sharedEvents.isflightMMB, sharedEvents.hasPopStack, sharedEvents.isFromNativePayment,
                isBPFromLiveFlightUpdate = sharedEvents.isBPFromLiveFlightUpdate,
                isCheckInFromLiveFlightUpdate = sharedEvents.isCheckInFromLiveFlightUpdate)
        } else if (sharedEvents is SharedEvents.MyJet2ManageMyBooking) {
            // The search pages' manage booking with the booking's reference, surname and birth (departure) date.
            mainActivityController.openWebViewAutoLogin(if (sharedEvents.isFlightMMB) BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL
                else UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, BoardingPassConstants.URL_END_POINT_MMB_AUTO_LOGIN),
                sharedEvents.bookingReference, isFlightMMB = sharedEvents.isFlightMMB, surname = sharedEvents.surname,
                dobORdot = sharedEvents.birthDateOrDeparture)
        } else if (sharedEvents is SharedEvents.MMBLoginEvent) {
            // A login the web view page reports, saved with Yes: the summary is fetched and stored.
            mainViewModel.getBookingSummary(sharedEvents.bookingReference, sharedEvents.passengerSurname,
                sharedEvents.dateOfBirth, sharedEvents.initiatedBy)
        } else if (sharedEvents is SharedEvents.OpenBrandNavigation) {
            // The new-booking card, the no-pass screen and the home's cards: the brand's directional page.
            mainActivityController.openBrandNavigation(sharedEvents.brandType, firebaseAnalyticsHelper)
        } else if (sharedEvents is SharedEvents.ShowLiveChatMessenger) {
            navController.navigate(R.id.chatFragment)
        } else if (sharedEvents is SharedEvents.OpenContactNavigation) {
            mainActivityController.navigateTo(R.id.contactUsHolidayNavigationFragment, bundleOf("contactus_nav" to sharedEvents.navigationState,
                "contactus_theme" to sharedEvents.contactTheme, "fromHPBS" to sharedEvents.fromHPBS))
        } else if (sharedEvents is SharedEvents.OpenContactUs) {
            mainActivityController.openContactFragment("", "")
        } else if (sharedEvents is SharedEvents.BoardingPassClick) {
            mainActivityController.openAllBoardingPass()
        } else if (sharedEvents is SharedEvents.FlightBoardingPassClick) {
            mainActivityController.openBoardingPassNavFlow(sharedEvents.bookingReference, sharedEvents.fromScreen)
        } else if (sharedEvents is SharedEvents.OpenInboxFragment) {
            mainActivityController.navigateTo(R.id.inboxMessageFragment, sharedEvents.intent.extras)
        } else if (sharedEvents is SharedEvents.OpenMessageDetailsFragment) {
            mainActivityController.navigateTo(R.id.messageDetailFragment, bundleOf("MsgBodyUrl" to sharedEvents.msgBodyUrl))
        } else if (sharedEvents is SharedEvents.OpenYourHoliday) {
            mainActivityController.openYourHoliday(sharedEvents.tabPosition, sharedEvents.pageRef)
        } else if (sharedEvents is SharedEvents.OpenYourTrip) {
            mainActivityController.openYourTrip(sharedEvents.tabPosition)
        } else if (sharedEvents is SharedEvents.UsefulDocumentClick) {
            mainActivityController.handleUsefulDocumentClick(sharedEvents)
        } else if (sharedEvents is SharedEvents.SmartSearchEditEvent) {
            mainActivityController.smartSearchEditEvent(sharedEvents)
        } else if (sharedEvents is SharedEvents.SmartSearchShareHolidayEvent) {
            mainActivityController.openShareHoliday(shareLauncher, sharedEvents)
        } else if (sharedEvents is SharedEvents.OpenMyJet2AccessibilityPreferences) {
            mainActivityController.openAccessibilityPreference(sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.OpenMyJet2FriendsAndFamily) {
            mainActivityController.openFriendsAndFamily(sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.OpenMyJet2SecurityDetails) {
            mainActivityController.openSecurityDetails(sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.OpenMyJet2PersonalDetailsNative) {
            mainActivityController.navigateTo(R.id.myJet2PersonalDetailsFragment, bundleOf("page_ref" to sharedEvents.pageReferral),
                isShowTransition = false, isFromMyJet2Hub = true)
        } else if (sharedEvents is SharedEvents.OpenMyJet2AccountPage) {
            mainActivityController.openMyJet2AccountPage(sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.OpenMyJet2PerkPage) {
            mainActivityController.openNativeMyJet2Perks(sharedEvents.pageReferral, sharedEvents.isFromInboxJourney)
        } else if (sharedEvents is SharedEvents.OpenMyJet2OffersPage) {
            mainActivityController.openNativeMyJet2Offers(sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.OpenMyJet2Bookings) {
            mainActivityController.openBookings(sharedEvents.pageReferral, sharedEvents.isFromHome)
        } else if (sharedEvents is SharedEvents.OpenMyJet2WebModel) {
            mainActivityController.openMyJet2WebModel(sharedEvents.url, sharedEvents.pageReferral, sharedEvents.isFromInboxJourney)
        } else if (sharedEvents is SharedEvents.NativeEvent) {
            val tag = sharedEvents.sideMenuItem.tag
            if (tag.contains("boarding_pass", true)) mainActivityController.openAllBoardingPass()
            else if (tag == "inspirational_search") onOpenInspirationalSearch(SharedEvents.OpenInspirationalSearchFragment())
            else if (tag.contains("Myjet2")) mainActivityController.openMyJet2AccountPage(if (sharedEvents.menuType == 0) "side_menu" else "mmb_menu")
            else openSideMenuItem(tag, sharedEvents.bookingReference)
        } else if (sharedEvents is SharedEvents.OpenHolidayHomePanel) {
            // A chosen holiday booking: its booked-state home (trade bookings on the home tab).
            if (sharedEvents.tradeBooking) mainActivityController.openHolidayHomeFragment(true)
            else mainActivityController.navigateToHolidayHPBS(pageRef = sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.OpenHome) {
            // A page's way home (the account hub's and the inbox's back, a sign-out): the home tab.
            mainActivityController.openHome()
        } else if (sharedEvents is SharedEvents.OpenFlightHomePanel) {
            mainActivityController.navigateToFlightHPBS(pageReferral = sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.NavigateToFlight) {
            // A manage-booking page's check-in or boarding passes: the booking's home, then the page's toast.
            lifecycleScope.launch(block = CheckInBookingNavigationTask(sharedEvents.holidayName, this, sharedEvents.bookingRef.orEmpty(),
                sharedEvents.isCheckInFromLiveFlightUpdate, sharedEvents.isBoardingPassFromLiveFlightUpdate, true, sharedEvents.navigationFrom))
        } else if (sharedEvents is SharedEvents.OpenHomeAndShowCheckIn) {
            // The same without a booking: the home tab and the toast.
            mainActivityController.openHome()
            MainUtils.showCheckInToast(this, binding, layoutInflater, sharedEvents.navigationFrom)
        } else if (sharedEvents is SharedEvents.NavigateToHolidayHPBS) {
            mainActivityController.navigateToHolidayHPBS(pageRef = sharedEvents.pageReferral ?: "")
        } else if (sharedEvents is SharedEvents.OpenLiveTransferStatus) {
            mainActivityController.navigateTo(R.id.nav_live_transfer, bundleOf("page_ref" to sharedEvents.pageReferral,
                "transferEROSDate" to sharedEvents.transferDate, "transferEROSTime" to sharedEvents.transferTime))
        } else if (sharedEvents is SharedEvents.OpenHolidaysPassengerFragment) {
            // The booked home's passengers tile (a holiday's): the booking's passengers page.
            mainActivityController.openHolidaysPassengerFragment()
        } else if (sharedEvents is SharedEvents.OpenGuestModel) {
            // The flight results' cross-sell pop-up's "Select rooms": the guest picker, whose Done opens the holiday
            // search on the stored cross-sell search (js_cross_sell_event_data).
            startActivity(Intent(this, GuestModalActivity::class.java))
        } else if (sharedEvents is SharedEvents.OpenRFCI) {
            mainActivityController.openRFCIFragment()
        } else if (sharedEvents is SharedEvents.OpenLanguageTranslatorBottomSheet) {
            // The translator tile without the language pack on the device: its download page.
            mainActivityController.navigateTo(R.id.languageTranslatorFragment)
        } else if (sharedEvents is SharedEvents.OpenLanguageTranslator) {
            // The translator tile with the language pack on the device: the translator page.
            mainActivityController.navigateTo(R.id.languageFragment)
        } else if (sharedEvents is SharedEvents.OpenPayment) {
            mainActivityController.openPaymentFragment()
        } else if (sharedEvents is SharedEvents.OpenAmendmentsFragment) {
            mainActivityController.openAmendmentsFragment(sharedEvents.pageRef)
        } else if (sharedEvents is SharedEvents.OpenInteractiveChecklist) {
            mainActivityController.openInteractiveChecklist()
        } else if (sharedEvents is SharedEvents.OpenBookedExperience) {
            mainActivityController.navigateTo(R.id.bookedExperienceFragment,
                bundleOf("page_ref" to sharedEvents.pageReferral, "booking_ref" to sharedEvents.bookingRef))
        } else if (sharedEvents is SharedEvents.OpenCustomerHelperVisits) {
            CustomerHelperNavigationTask(sharedEvents.pageReferral, sharedEvents.bookingRef ?: "", null, this).run()
        } else if (sharedEvents is SharedEvents.OpenInResortSupport) {
            mainActivityController.openInResortSupportPage()
        } else if (sharedEvents is SharedEvents.OpenUsefulDocuments) {
            mainActivityController.openUsefulDocuments(sharedEvents.holidayType)
        } else if (sharedEvents is SharedEvents.OpenHolidayDocuments) {
            mainActivityController.openHolidayDocuments(supportFragmentManager)
        } else if (sharedEvents is SharedEvents.OpenHolidayDownloadedDocuments) {
            mainActivityController.openHolidayDownloadedDoc()
        } else if (sharedEvents is SharedEvents.OpenAllUsefulDocuments) {
            mainActivityController.openAllUsefulDocuments(sharedEvents.showUsefulDoc)
        } else if (sharedEvents is SharedEvents.OpenAllHolidayDocuments) {
            mainActivityController.openAllHolidayDocuments(sharedEvents.showUsefulDoc)
        } else if (sharedEvents is SharedEvents.LoadPDFFromDeeplink) {
            // A PDF link in a web page: the viewer over the tabs.
            mainActivityController.loadPDFFromDeeplink(sharedEvents.url, sharedEvents.pdfName, sharedEvents.brandColor,
                sharedEvents.localFile, sharedEvents.isLocal)
        } else if (sharedEvents is SharedEvents.SetBoardingPass) {
            // A boarding pass the manage-booking page hands over is stored.
            mainViewModel.setBoardingPassData(sharedEvents.boardingPassData)
        } else if (sharedEvents is SharedEvents.OpenBoardingPassFromPassenger) {
            // Your trip's passengers: the booking's stored pass (onBoardingPassForBooking).
            mainActivityController.openBoardingPass(sharedEvents.bookingRef ?: "", true, "FROM YOUR TRIP")
        } else if (sharedEvents is SharedEvents.OpenBoardingPass) {
            // Your trip's boarding pass link: the stored passes (onBoardingPassList picks the page).
            mainActivityController.openBoardingPass()
        } else if (sharedEvents is SharedEvents.OpenPLF) {
            mainActivityController.openWebViewAutoLogin(sharedEvents.redirectUrl, sharedEvents.bookingReference,
                sharedEvents.holidayType, hasPopStack = sharedEvents.hasPopStack)
        } else if (sharedEvents is SharedEvents.OpenWebViewFrmHPBSTiles) {
            // A booked-state tile's manage-booking page for the current booking.
            mainActivityController.openWebViewAutoLogin(sharedEvents.redirectUrl, BookingProvider.getCurrentBooking()?.bookingReference,
                isFlightMMB = sharedEvents.isFlight, hasPopStack = false)
        } else if (sharedEvents is SharedEvents.SetTheme) {
            // A null holiday type falls back to the "Jet2Global" brand theme.
            mainViewModel.handleTheme(sharedEvents.holidayType ?: getHolidayTypeByBrandName("Jet2Global"))
        } else if (sharedEvents is SharedEvents.ShowBottomNav) {
            binding.navView.isVisible = true
        } else if (sharedEvents is SharedEvents.SetNavTabActive) {
            // The tab at the event's position: home 0, search 1, flight search 2, bookings 3, offers 4, menu 5.
            listOf(Constants.HOME_TAB_ID, Constants.SEARCH_TAB_ID, Constants.SEARCH_FLIGHT_TAB_ID, Constants.BOOKINGS_TAB_ID,
                Constants.OFFERS_TAB_ID, Constants.MENU_TAB_ID).getOrNull(sharedEvents.tabPosition)?.let { selectTab(it) }
        } else if (sharedEvents is SharedEvents.OpenFeedbackFragment) {
            mainActivityController.openLeaveFeedbackFragment(sharedEvents.openSurvey)
        } else if (sharedEvents is SharedEvents.OpenAgentCallDialog) {
            MainUtils.openAgentCallDialog(this, sharedEvents)
        } else if (sharedEvents is SharedEvents.OpenShopMenu) {
            mainActivityController.openShopMenu(sharedEvents.url, sharedEvents.title, sharedEvents.holidayType, supportFragmentManager)
        } else if (sharedEvents is SharedEvents.OpenInFlightMenu) {
            mainActivityController.openShopMenu(sharedEvents.url, sharedEvents.title, BookingProvider.getCurrentBooking()?.holidayType,
                supportFragmentManager)
        } else if (sharedEvents is SharedEvents.OpenExternalBrowser) {
            mainActivityController.openCustomTab(sharedEvents.url, this)
        } else if (sharedEvents is SharedEvents.OpenPreviewImage) {
            mainActivityController.openPreviewImage(this, BookingProvider.getCurrentBooking()?.holidayType ?: HolidayType.Beach,
                sharedEvents.path)
        } else if (sharedEvents is SharedEvents.OpenWebViewFrmSmartSearch) {
            // "Find my holiday": the results in the holiday type's search web view, over its placeholder tab.
            openSearchResults(sharedEvents.currentHolidayType, sharedEvents.redirectUrl)
        } else if (sharedEvents is SharedEvents.OpenWebViewFrmFlightSmartSearch) {
            openSearchResults(null, sharedEvents.redirectUrl)
        } else if (sharedEvents is SharedEvents.OpenHolidaySearchWebView) {
            // A placeholder tab shown again shows its search web view; leaving it (ShowMainScreen) hides them.
            showSearchContainer(binding.searchHolidayContainer)
        } else if (sharedEvents is SharedEvents.OpenCBSearchWebView) {
            showSearchContainer(binding.searchCityBreakContainer)
        } else if (sharedEvents is SharedEvents.OpenIESearchWebView) {
            showSearchContainer(binding.searchIeContainer)
        } else if (sharedEvents is SharedEvents.OpenVibeSearchWebView) {
            showSearchContainer(binding.searchVibeContainer)
        } else if (sharedEvents is SharedEvents.OpenFlightSearchWebView) {
            showSearchContainer(binding.searchFlightContainer)
        } else if (sharedEvents is SharedEvents.ShowMainScreen) {
            showSearchContainer(null)
        } else if (sharedEvents is SharedEvents.DestroyHolidayCrossSellInstance) {
            mainActivityController.destroyHolidayWebViewInstance(sharedEvents.currentHolidayType)
        } else if (sharedEvents is SharedEvents.DestroyFlightCrossSellInstance) {
            mainActivityController.destroyFlightWebViewInstance()
        } else if (sharedEvents is SharedEvents.OpenSmartSearchFromCrossSell) {
            SharedPrefUtils.putPref(CommonConstants.IS_CROSS_SELL_POPUP, sharedEvents.isCrossSellPopUp)
            mainActivityController.openSearchFromCrossSell(sharedEvents.holidayType, binding, sharedEvents.isPAXModal,
                sharedEvents.flightSearchPageReferral)
        } else if (sharedEvents is SharedEvents.OpenHolidaySmartSearch) {
            mainActivityController.openHolidaySmartSearch(sharedEvents.pageReferral, sharedEvents.bookingReference)
        } else if (sharedEvents is SharedEvents.OpenFCPNativeFragment) {
            mainActivityController.openFCPNativeFragment(sharedEvents.navigatingFrom, sharedEvents.deeplinkUrl)
        } else if (sharedEvents is SharedEvents.OpenWebViewModal) {
            mainActivityController.openModalWebView(sharedEvents.url, sharedEvents.title, sharedEvents.brandColor, this,
                sharedEvents.isFlightBooking, sharedEvents.isBackButtonVisible, sharedEvents.isMyjet2, sharedEvents.bookingRef)
        } else if (sharedEvents is SharedEvents.OpenWebViewFrmContactUs && sharedEvents.redirectUrl == "travel-agent-finder") {
            // Contact us' travel agent finder: its page loads the finder itself.
            mainActivityController.navigateTo(R.id.agentFinderFragment)
        } else if (sharedEvents is SharedEvents.OpenSingleContactUS) {
            mainActivityController.openContactFragment(sharedEvents.holidayType, sharedEvents.pageReferral, sharedEvents.fromHPBS)
        } else if (sharedEvents is SharedEvents.MyJet2LoginJourney) {
            // Sign-in: the account's web page, as the inbox starts it.
            SharedPrefUtils.putPref("from_inbox_to_sign_in", true)
            myJet2LoginLauncher.launch(Intent(this, MyJet2WebViewActivity::class.java))
        } else if (sharedEvents is SharedEvents.ShortListClicked) {
            // A search page's shortlist, signed out: sign-in on the account's web page, which closes once signed in;
            // the search's web view then reloads its search signed in.
            SharedPrefUtils.putPref(CommonConstants.SHORT_LIST_CLICKED, true)
            SharedPrefUtils.putPref(CommonConstants.FROM_SHORT_LIST_TO_SIGN_IN, true)
            startActivity(Intent(this, MyJet2WebViewActivity::class.java))
        } else if (sharedEvents is SharedEvents.OpenMyJet2Activity) {
            startActivity(Intent(this, MyJet2WebViewActivity::class.java).putExtra("deeplink", sharedEvents.url)
                .putExtra("page_referral", sharedEvents.pageReferral))
        } else if (sharedEvents is SharedEvents.OpenMyJet2Hub) {
            mainActivityController.openMyJet2Hub(sharedEvents.deeplink, sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.OpenMyJet2GroupQuotes) {
            // The hub's and the account web page's group quotes.
            mainActivityController.openGroupQuotes(sharedEvents.pageReferral, sharedEvents.isFromInboxJourney)
        } else if (sharedEvents is SharedEvents.OpenMyJet2ActivityEvent) {
            // Signed in (contact us, the sign-in prompt): the account's web page with the referral.
            startActivity(Intent(this, MyJet2WebViewActivity::class.java).putExtra("page_referral", sharedEvents.pageReferral))
        } else if (sharedEvents is SharedEvents.MyJet2WebModel) {
            // The account pages' links (privacy policy, an offer's button): the modal page under its header.
            mainActivityController.openModalWebView(sharedEvents.url, sharedEvents.header ?: "", context = this, myjet2 = true)
        } else if (sharedEvents is SharedEvents.ResetCrossSellTimer) {
            // A search web view's page moved on: its cross-sell session restarts with the page's url.
            mainViewModel.refreshCrossSellSession(sharedEvents.url, sharedEvents.holidayType)
        } else if (sharedEvents is SharedEvents.CopyOfferCode) {
            // An offer's "copy code" (the offers web page, a brand voucher): the code goes to the clipboard.
            Utils.copyTextToClipboard(this, sharedEvents.copiedCode)
        } else if (sharedEvents is SharedEvents.OpenMMB) {
            // Manage booking (home, brand navigation, contact us, the inbox's booking link, a web page's login link):
            // the manage-booking login, a flight's on the flight site.
            if (sharedEvents.isflightMMB) {
                mainActivityController.openWebViewAutoLogin(BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL, null,
                    HolidayType.Flight, isFlightMMB = true, hasPopStack = sharedEvents.hasPopStack)
            } else {
                mainActivityController.openMmbLogin(false)
            }
        } else if (sharedEvents is SharedEvents.OpenYourBooking) {
            // The inbox's trip link and home's "your booking": the bookings summary, or the manage-booking brand page.
            mainActivityController.openYourBooking(firebaseAnalyticsHelper)
        } else if (sharedEvents is SharedEvents.OpenBookingSummary) {
            // Home's, contact us' and the inbox's "your bookings": the bookings tab's summary.
            mainActivityController.openBookingSummary()
        } else if (sharedEvents is SharedEvents.OpenInboxSettingPage) {
            // The inbox's "turn inbox on": the settings page with the inbox setting.
            mainActivityController.navigateTo(R.id.settingPreferenceFragment)
        } else if (sharedEvents is SharedEvents.BookingConfirmation) {
            // A web booking's confirmation page: the config's popup, with the booking texts for a holiday and the
            // other texts for a flight, where the config shows it.
            holidayTypeBookingConfirmation = if (sharedEvents.isFlightConfirmation) "Flight" else "Holiday"
            if (sharedEvents.isFlightConfirmation) {
                if (confirmationOtherCTAshowPopUp) showBookingConfirmationPopup(false)
            } else if (confirmationBookingCTAshowPopUp) {
                showBookingConfirmationPopup(true)
            }
        } else if (sharedEvents is SharedEvents.OpenMyJet2BookingRequestAccess) {
            // The account's bookings' "Request access" link: the request page of the booking.
            mainActivityController.openMyJet2BookingRequestAccessFragment(sharedEvents.bookingReference)
        } else if (sharedEvents is SharedEvents.OpenOffersForPromoCard) {
            // Home's "see all offers" and a campaign's offers action: the offers tab's page.
            mainActivityController.seeAllOffersBottomNav()
        } else if (sharedEvents is SharedEvents.OpenNativeInAppOffersCard) {
            mainActivityController.openOffer(sharedEvents.offersUrl)
        } else if (sharedEvents is SharedEvents.OpenMyJet2OfferPage) {
            // Sign in for offers (in-app offers, a home card, a web page's offers link): the account's offers page.
            startActivity(Intent(this, MyJet2WebViewActivity::class.java).putExtra("deeplink", sharedEvents.offersUrl)
                .putExtra("page_referral", sharedEvents.pageReferral))
        } else if (sharedEvents is SharedEvents.OpenMyJet2Offer) {
            startActivity(Intent(this, MyJet2WebViewActivity::class.java).putExtra("deeplink", sharedEvents.offersUrl))
        } else if (sharedEvents is SharedEvents.OpenMyJet2OfferList) {
            // The inbox's offers link, as the message centre opens it.
            sharedEvents.offersUrl?.let {
                startActivity(Intent(this, MyJet2WebViewActivity::class.java).putExtra("deeplink", it)
                    .putExtra("is_from_confirmation_page", false))
            }
        } else if (sharedEvents is SharedEvents.MyJet2SessionExpiry) {
            // A web page found the account's session expired: sign in again, then the page.
            startActivity(Intent(this, MyJet2WebViewActivity::class.java).putExtra("deeplink", sharedEvents.url)
                .putExtra("IS_FOR_URL_SESSION_EXPIRED", true))
        } else if (sharedEvents is SharedEvents.CreateAccount) {
            // Sign up (a booking's confirmation, after an email change from the security page).
            startActivity(Intent(this, MyJet2WebViewActivity::class.java)
                .putExtra("is_from_security_page", sharedEvents.isFromSecurityPage))
        } else if (sharedEvents is SharedEvents.OpenManageMyBookings) {
            // The account page's manage-bookings link (native bookings off): the manage-booking login.
            mainActivityController.openMmbLogin(false)
        } else if (sharedEvents is SharedEvents.OpenSearchFromHome) {
            // Home's, a booking's and a web page's "search holidays", a search panel's brand: the search tab for the hub,
            // on the brand's panel (a name with no holiday code, e.g. "all_brands", keeps the tab's default).
            mainActivityController.navigateTo(Constants.SEARCH_TAB_ID, bundleOf("hubName" to (sharedEvents.hubName ?: "")).apply {
                sharedEvents.hubName?.holidayTypeInt?.takeIf { it != 0 }?.let { putInt("CurrentHolidayType", it) }
            }, sharedEvents.hasPopupStack, true)
        } else if (sharedEvents is SharedEvents.OpenHolidaySearchFromOffer) {
            // An account offer's search link: the search tab on the offer brand's panel.
            mainActivityController.navigateTo(Constants.SEARCH_TAB_ID, bundleOf("CurrentHolidayType" to sharedEvents.brand.holidayTypeInt), true)
        } else if (sharedEvents is SharedEvents.OpenFlightSearchFromOffer || sharedEvents is SharedEvents.OpenFlightSearchFromHome) {
            // An offer's flight search, home's flight search tile and the holiday panel's switch to flights: the flights tab.
            mainActivityController.navigateTo(R.id.navigation_flight_search, Bundle(), true)
            mainActivityController.selectBottomTab(Constants.SEARCH_FLIGHT_TAB_ID)
        } else if (sharedEvents is SharedEvents.OpenWebView) {
            // A site page (a search link, a holiday, a card's link): the search web view of the page's brand, flight's
            // for a flight page.
            openSearchResults(if (sharedEvents.isFlight) null else sharedEvents.brand.holidayTypeInt.takeIf { it != 0 } ?: 1,
                sharedEvents.redirectUrl)
        } else if (sharedEvents is SharedEvents.WebEvent) {
            // The side menu's web items and links: the page in the modal web view under the item's title.
            mainActivityController.openModalWebView(sharedEvents.sideMenuItem.redirect_url, sharedEvents.sideMenuItem.title, context = this)
        } else if (sharedEvents is SharedEvents.LinkEvent) {
            mainActivityController.openModalWebView(sharedEvents.url, "", context = this)
        } else if (sharedEvents is SharedEvents.OpenDeeplinkFromInbox) {
            // An inbox message's native link goes the app link's way.
            sharedEvents.deeplink?.let { openAppLink(it) }
        } else if (sharedEvents is SharedEvents.LiveChatRedirection) {
            // A chat message's link, by the kind of place it leads to.
            val url = sharedEvents.destinationUrl
            when (sharedEvents.assetType) {
                AssetType.WEBVIEW_LINK -> mainActivityController.openModalWebView(url, "", context = this)
                AssetType.EXTERNAL_BROWSER_LINK -> mainActivityController.openCustomTab(url, this)
                AssetType.NATIVE_DEEPLINK -> openAppLink(url)
                AssetType.TELEPHONE_NUMBER -> Utils.makeCall(this, url)
                AssetType.EMAIL_ADDRESS -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            }
        } else if (sharedEvents is SharedEvents.OpenInboxEnableModal) {
            // The side menu's inbox without the consent it needs: the enable-inbox modal.
            EnableInboxModalFragment().showAllowStateLoss(supportFragmentManager, "enable_inbox_modal")
        } else if (sharedEvents is SharedEvents.OpenOneTrustSDKPreference) {
            openCookiePreferences(sharedEvents.isFromManageCookiesSettings)
        } else if (sharedEvents is SharedEvents.ShowDirectionalPopupOnInbox) {
            // The inbox's bookings link, as the message centre takes it: signed in, the account's bookings; else with
            // bookings stored, the bookings tab's summary; else the directional sheet.
            if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                EventBus.getDefault().postSticky(if (MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings())
                    SharedEvents.OpenMyJet2Bookings("inbox") else SharedEvents.OpenMyJet2BookingPage("inbox"))
            } else if (BookingProvider.allBooking.isNotEmpty()) {
                EventBus.getDefault().postSticky(SharedEvents.SetNavTabActive(3))
                EventBus.getDefault().postSticky(SharedEvents.OpenBookingSummary)
            } else {
                showMMBDirectionBottomSheet(this, null)
            }
        } else if (sharedEvents is SharedEvents.ShowBottomSheetDialogEvent) {
            // Manage booking without a booking or a sign-in (contact us, home, the search panels' sign-in link).
            showMMBDirectionBottomSheet(this, null)
        } else if (sharedEvents is SharedEvents.OpenMMBwithBookingRef) {
            // A booking reference entered in the directional sheet (here or the inbox's): the manage-booking login with it.
            mainActivityController.openWebViewAutoLogin(if (sharedEvents.isflightMMB) BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL
                else UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, BoardingPassConstants.URL_END_POINT_MMB_AUTO_LOGIN),
                sharedEvents.bookingRef, isFlightMMB = sharedEvents.isflightMMB, hasPopStack = sharedEvents.hasPopStack)
        } else if (sharedEvents is SharedEvents.MyJet2NativeEvent) {
            onMyJet2NativeEvent(sharedEvents)
        } else if (sharedEvents is SharedEvents.EmailChangeSilentSignOut) {
            // The security page's email changed: signed out with no toast, on that page, which asks to sign in again.
            signOutOfMyJet2(silent = true)
        } else if (sharedEvents is SharedEvents.ShowTransparentStatusBar) {
            // The inspirational search draws under a transparent status bar while it shows.
            Utils.setStatusBar(sharedEvents.enable, this)
        } else if (sharedEvents is SharedEvents.OpenDynamicInfoBarUrl) {
            // Home's info bar link: the page in the modal web view under the bar's title.
            mainActivityController.openModalWebView(sharedEvents.url, sharedEvents.headerTitle, context = this)
        } else if (sharedEvents is SharedEvents.OpenTravelSafetyUrl) {
            // The booked home's travel help tile (a holiday's): the travel safety page in the modal web view.
            mainActivityController.openModalWebView(sharedEvents.redirectUrl, Constants.TRAVEL_SAFETY_TITLE, context = this)
        } else if (sharedEvents is SharedEvents.ShowHomeBottomSheet) {
            // Home's terms and conditions link (phones): the page in the terms sheet over the tabs.
            // Its close (the compiled ContactOrBottomSheetAction) clears the state and hides the sheet's view.
            bottomSheetVisibleState.value = true
            binding.composeBottomSheet.visibility = View.VISIBLE
            binding.composeBottomSheet.setContent {
                if (bottomSheetVisibleState.value) {
                    HomeModalBottomSheetLayout(stringResource(com.callarix.ui_homescreen.R.string.terms_and_conditions_title),
                        sharedEvents.url, ContactOrBottomSheetAction(1, bottomSheetVisibleState, this@MainActivity))
                }
            }
        } else if (sharedEvents is SharedEvents.ShowCrossSellSearchExpirePopup) {
            // A search's placeholder tab found its session expired (the search opens again): the expiry toast, which
            // drops the search's web view and session.
            MainUtils.showCrossSellSearchExpireToast(sharedEvents.holidayType, this, binding, layoutInflater,
                firebaseAnalyticsHelper, sharedEvents.pageReferral)
        } else if (sharedEvents is SharedEvents.CreateAppShortcut) {
            // Signed in on the account's web page (posted sticky): the launcher shortcuts, the account's signed in.
            MainUtils.createShortcut(this)
        } else if (sharedEvents is SharedEvents.OpenAppKillSwitchPage) {
            // A screen resumed: Remote Config's app_kill_switch, read as the splash reads it; on, its kill switch page.
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                val aks = if (task.isSuccessful) Gson().fromJson(remoteConfig.getString("app_kill_switch"), AppKillSwitch::class.java) else null
                if (aks?.killSwitch == true) startActivity(Intent(this, OfflineActivity::class.java)
                    .putExtra("app_kill_switch", aks).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } else if (sharedEvents is SharedEvents.SignedInToast) {
            // A search web view reloaded its search signed in: the signed-in toast with the feature config's texts.
            mainViewModel.getOnBoardJet2SignInToast()
        } else if (sharedEvents is SharedEvents.OpenSearchFromFcpSearch) {
            // Home's "search holidays" tile: the holiday search tab, as the side menu's item opens it.
            mainActivityController.openHolidaySmartSearch("homepage", null, false)
        } else if (sharedEvents is SharedEvents.OpenTransfer) {
            // Home's transfers handy link: the first booking's transfers tab, as the booked home's tile opens it.
            mainActivityController.openYourHoliday(2, isFromHandyLink = true)
        } else if (sharedEvents is SharedEvents.OpenHandyLinkBoardingPass) {
            // Home's boarding passes handy link: the stored passes (onBoardingPassList picks the page).
            mainActivityController.openBoardingPass()
        } else if (sharedEvents is SharedEvents.DeleteMyJet2Data) {
            // Another account signed in (posted sticky): the previous account's bookings go, as at sign-out.
            mainViewModel.deleteMyJet2Bookings(true, false, true)
        } else if (sharedEvents is SharedEvents.MyJet2LogoutOnCross) {
            // The sign-in page closed during a token refresh (posted sticky): signed out.
            signOutOfMyJet2()
        } else return
        EventBus.getDefault().removeStickyEvent(sharedEvents)
    }

    /**
     * All stored boarding passes (the controller's openBoardingPass): one pass of the one booking, or of no booking,
     * opens; another booking's, several or all bookings' passes the bookings tab's list; none, or several bookings
     * all welcome home, the no-pass page.
     */
    private fun onBoardingPassList(boardingPasses: List<BoardingPassData>) {
        val bookings = BookingProvider.allBooking
        if (bookings.size == 1 && boardingPasses.size == 1) {
            // References compare trimmed and upper-cased.
            if (bookings[0].bookingReference?.trim()?.uppercase(Locale.ROOT) == boardingPasses[0].bookingId.uppercase(Locale.ROOT)) {
                mainActivityController.openBoardingPassFlow(boardingPasses[0].bookingId)
            } else mainActivityController.openAllBoardingPass()
        } else if (bookings.isEmpty() && boardingPasses.size == 1) {
            mainActivityController.openBoardingPassFlow(boardingPasses[0].bookingId)
        } else if (bookings.isEmpty() && boardingPasses.size > 1) {
            mainActivityController.openAllBoardingPass()
        } else if (bookings.isNotEmpty() && bookings.size != 1 || boardingPasses.isNotEmpty()) {
            if (boardingPasses.isEmpty() || bookings.all { it.bookingState == BookingState.WelcomeHome }) {
                mainActivityController.openNoBoardingPassFragment(bookings[0].holidayType, bookings[0].bookingReference,
                    bookings[0].isTradeBooking)
            } else mainActivityController.openAllBoardingPass()
        } else {
            val booking = bookings.singleOrNull()
            mainActivityController.openNoBoardingPassFragment(booking?.holidayType ?: HolidayType.Flight,
                booking?.bookingReference, booking?.isTradeBooking == true)
        }
    }

    /**
     * A booking's stored boarding pass (the controller's openBoardingPass): the pass; without one, from your trip or
     * your holiday the booking's manage-booking page, else the no-pass page.
     */
    private fun onBoardingPassForBooking(boardingPass: BoardingPassData?, from: String) {
        if (boardingPass != null) {
            if (from.isEmpty()) mainActivityController.openBoardingPassFlow(boardingPass.bookingId)
            else mainActivityController.openBoardingPassNavFlow(boardingPass.bookingId, from)
        } else {
            val booking = BookingProvider.getCurrentBooking()
            val isTradeBooking = booking?.isTradeBooking == true
            if (from != "FROM YOUR TRIP" && from != "FROM_YOUR_HOLIDAY ") {
                mainActivityController.openNoBoardingPassFragment(booking?.holidayType, booking?.bookingReference, isTradeBooking)
            } else if (from == "FROM YOUR TRIP") {
                openManageBookingPage("/en/manage-my-booking", true)
            } else {
                openManageBookingPage(if (isTradeBooking) "/mmb/trade/home" else "/mmb/direct/home", false)
            }
        }
    }

    /** The booking confirmation popup in a bottom sheet, filled from the config's content and opened expanded. */
    private fun showBookingConfirmationPopup(booking: Boolean) {
        val dialog = BottomSheetDialog(this, com.callarix.ui_homescreen.R.style.BottomSheetDialogStyle)
        val popup = BookingConfirmationPopupBinding.inflate(layoutInflater, null, false)
        bottomSheetDialog = dialog
        bookingConfirmationBinding = popup
        dialog.setContentView(popup.root)
        BookingConfirmationPopupUpdater(this, booking).invoke(mainViewModel.bookingConfirmationPopupContent.value)
        popup.root.viewTreeObserver.addOnGlobalLayoutListener(BookingConfirmationBottomSheetListener(this))
        dialog.show()
    }

    /**
     * The booking confirmation popup's buttons (its binding passes the popup's content): enter booking details opens
     * the manage-booking login of the confirmed booking's kind, as guest its manage-booking page filled from the
     * confirmed booking, sign in the account's sign-in, MyJet2 the account page; each closes the popup.
     */
    fun commonDirectionalPopUpClickListener(view: View, popUpData: BookingConfirmationPopupContent?) {
        bottomSheetDialog?.dismiss()
        val isFlight = holidayTypeBookingConfirmation == "Flight"
        when (view.id) {
            R.id.btnEnterBookingDetails -> mainActivityController.openMMBAfterBookingConfirmation(holidayTypeBookingConfirmation)
            R.id.btnBookingAsGuest -> mainActivityController.openWebViewAutoLogin(
                if (isFlight) BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL
                else UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, BoardingPassConstants.URL_END_POINT_MMB_AUTO_LOGIN),
                null, isFlightMMB = isFlight, isFromBookingConfirmation = true)
            R.id.btnSignInOrRegister -> myJet2LoginLauncher.launch(Intent(this, MyJet2WebViewActivity::class.java))
            R.id.btnGoMyJet2 -> mainActivityController.openMyJet2AccountPage("booking_confirmation")
        }
    }

    /**
     * The manage-booking directional sheet, texts from the config's popup content: sign in, or enter a booking (the
     * sheet shows again as the booking-reference form, directionalPopupPending). Opened expanded.
     */
    fun showMMBDirectionBottomSheet(context: Context, pageName: String?) {
        val dialog = BottomSheetDialog(context, com.callarix.ui_homescreen.R.style.BottomSheetDialogStyle)
        val sheet = BottomSheetDialogBinding.inflate(layoutInflater, null, false)
        bottomSheetDialog = dialog
        bottomSheetBinding = sheet
        dialog.setContentView(sheet.root)
        sheet.cardView.setBackgroundResource(com.callarix.ui_homescreen.R.drawable.bottom_sheet_bg)
        val content = mainViewModel.mmbDirectionalPopupContent.value
        content?.title?.let { sheet.lblBottomDirectionalTitle.text = it; sheet.lblBottomDirectionalTitle.contentDescription = it }
        content?.description?.let { sheet.txtDescription.text = it }
        content?.ctaSignInTitle?.let { sheet.btnSignInOrRegister.text = it; sheet.btnSignInOrRegister.contentDescription = it }
        content?.ctaEnterIndividualBookingTitle?.let { sheet.btnToBookingRefPopup.text = it; sheet.btnToBookingRefPopup.contentDescription = it }
        content?.validationOfBookingMsg?.let { sheet.tvFromError.text = it }
        content?.mainTitleHeader?.let { sheet.lblBookingRefLayoutTitle.text = it }
        content?.subTitleHeader?.let { sheet.lblBookingRefTitle.text = it }
        content?.descriptionMessage?.let { sheet.lblBookingRefMsg.text = it }
        content?.ctaContinue?.let { sheet.btnBookingRefContinue.text = it }
        // Analytics labels: the texts with spaces as underscores.
        fun label(text: String?) = Ref.ObjectRef<String?>().apply { element = text?.replace(" ", "_").orEmpty() }
        sheet.layoutDirectionalMain.isVisible = !directionalPopupPending
        sheet.layoutBookingRef.isVisible = directionalPopupPending
        directionalPopupPending = false
        sheet.btnToBookingRefPopup.setOnClickListener(PopupHomeClickListener(this, pageName ?: "homepage",
            label(content?.ctaEnterIndividualBookingTitle), context))
        // The sheet's sign in: the account's sign-in, as the booking confirmation popup's.
        sheet.btnSignInOrRegister.setOnClickListener { commonDirectionalPopUpClickListener(it, null) }
        sheet.etBookingRef.addTextChangedListener(MmbBookingRefTextWatcher(this))
        sheet.btnBookingRefContinue.setOnClickListener(MainActivityClickListener2(this, pageName, label(content?.ctaContinue),
            label(content?.validationOfBookingMsg)))
        sheet.root.viewTreeObserver.addOnGlobalLayoutListener(MmbDirectionBottomSheetListener(this))
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * The booking-reference form's continue: an empty reference shows the error; else the manage-booking login with
     * the reference (one with a "/" is not by surname), as the inbox's sheet opens it.
     */
    fun onBookingRefContinue(pageName: String?, continueLabel: String?, validationLabel: String?) {
        val sheet = bottomSheetBinding ?: return
        val bookingRef = sheet.etBookingRef.text.toString()
        if (bookingRef.isEmpty()) {
            MainUtils.showError(sheet.clBookingRefError)
            MainAnalyticsUtils.mmbPopupTrackEvent(pageName, continueLabel.orEmpty(), "Click", validationLabel)
            MainAnalyticsUtils.mmbPopupTrackEvent(pageName, validationLabel.orEmpty(), "Impression", "null")
        } else {
            bottomSheetDialog?.dismiss()
            MainAnalyticsUtils.mmbPopupTrackEvent(pageName, continueLabel.orEmpty(), "Click", bookingRef)
            onSharedEvent(SharedEvents.OpenMMBwithBookingRef(canOpen = true, isLastName = !bookingRef.contains("/"),
                bookingRef = bookingRef, openLoader = true))
        }
    }

    /**
     * The account's native actions: the hub's sign out asks first with the hub config's sign-out texts (yes: showSignOutDialog); an
     * account deleted (in the app or found deleted on the web) and a changed email sign out at once with the
     * signed-out toast. The silent sign-in has nothing here.
     */
    private fun onMyJet2NativeEvent(event: SharedEvents.MyJet2NativeEvent) {
        when (event.action) {
            "signout" -> Gson().fromJson(MyJet2ConfigProvider.myJet2SignOutConfig, MyJet2SignOutConfig::class.java)?.let {
                Jet2DialogUtils.showDialog(this, it.title, it.description, it.cta_continue, it.cta_cancel,
                    MyJet2SignOutPositiveListener(this, it.cta_continue, it), MyJet2SignOutNegativeListener(this, it.cta_cancel))
            }
            "myjet2_account_delete", "changeEmailSignout" -> {
                signOutOfMyJet2()
                MainUtils.signOutToast(this, binding.root, layoutInflater, getString(R.string.signed_out),
                    getString(R.string.signed_out_text), false, false, firebaseAnalyticsHelper, event.isAccountDeletedFromWeb,
                    event.isEmailChange)
            }
        }
    }

    /** The sign-out dialog's yes (the hub's sign-out passes [type] 4): signed out, the toast with the config's texts. */
    fun showSignOutDialog(type: Int, title: String, description: String, isEmailChange: Boolean) {
        signOutOfMyJet2()
        MainUtils.signOutToast(this, binding.root, layoutInflater, title, description, false, true, firebaseAnalyticsHelper,
            false, isEmailChange)
    }

    /**
     * Signs out of the account as the launcher's forced sign-out does: the sign-in server's logout, the stored sign-in,
     * its cookies, the account's ids, cross-sell searches and bookings go.
     */
    private fun signOutOfMyJet2(silent: Boolean = false) {
        mainViewModel.callMyJet2LogoutUrl(MyJet2AppAuthWebView.getAuthState()?.idToken ?: "")
        MyJet2AppAuthWebView.clearAuthState()
        Utils.clearCookiesForMyJet2()
        AdobeEventHelper.createIdentityMap()
        listOf(HolidayType.Flight, HolidayType.Beach, HolidayType.CityBreak, HolidayType.IndulgentEscapes, HolidayType.Vibe)
            .forEach { mainViewModel.removeCrossSellData(it) }
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", false)
        SharedPrefUtils.remove("my_jet2_user_email_id")
        SharedPrefUtils.remove("my_jet2_user_account_id")
        SharedPrefUtils.remove("my_jet2_user_customer_id")
        mainViewModel.deleteMyJet2Bookings(true, false, silent)
        AdobeHelper.resetECID()
        SharedPrefUtils.remove("pref_holiday_doc_count")
    }

    /** The cookie preferences (settings' manage cookies, the enable-inbox modal): OneTrust's preference centre. */
    private fun openCookiePreferences(isFromManageCookiesSettings: Boolean) {
        OneTrustSDKHelper(this, isFromManageCookiesSettings, resultLauncher = oneTrustLauncher, isSoftwareUpgradeRequired = false)
    }

    override fun onClickManageCookies() = openCookiePreferences(true)

    /** The nav host's page while [destinationId] is shown, else null. */
    fun getFragmentForDestination(destinationId: Int): Fragment? =
        mainActivityController.findChildFragmentForDestination(supportFragmentManager, destinationId)

    /** The current booking's manage-booking page at [path] (a flight's from your trip), with auto login. */
    fun openManageBookingPage(path: String, isFromTrip: Boolean) {
        val booking = BookingProvider.getCurrentBooking()
        mainActivityController.openWebViewAutoLogin(
            UrlJoiner.join(if (isFromTrip) CommonConstants.FLIGHT_BASE_URL else CommonConstants.HOLIDAY_BASE_URL, path),
            booking?.bookingReference, booking?.holidayType, isFlightMMB = isFromTrip, hasPopStack = false
        )
    }

    /** The side menu's other native items that have a screen here; the rest stay where they are. */
    private fun openSideMenuItem(tag: String, bookingReference: String?) {
        when (tag) {
            "contact_us" -> mainActivityController.openContactFragment("", "side_menu")
            "settings" -> mainActivityController.navigateTo(R.id.settingPreferenceFragment)
            "search_holidays" -> mainActivityController.openHolidaySmartSearch("side_menu", bookingReference, false)
            "search_flights" -> {
                mainActivityController.navigateTo(R.id.navigation_flight_search)
                mainActivityController.selectBottomTab(Constants.SEARCH_FLIGHT_TAB_ID)
            }
            "check_in" -> mainActivityController.checkHolidayBookingThenNavigate(supportFragmentManager)
            "view_booking" -> mainActivityController.openManageBookingLogin(
                bookingReference?.let { BookingProvider.getBookingByBookingReference(it) } ?: BookingProvider.getCurrentBooking())
            "add_passenger_details" -> mainActivityController.openHolidaysPassengerFragment()
            "travel_documents" -> mainActivityController.openUsefulDocuments(
                (bookingReference?.let { BookingProvider.getBookingByBookingReference(it) } ?: BookingProvider.getCurrentBooking())
                    ?.holidayType?.holidayName)
        }
    }

    /**
     * A search's results page: the holiday type's search web view (flight when null) goes into its container with
     * the page's url and shows, and its placeholder tab opens under it (the tab shows and hides it from then on).
     */
    private fun openSearchResults(currentHolidayType: Int?, redirectUrl: String) {
        val url = Utils.formatUrl(
            if (currentHolidayType == null) CommonConstants.FLIGHT_BASE_URL else CommonConstants.HOLIDAY_BASE_URL, redirectUrl)
        val bundle = bundleOf("open_url" to url, "CurrentHolidayType" to (currentHolidayType ?: 0))
        val (fragment, container, tabId) = when (currentHolidayType) {
            null -> Triple(SearchFlightWebViewFragment.newInstance(bundle), binding.searchFlightContainer, Constants.SEARCH_FLIGHT_WEB_VIEW_ID)
            2 -> Triple(SearchCityBreakWebViewFragment.newInstance(bundle), binding.searchCityBreakContainer, Constants.SEARCH_CB_WEB_VIEW_ID)
            4 -> Triple(SearchIEWebViewFragment.newInstance(bundle), binding.searchIeContainer, Constants.SEARCH_IE_WEB_VIEW_ID)
            5 -> Triple(SearchVibeWebViewFragment.newInstance(bundle), binding.searchVibeContainer, Constants.SEARCH_VIBE_WEB_VIEW_ID)
            else -> Triple(SearchHolidayWebViewFragment.newInstance(bundle), binding.searchHolidayContainer, Constants.SEARCH_HOLIDAY_WEB_VIEW_ID)
        }
        supportFragmentManager.beginTransaction().replace(container.id, fragment!!).commitNow()
        showSearchContainer(container)
        mainActivityController.navigateTo(tabId)
    }

    private fun searchContainers() = listOf(binding.searchHolidayContainer, binding.searchFlightContainer,
        binding.searchCityBreakContainer, binding.searchIeContainer, binding.searchVibeContainer)

    /** Shows the one search container (none when null) over the tabs. */
    private fun showSearchContainer(container: View?) {
        searchContainers().forEach { it.isVisible = it == container }
    }

    /** The boarding pass screens' page view: the page they stored as the current one. */
    override fun trackPage() {
        firebaseAnalyticsHelper.sendScreenName(this, SharedPrefUtils.getPref("current_page_name", ""))
    }

    /** Checks the tab's item and keeps selectedTabIndex in step; an unknown id leaves the index. */
    fun selectTab(tabId: Int) {
        val index = listOf(
            Constants.HOME_TAB_ID, Constants.SEARCH_TAB_ID, Constants.SEARCH_FLIGHT_TAB_ID,
            Constants.BOOKINGS_TAB_ID, Constants.OFFERS_TAB_ID, Constants.MENU_TAB_ID,
        ).indexOf(tabId)
        if (index >= 0) {
            selectedTabIndex = index
        }
        binding.navView.menu.findItem(tabId)?.isChecked = true
    }

    companion object {
        const val TAG = "MainActivity"
        var selectedTabIndex = 0

        /** The analytics entry point that MainAnalyticsUtils reads on its first event. */
        lateinit var activityComponent: FirebaseAnalyticEntryPoint

        /** Set when a shared holiday opens a search, so the search screens skip their resume popup. */
        @JvmStatic
        var isFromShareHoliday = false
    }
}
