package com.callarix.ui_homescreen.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ExceptionLogger
import unnamed.FragmentListener


@AndroidEntryPoint
class HPBSFragment : BaseFragment() {

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    var leadTime: String = ""

    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                firebaseAnalyticsHelper.sendGenericEvent("permission_prompt_pushNotifications", "allow", "permission_prompt_pushNotifications")
            } else {
                firebaseAnalyticsHelper.sendGenericEvent("permission_prompt_pushNotifications", "deny", "permission_prompt_pushNotifications")
            }
        }

    var pageReferral: String = ""

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Shows the push opt-in flow. A direct call with personalisation off only shows an info dialog
     * whose buttons do nothing. A call from the result launcher with personalisation off does
     * nothing at all.
     */
    fun askForPushNotificationPermission(isFromResultLauncher: Boolean) {
        if (!isFromResultLauncher ) {
            if (!SharedPrefUtils.getPref("is_personalisation_enabled", false)) {
                val data =
                    hpbsViewModel.onBoardingOopsPopUpModalData.value as OnboardingJourneyPushOptPopup?
                Utils.customAlertDialog(
                    requireContext(),
                    data?.description,
                    data?.title,
                    data?.positiveCtaText,
                    data?.negativeCtaText,
                    {},
                    {}
                )
                return
            }
        }
        // A direct call always gets past this check; by then personalisation is known to be on.
        if (!isFromResultLauncher ||SharedPrefUtils.getPref("is_personalisation_enabled", false)
        ) {
            // A call from the result launcher skips the permission check, so its popup can show
            // even when the permission is already granted.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED || isFromResultLauncher
            ) {
                // Once the popup has been shown, the in-app dialog is used instead of the system
                // prompt.
                if (SharedPrefUtils.getPref("is_push_popup_shown", false)) {
                    showPushPopupDialog()
                } else {
                    // Below API 33 there is no runtime notification permission to request, so the
                    // in-app dialog is the only prompt.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        showPushPopupDialog()
                    }

                }
            }
        }
    }

    private var isLoading: Boolean = false
    var bookingData: SingleAppBooking? = null
    private var translatorHelper: TranslatorHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the page name stored in onPause when no referral is passed. An empty
        // argument counts as missing.
        pageReferral = arguments?.getString("page_ref", "") ?: ""
        if(pageReferral.isEmpty()) pageReferral = SharedPrefUtils.getPref("last_page_name", "") ?: ""
        if(arguments?.getBoolean("OPEN_SURVEY") == true){
            EventBus.getDefault().post(SharedEvents.OpenFeedbackFragment(true))
            // Resets the flag so the survey opens once, not again when the fragment is recreated
            // from the same arguments.
            arguments?.putBoolean("OPEN_SURVEY", false)
            arguments?.putAll(arguments)
        }
        translatorHelper = TranslatorHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The booking is read once per view creation. The analytics and lifecycle code below all
        // use this copy.
        bookingData = hpbsViewModel.currentBooking
        hpbsViewModel.determineBoardingPassCount(true, bookingData?.bookingReference)
        hpbsViewModel.getRebookCardPersonalisedData()
        return ComposeView(requireContext()).apply {
            setContent {
                HPBSScreen()
            }
        }.apply {
            hpbsViewModel.promoOfferAnalyticsData.observe(viewLifecycleOwner, Observer {
                it?.let {
                    // Fires only for a true value with a booking loaded; false, null or no booking
                    // sends nothing.
                    if (it) {
                        bookingData?.let { booking ->
                            clearStandardPayloads()
                            firebaseAnalyticsHelper.sendPromoOffersOpenEvent(booking,
                                booking.preDepartureAncillariesBaggageData?.paymentStatus.toString(),
                                booking.preDepartureAncillariesBaggageData?.hotelSupplier.toString(),
                            )
                            addHomePageAnalyticsDefaultValues(
                                false,
                                null,
                                null,
                                "",
                                null,
                                null,
                                "hpbs_homepage"
                            )
                            addPageName("hpbs_homepage")
                            addDataSource("2")
                            addBrandName(booking.holidayType?.bradNameForAnalytics)
                            addHotelonScroll(false, false)
                            // A missing promocode list gives the string "null" here, not "0".
                            addPageCopouponsnCount(
                                booking.preDepartureAncillariesUpliftOfferData?.promocodes?.size.toString()
                            )
                            addTotalOffersAndServices()
                            addCurrencyEcommerceInViewItem(booking.clickStreamDataObject)
                            addPromocodesList(booking.preDepartureAncillariesUpliftOfferData?.promocodes)
                            addServiceList(booking.clickStreamDataObject?.serviceList)

                        }
                    }
                }

            })
        }
    }

    override fun onPause() {
        // Read back in onCreate as the fallback referral for this screen.
        SharedPrefUtils.putPref("last_page_name", " hpbs_homepage")
        super.onPause()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", " hpbs_homepage")
        // True when notification permission is granted. The inbox pref below is only ever set to
        // true here, never cleared.
        isLoading = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        hpbsViewModel.updateNotificationClick(isLoading)
        if (isLoading) {
            SharedPrefUtils.putPref("is_inbox_settings_enabled", true)
        }
        if(hpbsViewModel.checkTradeBooking()) handleTradeBooking()
        EventBus.getDefault()
            .post(SharedEvents.ShowAppBar)
        EventBus.getDefault()
            .post(
                SharedEvents.SetTheme(
                    bookingData?.holidayType,
                )
            )
        EventBus.getDefault()
            .post(SharedEvents.ShowBottomNav())
        // All-trade users not arriving from live chat get the inbox and tab 0 with no back button.
        // Everyone else gets back, no inbox, and tab 3.
        if((SharedPrefUtils.getPref("is_all_trade_booking", false))&&(!SharedPrefUtils.getPref("from_sprinklr_live_chat", false))){
            EventBus.getDefault().post(SharedEvents.HideBack)
            EventBus.getDefault().post(SharedEvents.ShowInbox)
            FragmentListener.postNavTabActive(0, EventBus.getDefault())

        }else{
            EventBus.getDefault().post(SharedEvents.HideInbox)
            EventBus.getDefault().post(SharedEvents.ShowBack)
            FragmentListener.postNavTabActive(3, EventBus.getDefault())

        }
        // Flight bookings skip the passenger and booked-status attributes.
        if(bookingData?.holidayType != HolidayType.Flight){
            try{
                val holidayBookingData = hpbsViewModel.currentBooking?.holidayBookingData
                if(holidayBookingData?.numberOfPassengers != null){
                    holidayBookingData.numberOfPassengers?.numberOfAdults?.let {
                        AirshipAttributeManager.setAttributeNumbersWithKey("booked_adults","app_booked_adults", it)
                    }
                    // Each count is sent on its own when present, so a missing child count does
                    // not block the adult one.
                    holidayBookingData.numberOfPassengers!!.numberOfChildren?.let {
                        AirshipAttributeManager.setAttributeNumbersWithKey("booked_children","app_booked_children", it)
                    }
                    holidayBookingData.numberOfPassengers!!.numberOfInfants?.let {
                        AirshipAttributeManager.setAttributeNumbersWithKey("booked_infants","app_booked_infants", it)
                    }
                    // The total is sent only when all three counts exist. For example, 2 adults, 1
                    // child and 0 infants give 3.
                    if (holidayBookingData.numberOfPassengers?.numberOfAdults != null && holidayBookingData.numberOfPassengers?.numberOfChildren != null && holidayBookingData.numberOfPassengers?.numberOfInfants != null) {
                        AirshipAttributeManager.setAttributeNumbersWithKey("booked_total_passengers","holidays_booked_total_passengers",
                            (holidayBookingData.numberOfPassengers?.numberOfAdults ?: 0) + (holidayBookingData.numberOfPassengers?.numberOfChildren ?: 0) + (holidayBookingData.numberOfPassengers?.numberOfInfants ?: 0)
                        )
                    }
                }
            }
            catch (e: java.lang.Exception){
                // The error is logged and not rethrown, so the booked-status step below still
                // runs.
                ExceptionLogger.logError("setAirshipAttributePassengers: ", e.localizedMessage, HPBSFragment::class.simpleName)
            }
            // Welcome-home states leave the booked status as it was. A null state, from no current
            // booking, goes to the else branch.
            when(val bookingState = hpbsViewModel.currentBooking?.bookingState){
                BookingState.WelcomeHome,
                BookingState.PostWelcomeHome -> {
                    // Do Nothing
                }
                else -> {
                    AirshipAttributeManager.setBookedStatusAttribute(bookingState)
                }
            }
        }

        refreshHpbsState()

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(bookingData?.holidayType == HolidayType.Flight) {
            airshipScreenTrackerInterface.trackScreen("flights_HPBS")
            // Flight attributes and the booking-ref tag are only set when this booking is first in
            // the booking list.
            if (hpbsViewModel.allBooking.isNotEmpty() && (hpbsViewModel.allBooking[0] as SingleAppBooking).bookingReference == bookingData?.bookingReference ) {
                bookingData?.let {
                    AirshipAttributeManager.setFlightAttributesAirship(it)
                    AirshipTagManager.setBookingRefTagGroup(setOf(it.bookingReference?:""))
                }
            }
        }
        else airshipScreenTrackerInterface.trackScreen("holidays_HPBS")
        hpbsViewModel.removeBooking.observe(viewLifecycleOwner, Observer {
            bookingData?.let{
                FeatureManager.isAllTradeBookingAfterRemove(it.bookingReference)
            }
        })
        val mediatorLiveData: MediatorLiveData<Pair<List<String>?, String?>?> = MediatorLiveData()
        var hpbsTags: List<String>? = null
        var translatorSubtitle: String? = null
        // combine the latest tags and subtitle into one value
        mediatorLiveData.addSource(hpbsViewModel.hpbsTags) {
            hpbsTags = it
            // Emits on every change from either source. The other half stays null until its source
            // has emitted once.
            mediatorLiveData.value = hpbsTags to translatorSubtitle
        }
        mediatorLiveData.addSource(hpbsViewModel.translatorSubtitle) {
            translatorSubtitle = it
            mediatorLiveData.value = hpbsTags to translatorSubtitle
        }

        mediatorLiveData.observe(viewLifecycleOwner) {
            updateHpbsTags(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The swipe listener is posted again each time the view reaches STARTED, so it is
            // rebuilt after returning from the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EventBus.getDefault().post(SharedEvents.SetOnSwipeTouchListenerOnHPBS(object : OnSwipeTouchListener(requireContext()) {
                    // A right swipe logs the menu click, then opens the module sheet.
                    override fun onSwipeRight() {
                        triggerMenuClickEvent()
                        EventBus.getDefault().post(SharedEvents.ShowBottomSheetForViewModule)
                    }

                    // A left swipe logs the back click, then asks for back navigation.
                    override fun onSwipeLeft() {
                        triggerBackClickEvent()
                        EventBus.getDefault().post(SharedEvents.NavigateBackOnLeftSwipe)
                    }
                }))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectHpbsEvents()
        }


    AdobeEventHelper.sendScreenEvent("hpbs")

    }

    fun triggerBackClickEvent(){
        triggerHpbsClickEvent(
            "back",  ""
        )
    }

    fun triggerMenuClickEvent(){
        // Both pre-departure states give the same condition. Any other state gives the literal
        // string "null", not a null value.
        val statusCondition =
            if(bookingData?.bookingState == BookingState.PreDeparture) hpbsViewModel.getHPBSStatesCondition(bookingData, false)
            else if (bookingData?.bookingState == BookingState.InsidePreDeparture) hpbsViewModel.getHPBSStatesCondition(bookingData, false)
            else "null"
        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            HpbsAnalyticsModel(
                event = "page_view",
                eventName = "page_redirect",
                eventAction = "click",
                eventLabel = "bottomnav_menu",
                brandName = bookingData?.holidayType?.bradNameForAnalytics.toString(),
                pageName = "side_menu",
                lastPageName = pageReferral,
                bookingStatus = AnalyticsUtils.getHomePageBookedStatus(),
                myjet2Status = AnalyticsUtils.getMyJet2Status(),
                bookingReference = bookingData?.bookingReference.toString(),
                bookingDates = statusCondition.let { if (it == "boarding_pass") "checkin_complete" else it },
                isTradeBooking =  AnalyticsUtils.isTradeBooking().toInt(),
                tradeName = getTradeName(),
                myjet2id = AnalyticsUtils.getMyJet2UserAccountID()
            )
            ,
            HpbsImpressionModel(),
            true
        )
    }

}
