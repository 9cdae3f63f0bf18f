/*
 * Drives the home panel screen: one vertical RecyclerView whose rows come from the view model's
 * skeleton list, plus click and callback handlers that post navigation events on the default
 * EventBus and send analytics. Bookings come from an activity-scoped view model, and launch
 * source, login state and feature switches come from SharedPrefUtils. onViewCreated creates the
 * busy dialog before it wires the LiveData observers that use it. onStart and onDestroy register
 * and release the global token-refresh listener, and onResume resizes the inspirational header.
 * Campaign JSON from the mbox callback is only classified here.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.base.utils.Utility
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_adobe.MboxCallBack
import com.callarix.block_common_models.DialogOptions
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.ListenerManager
import com.callarix.holidays.ui_myjet2_account.listener.MyJet2RefreshTokenListener
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.HomepageInspirationImageShimmerLayoutBinding
import com.callarix.ui_homescreen.databinding.InspirationalHomeVariantCLayoutBinding
import com.callarix.ui_homescreen.databinding.SingleHomepanelLayoutBinding
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter
import com.callarix.ui_homescreen.utility.Jet2DialogUtils
import com.callarix.ui_homescreen.utility.getRecentLastViewedDays
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus
import unnamed.HomeResumeRunnable
import unnamed.LoginCloseRunnable
import unnamed.NavTabEvents
import unnamed.ResumeDelayedRunnable

@AndroidEntryPoint
class SingleAppHomePanelFragment :
    Hilt_SingleAppHomePanelFragment<SingleAppHomeViewModel, SingleHomepanelLayoutBinding>(),
    CarouselContentAdapter.ShareClickListener,
    CarouselContentAdapter.CarouselItemClickListener, HomeSkeletonAdapter.HomeSkeletonAdapterListener,
    HomeSkeletonAdapter.InspirationalImageListener, HomeSkeletonAdapter.HomeKspScrollListener,
    MboxCallBack, MyJet2RefreshTokenListener {

    companion object {

        /**
         * Returns the launch-source label that analytics calls across this class use. The checks
         * run in order and the first true preference wins. With both the personalised-onboarding
         * and re-consent flags set, for example, the result is "personalised_offers_page". When no
         * launch flag is set, it falls back to the last page name that onPause saved, so after
         * leaving this screen it gives "homepage".
         */
        fun getLaunchSource(): String {
            SharedPrefUtils.run {
                when {
                    getPref(
                        "is_app_launch_from_personalised_onboarding",
                        false
                    ) -> return "personalised_offers_page"

                    getPref(
                        "is_app_launch_from_re_consent_banner",
                        false
                    ) -> return "reconsent_banner"

                    getPref(
                        "is_app_launch_from_first_onboarding",
                        false
                    ) -> return "first_onboarding"

                    // The deep-link flag splits a plain app launch: set gives "deep_link", unset
                    // gives "app_launch".
                    getPref("is_app_launch", false) -> {
                        return if (getPref(
                                "is_app_launch_from_deep_link",
                                false
                            )
                        )
                            "deep_link"
                        else
                            "app_launch"
                    }

                    else -> {
                        val pageName = getPref("last_page_name", "")
                        // A missing or empty saved page name yields the text "null", which
                        // analytics receives as a value and not as a Kotlin null.
                        if (pageName.isNullOrEmpty())
                            return "null"
                        return pageName
                    }
                }

            }
        }
    }

    val TAG: String = SingleAppHomePanelFragment::class.java.simpleName

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Created in onViewCreated before the loader observer is registered, so that observer's show
     * and dismiss calls always find it initialised.
     */
    lateinit var busyDialog: BusyDialog

    /**
     * Stays null until the first non-empty skeleton list arrives. Every other observer uses a safe
     * call on it, so their refreshes do nothing before then.
     */
    var homeSkeletonAdapter: HomeSkeletonAdapter? = null
    var currentVideoPosition = 0
    private var inspirationalBinding: InspirationalHomeVariantCLayoutBinding? = null

    var isEventVisible = false
    var isVideoPlaying = true
    var isVideoPause = false
    var dynamicInfoBarLayoutHeight = 0

    /**
     * Both flags are read from the host activity's intent in onViewCreated. In
     * sendKSPPageViewEvent the re-consent flag takes priority over the onboarding one.
     */
    private var fromOnBoardJourney = false
    private var fromReconsentJourney = false
    /**
     * Reset on each onResume and set after the first travel-assistant impression, so at most one
     * impression event goes out per resume.
     */
    private var travelAssistantImpressionSent = false

    override fun getLayoutId() = R.layout.single_homepanel_layout
    override fun getViewModel(): SingleAppHomeViewModel = homeViewModel
    /**
     * homeViewModel is scoped to this fragment and bookingViewModel to the host activity, so
     * booking changes made elsewhere in the activity are seen here.
     */
    private val homeViewModel: SingleAppHomeViewModel by viewModels()
    private val bookingViewModel: BookingProviderViewModel by activityViewModels()

    /**
     * onCreateView replaces this with the booking view model's list, which may be null. Later
     * reads in onViewCreated and sendKSPPageViewEvent see that snapshot, not a live list.
     */
    private var allBookingList: ArrayList<SingleAppBooking>? = ArrayList()


    /**
     * Dropping the adapter makes the next non-empty skeleton emission build and attach a fresh one
     * with the current first booking.
     */
    fun loadSkeletonList() {
        homeSkeletonAdapter = null
    }

    /**
     * Logged-in users go straight to their bookings and skip the booking_add event. Otherwise the
     * event is tracked, and if the account feature is disabled, brand manage-booking navigation
     * opens. With no authorization response and a booking list whose size is not zero, the
     * add-another-booking flow opens; a null list also passes, since null != 0. Every other case
     * opens the account booking page.
     */
    override fun onAddBookingCarouselClickListener(
        position: Int,
        carouselContentItem: CarouselContentItem?
    ) {

        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            EventBus.getDefault().post(SharedEvents.OpenMyJet2Bookings("homepage", true))
            return
        }
        firebaseAnalyticsHelper.trackCustomEvent(
            "booking_add",
            "Jet2.com_Homepage",
            "your_bookings",
            "your_bookings",
            "add_another_booking",
            "Jet2.com"
        )
        if (Utils.isMyJet2Disable() == true) {
            EventBus.getDefault()
                .post(SharedEvents.OpenBrandNavigation("manage_booking"))
            return
        }
        val authState = MyJet2AppAuthWebView.authState
        if (authState?.lastAuthorizationResponse == null && bookingViewModel.getAllBooking()?.size != 0) {
            EventBus.getDefault().post(SharedEvents.AddAnotherBooking)
        } else {
            EventBus.getDefault().post(SharedEvents.OpenMyJet2BookingPage("homepage"))
        }
    }

    /**
     * Tracks the screen on every view creation and takes a snapshot of the saved bookings. With at
     * least one booking and the all-trade-booking flag set, it also asks for the holiday home
     * panel. While a binding is already held, its root is returned and the layout is not inflated
     * again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        airshipScreenTrackerInterface.trackScreen("homepage")

        allBookingList = bookingViewModel.getAllBooking()
        if (allBookingList?.isNotEmpty() == true) {
            if (SharedPrefUtils.getPref("is_all_trade_booking", false)) {
                EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(true, "_Homepage"))
            }
        }
        return if (viewBinding == null)
            super.onCreateView(inflater, container, savedInstanceState)
        else
            viewBinding?.root
    }

    /**
     * The last analytics value is the given brand, or "no_booking_saved" when the booking list is
     * null or empty.
     */
    override fun callKspAnalyticsEvent(brand: String) {
        val allBooking = bookingViewModel.getAllBooking()
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            "homepage",
            "homepage",
            "page_redirect",
            "ksp_strip",
            if (allBooking.isNullOrEmpty()) "no_booking_saved" else brand
        )
    }

    /**
     * The open-URL event is built only for a non-null url, and a null header title becomes an
     * empty string.
     */
    override fun dynamicHyperLinkClick(url: String?, headerTitle: String?) {
        EventBus.getDefault().post(
            url?.let { link ->
                SharedEvents.OpenDynamicInfoBarUrl(
                    url = link,
                    headerTitle = headerTitle ?: ""
                )
            }
        )
    }

    override fun dynamicInfoBarClickEvent(
        action: String?,
        label: String?,
        redirectUrl: String?
    ) {
        // Nothing is sent unless both action and label are present. A missing redirect URL is
        // reported as the text "null".
        if (action == null || label == null) {
            return
        }
        firebaseAnalyticsHelper.sendDynamicInfoBarEvents(
            action,
            label,
            "homepage",
            getLaunchSource(),
            redirectUrl ?: "null"
        )
    }

    // Joins the card titles (or brands when a title is blank) into an analytics-safe "|" separated list.
    fun getEachCardTitles(carouselContent: CarouselContent?): String {
        // Spaces become underscores, then every character other than an ASCII letter, digit or
        // underscore is stripped. Example: "Sun & Sea" becomes "Sun_&_Sea" and then "Sun__Sea".
        val regex = Regex("[^a-zA-Z0-9_]")
        val titles = carouselContent?.contentList?.map { item ->
            var cardTitle = item.title.ifBlank { null }?.replace(" ", "_")?.let { regex.replace(it, "") }
            // A title that strips down to nothing, such as "&&", also falls back to the cleaned
            // brand and then to "NULL". This way every card keeps its slot in the joined list.
            if (cardTitle.isNullOrEmpty()) {
                cardTitle = item.brand.ifBlank { null }?.replace(" ", "_")?.let { regex.replace(it, "") }
                    ?: "NULL"
            }
            cardTitle
        }?.joinToString("|")
        // A null content object or list gives an empty string, and an empty list also joins to an
        // empty string.
        return titles ?: ""
    }

    /**
     * Filled from the "page_ref" fragment argument in onViewCreated. It is used as a launch source
     * only when neither journey flag is set.
     */
    private var pageRef = ""

    /**
     * Sets up the binding, the optional shimmer and the busy dialog, then registers all LiveData
     * observers against viewLifecycleOwner. Those observers stop with the view and are added again
     * on the next view creation. Last, it reads the journey flags and the page reference that
     * later analytics use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let { viewBinding ->
            viewBinding.lifecycleOwner = viewLifecycleOwner
            viewBinding.executePendingBindings()
            viewBinding.viewModel = homeViewModel
        }


        // The shimmer starts here only when the flag is set, and onResume handles the unset case.
        // Between them, one path starts it whatever the flag holds.
        if (SharedPrefUtils.getPref("show_shimmer", false)) {
            adjustInspirationalLayoutHeight(viewBinding)
            viewBinding?.smInspirationImageShimmerLayout?.startShimmer()
            viewBinding?.lShimmerEffect?.visibility = View.GONE
            viewBinding?.lInspirationImageShimmerEffect?.visibility = View.VISIBLE
            adjustInspirationalImageHeight(viewBinding?.inspirationImageLayout)
        }

        // The busy-dialog include must exist by this point, because the non-null assertion throws
        // when the binding is missing.
        val customProgress = viewBinding!!.busyDialog
        busyDialog = BusyDialog(customProgress.busyIndicator, customProgress.pulseProgressBar)


        // Each loader emission toggles the busy overlay: true shows it and false dismisses it.
        homeViewModel.getShowLoader().observe(viewLifecycleOwner, {
            it.let {
                if (it) {
                    busyDialog.show()
                } else {
                    busyDialog.dismiss()
                }
            }
        })

        // The first non-empty list builds and attaches the adapter (as the compiled observer, unnamed/FragmentCallback2
        // kind 1, does); later lists replace its rows.
        homeViewModel.getSkeletonList()?.observe(viewLifecycleOwner) { skeletonList ->
            if (skeletonList.isNullOrEmpty()) return@observe
            if (homeSkeletonAdapter == null) {
                // The vertical, non-reversed linear layout is set only once, together with the
                // adapter.
                viewBinding?.parentRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The adapter receives the first saved booking at this moment, or null. Because
                // the adapter is reused, later emissions never pass it a newer first booking.
                homeSkeletonAdapter = HomeSkeletonAdapter(this, this, bookingViewModel.getAllBooking()?.firstOrNull()).also {
                    it.homeKspScrollListener = this
                    it.shareClickListener = this
                    it.singleAppHomeViewModel = homeViewModel
                    it.carouselClickListener = this
                }
                viewBinding?.parentRecyclerView?.adapter = homeSkeletonAdapter
            }
            // Every emission, the first included, ends in a full data-set refresh.
            homeSkeletonAdapter?.setSkeletonList(skeletonList)
            viewBinding?.parentRecyclerView?.adapter?.notifyDataSetChanged()
        }

        homeViewModel.notifyAdapter.observe(viewLifecycleOwner, Observer {
        })

        // Any change to the inspirational data redraws all rows.
        homeViewModel.notifyInspirationalAdapter.observe(viewLifecycleOwner, Observer {
            homeSkeletonAdapter?.notifyDataSetChanged()
        })

        // This second observer on the same skeleton LiveData refreshes the whole adapter again on
        // each emission. It does nothing while the adapter is still null.
        homeViewModel.getSkeletonList()?.observe(viewLifecycleOwner, Observer {
            homeSkeletonAdapter?.notifyDataSetChanged()
        })

        // Every emission sends one handy-link analytics event with fixed values; the emitted value
        // itself is not read.
        homeViewModel.sendRFCIHandyLinkAnalytics().observe(viewLifecycleOwner, Observer {
            firebaseAnalyticsHelper.sendHandyLinkAnalytics(
                "rfci",
                "rfci", "homepage", "native"
            )
        })

        // A change to the live-flight config or to the checklist redraws every row, so cards such
        // as the travel assistant rebind with the new data.
        homeViewModel.liveFlightsConfigData.observe(viewLifecycleOwner, Observer {
            homeSkeletonAdapter?.notifyDataSetChanged()
        })
        homeViewModel.getChecklist().observe(viewLifecycleOwner, {
            homeSkeletonAdapter?.notifyDataSetChanged()
        })

        // Booking references are pushed as user attributes only when a booking list exists.
        bookingViewModel.getAllBooking()?.let { AirshipAttributeManager.setBookingRefNumberAttribute(it) }
        AdobeEventHelper.sendScreenEvent("homepage")

        val booking =
            allBookingList?.firstOrNull { it.bookingState !is BookingState.WelcomeHome && it.bookingState !is BookingState.PostWelcomeHome }

        // A missing activity, intent or extra all read as false.
        fromOnBoardJourney =
            activity?.intent?.getBooleanExtra("is_from_on_board_journey", false) == true
        fromReconsentJourney =
            this.activity?.intent?.getBooleanExtra("is_from_on_reconsent_journey", false) == true

        // With no arguments or no "page_ref", this stays empty. When both journey flags are also
        // false, the KSP launch source then falls through to "app_launch".
        pageRef = arguments?.getString("page_ref") ?: ""

    }

    /**
     * Runs on every return to the screen. It clears the shortlist swipe position and marks the
     * current page. Unless the saved bookings are trade bookings, it also clears the current
     * booking and posts the global theme. Resetting the impression flag lets setTravelAssistance
     * send one new impression.
     */
    override fun onResume() {
        super.onResume()
        travelAssistantImpressionSent = false
        SharedPrefUtils.remove("my_shortlisted_holiday_last_swipe_position")
        SharedPrefUtils.putPref("current_page_name", "homepage")
        if (bookingViewModel.checkTradeBooking() != true) {
            bookingViewModel.setCurrentBooking(null)
            EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Global))
        }
        // Recomputed on every resume, so the header height follows the current orientation.
        adjustInspirationalLayoutHeight(viewBinding)
        // This is the shimmer branch opposite to the one in onViewCreated. For logged-out users it
        // also posts a HomeResumeRunnable to the main looper one second later.
        if (!SharedPrefUtils.getPref("show_shimmer", false)) {
            viewBinding?.smInspirationImageShimmerLayout?.startShimmer()
            viewBinding?.lInspirationImageShimmerEffect?.visibility = View.VISIBLE
            adjustInspirationalImageHeight(viewBinding?.inspirationImageLayout)
            if (!SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                Handler(Looper.getMainLooper()).postDelayed(HomeResumeRunnable(this, 1), 1000L)
            }
        }
        // Posted after every resume with a 10 ms delay, on a Handler that is created on the spot
        // and not kept.
        Handler(Looper.getMainLooper()).postDelayed(ResumeDelayedRunnable(1), 10L)
        SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
    }

    /**
     * The launch-source slot takes the first match among the re-consent journey, the onboarding
     * journey and a non-empty page reference, and otherwise "app_launch". The booking slot is the
     * analytics booking-reference string for a non-empty snapshot, and "null" otherwise.
     */
    override fun sendKSPPageViewEvent(label: String) {
        firebaseAnalyticsHelper.sendCommonPageViewEvent(
            "ksp_strip",
            label,
            "scroll",
            when {
                fromReconsentJourney -> "reconsent_banner"
                fromOnBoardJourney -> "first_onboarding"
                pageRef.isNotEmpty() -> pageRef
                else -> "app_launch"
            },
            "null",
            (if (allBookingList.isNullOrEmpty().not()) allBookingList?.let {
                AnalyticsUtils.getBookingRefStringForAnalytics(it)
            } else "null").toString(),
            -1,
            "jet2",
            "homepage",
            "null"
        )
    }

    /**
     * Sends the personalised-name event only once across sessions. The preference flag is written
     * before sending, so later calls return without effect. An empty stored forename reports
     * "name_not_displayed". The brand comes from the first booking, or is "no_booking_saved".
     */
    override fun sendNameAnalyticsEvent() {
        val brandNameForAnalytics =
            bookingViewModel.getAllBooking()?.firstOrNull()?.holidayType?.brandNameFirebaseAnalytics
                ?: "no_booking_saved"
        val myJet2Fname: String =
            SharedPrefUtils.getPref("myJet2_forename", "").toString()
        if (SharedPrefUtils.getPref("is_personalised_name_event_sent", false).not()){
            SharedPrefUtils.putPref("is_personalised_name_event_sent" , true)
            val redirectName =
                if (myJet2Fname.isNotEmpty()) "name_displayed" else "name_not_displayed"
            firebaseAnalyticsHelper.sendPersonalisedNameAnalytics(redirectName, brandNameForAnalytics)
        }
    }

    /**
     * Looks up the tapped booking by its reference. The category is read from flight data for
     * flight bookings and from holiday data otherwise.
     */
    override fun onSavedBookingCarouselClickListener(
        position: Int,
        carouselContentItem: CarouselContentItem?
    ) {
        val singleAppBooking = bookingViewModel.getBookingByBookingReference(carouselContentItem?.bookingReference)

        // toString turns a missing booking or category into the text "null", which never equals
        // the expected category.
        val bookingCategory = if (singleAppBooking?.holidayType is HolidayType.Flight) {
            singleAppBooking.flightBookingData?.bookingCategory
        } else {
            singleAppBooking?.holidayBookingData?.bookingCategory
        }.toString()
        // The token refresh runs only when the account-disable check returns false and the
        // category matches; a null result from the check also skips it. Analytics is sent in every
        // case.
        if (Utils.isMyJet2Disable() == false && bookingCategory == "myJet2") {
            MyJet2Utils.callMyJet2RefreshTokenAPI(
                "at_click_of_booking_card",
                SingleAppHomePanelFragmentOnSavedBookingCarouselClickListener1())
        }
        // String concatenation with a null brand gives "null_hpbs_homepage", while the last
        // analytics argument falls back to an empty string.
        val redirectName = singleAppBooking?.holidayType?.bradNameForAnalytics + "_hpbs_homepage"
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            "homepage",
            redirectName,
            "page_redirect",
            "your_bookings",
            singleAppBooking?.holidayType?.bradNameForAnalytics ?: ""
        )
    }

    /**
     * Handles both a card tap and the card's close button. Nothing happens unless the item and its
     * link are both present.
     */
    override fun onShortlistedHolidayCarouselClickListener(
        carouselContentItem: CarouselContentItem?,
        position: Int,
        isCrossClick: Boolean
    ) {
        val link = carouselContentItem?.myShortlistHolidayData?.link
        if (carouselContentItem != null && link != null) {
            val holidayUrl = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, link)
            // A close tap reports "close". A card tap reports the hotel name with spaces turned
            // into underscores, or "null" when the name is absent.
            val label = if (isCrossClick) {
                "close"
            } else {
                carouselContentItem.myShortlistHolidayData?.hotelName.toString().replace(" ", "_")
            }
            val launchSource = getLaunchSource()
            val shortlistCount = homeViewModel.myShortlistHolidayCount.toString()
            val redirect = if (isCrossClick) "homepage" else holidayUrl
            // Positions are reported one-based, so adapter position 0 becomes "1".
            val cardPosition = (position + 1).toString()
            val brand = carouselContentItem.myShortlistHolidayData?.brand?.replace(" ", "_") ?: "null"
            firebaseAnalyticsHelper.sendMyShortlistedHolidayEvent(
                "shortlisted_holidays",
                "Click",
                label,
                "homepage",
                launchSource,
                shortlistCount,
                redirect,
                cardPosition,
                brand
            )
            // A close tap shows the delete confirmation and returns, unless the user ticked the
            // do-not-show option earlier. A card tap opens the holiday page in a web view.
            if (isCrossClick) {
                if (!SharedPrefUtils.getPref("is_show_shortlist_deletion_message_checked", false)) {
                    carouselContentItem.myShortlistHolidayData?.shortlistId
                    carouselContentItem.myShortlistHolidayData?.cardId
                    Jet2DialogUtils.showShortlistDeleteDialog(
                        requireActivity(),
                        getString(R.string.delete_shortlist_popup_title),
                        getString(R.string.delete_shortlist_popup_title_accessibility_content),
                        getString(R.string.do_not_show_check_message),
                        getString(R.string.delete_shortlist_delete_button_text),
                        getString(R.string.delete_shortlist_do_not_delete_button_text),
                        SingleAppHomePanelFragmentCheckForShortlistDeletion1())
                    return
                }
                if (carouselContentItem.myShortlistHolidayData?.shortlistId != null) {
                    carouselContentItem.myShortlistHolidayData?.cardId
                }
            } else {
                EventBus.getDefault().post(SharedEvents.OpenWebView(holidayUrl))
            }
        }
    }

    /**
     * Card position and brand go out as "null", because this click is not tied to one card. The
     * URL opens after the event is sent.
     */
    override fun shortlistedHolidayCarouselViewAllClick(shortlistedHolidayUrl: String) {
        firebaseAnalyticsHelper.sendMyShortlistedHolidayEvent(
            "shortlisted_holidays",
            "Click",
            "view_all",
            "homepage",
            getLaunchSource(),
            homeViewModel.myShortlistHolidayCount.toString(),
            shortlistedHolidayUrl,
            "null",
            "null"
        )
        EventBus.getDefault().post(SharedEvents.OpenWebView(shortlistedHolidayUrl))
    }

    override fun myShortlistedHolidayLastItemSwiped(pageNumber: Int) {
    }

    /**
     * A null item, or one without a modal link, is routed by its tag. Items with a link are routed
     * by the link and the item type. The mbox tap event is sent after every path.
     */
    override fun onPromoCarouselClickListener(carouselContentItem: CarouselContentItem?) {
        val splitImageName = carouselContentItem?.bgImageUrl?.split("/")?.lastOrNull()
        if (carouselContentItem == null || carouselContentItem.modalLink.isNullOrEmpty()) {
            // The offer-click flag is cleared on the tag-based path.
            AdobeMboxWrapper.isMyJetOfferClick = false

            // A null item leaves the tag null, which matches no case, so only the tap event
            // follows.
            when (carouselContentItem?.tag) {
                "see_all_offers" -> {
                    // Seeing all offers also makes the first saved booking the current one. The
                    // analytics value is that booking's brand, or "no_booking_saved".
                    val allBooking = bookingViewModel.getAllBooking()
                    val trackValue =
                        if (!allBooking.isNullOrEmpty()) {
                            bookingViewModel.setCurrentBooking(allBooking[0])
                            allBooking[0].holidayType.bradNameForAnalytics
                        } else {
                            "no_booking_saved"
                        }
                    EventBus.getDefault().post(SharedEvents.OpenOffersForPromoCard())
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "page_view",
                        "homepage",
                        "View offers",
                        "page_redirect",
                        "promo_carousel",
                        trackValue
                    )
                }

                "search_flights" -> {
                    EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
                }

                "holiday_search" -> {
                    UserActionHelper.fireUserAction(
                        "Touch on Holiday Search CTA",
                        SingleAppHomeViewModel::class.java.name
                    )
                    EventBus.getDefault().post(SharedEvents.OpenSearchFromHome("Jet2holidays"))
                }

                "free_child_place_finder" -> {
                    // The free-child-place card opens the native screen when its feature flag is
                    // set, and otherwise a web page built on the holiday base URL.
                    if (SharedPrefUtils.getPref("is_fcp_feature_enable", false)) {
                        EventBus.getDefault().post(SharedEvents.OpenFCPNativeFragment(2,""))
                    } else {
                        EventBus.getDefault().post(
                            SharedEvents.OpenWebView(
                                Utils.formatUrl(
                                    CommonConstants.HOLIDAY_BASE_URL,
                                    carouselContentItem?.modalLink
                                )
                            )
                        )
                    }
                }
            }
        } else {
            // Only these two tags mark the click as an account offer for the mbox wrapper; every
            // other linked item clears the flag.
            if (carouselContentItem.tag == "myjet2_hols" || carouselContentItem.tag == "perks-piporganic") {
                AdobeMboxWrapper.isMyJetOfferClick = true
            } else {
                AdobeMboxWrapper.isMyJetOfferClick = false
            }
            // Perks deep links go to the deep-link handler unchanged, before any type check.
            if (carouselContentItem.modalLink?.contains("app://myjet2_perks") == true) {
                EventBus.getDefault()
                    .post(SharedEvents.CallAirshipDeeplink(carouselContentItem.modalLink))
            } else if (carouselContentItem.type == "Jet2holidays") {
                // For holiday-type items, the seasonal offer tag opens the account offer page. The
                // free-child-place tag opens the native screen only while its flag is set, and
                // otherwise falls through to the holiday web page.
                if (carouselContentItem.tag == "myjet2_offer_christmas_campaign") {
                    Utils.formatUrl(
                        CommonConstants.HOLIDAY_BASE_URL,
                        carouselContentItem.modalLink
                    )
                    EventBus.getDefault().post(
                        SharedEvents.OpenMyJet2OfferPage(
                            Utils.formatUrl(
                                CommonConstants.HOLIDAY_BASE_URL,
                                carouselContentItem.modalLink
                            ),
                            "homepage"
                        )
                    )
                } else if (carouselContentItem.tag == "free_child_place_finder"
                    && SharedPrefUtils.getPref("is_fcp_feature_enable", false)
                ) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenFCPNativeFragment(
                            2,""
                        )
                    )
                } else {
                    Utils.formatUrl(
                        CommonConstants.HOLIDAY_BASE_URL,
                        carouselContentItem.modalLink
                    )
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(
                            Utils.formatUrl(
                                CommonConstants.HOLIDAY_BASE_URL,
                                carouselContentItem.modalLink
                            )
                        )
                    )
                }
            } else {
                Utils.formatUrl(
                    CommonConstants.FLIGHT_BASE_URL,
                    carouselContentItem.modalLink
                )
                // All other item types resolve the link against the flight base URL and pass true
                // as OpenWebView's second argument.
                EventBus.getDefault().post(
                    SharedEvents.OpenWebView(
                        Utils.formatUrl(
                            CommonConstants.FLIGHT_BASE_URL,
                            carouselContentItem.modalLink
                        ),true
                    )
                )
            }
        }
        // Sent for every promo tap, whichever branch ran.
        AdobeMboxWrapper.sendTapEvent("PromoCarouselApp")
    }

    /**
     * Sets the navigation source to the inspiration card and sends a custom attribute event when
     * the card has a tag, then routes by tag. brandName prefers the title, then the brand, then
     * the text "null".
     */
    override fun onInspirationalCarouselClickListener(
        carouselContentItem: CarouselContentItem?
    ) {
        SharedPrefUtils.putPref("source", "inspiration_card")
        val pos = carouselContentItem?.inspirationalCarouselPosition
        val brandName = if (carouselContentItem != null && !carouselContentItem.title.isNullOrEmpty()) {
            carouselContentItem.title
        } else if (carouselContentItem != null && !carouselContentItem.brand.isNullOrEmpty()) {
            carouselContentItem.brand
        } else {
            "null"
        }
        carouselContentItem?.tag?.let {
            AirshipAttributeManager.sendAirshipInspirationalClickCustomEvent("click_inspiration_card", it)
        }
        val allBooking = bookingViewModel.getAllBooking()
        when {
            // The four booking-management tags act on the first saved booking. Its reference
            // overwrites the item's reference before the auto-login event is posted. With no saved
            // bookings, the item keeps its own reference.
            carouselContentItem?.tag == "Manage your booking" || carouselContentItem?.tag == "Book seats"
                    || carouselContentItem?.tag == "Book meals" || carouselContentItem?.tag == "Book insurance" -> {
                bookingViewModel.getAllBooking()?.firstOrNull()?.let {
                    carouselContentItem.bookingReference = it.bookingReference
                }
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(
                        Utils.formatUrl(
                            CommonConstants.HOLIDAY_BASE_URL,
                            carouselContentItem.modalLink
                        ),
                        carouselContentItem.bookingReference, carouselContentItem.holidayType,
                        carouselContentItem.tag == "ski_flights"
                    )
                )
                carouselContentItem.modalLink
                if (!allBooking.isNullOrEmpty()) carouselContentItem.brand
                carouselContentItem.title.replace(" ", "_")
                carouselContentItem.inspirationalCarouselPosition
            }
            carouselContentItem?.tag == "inspirational_search" -> {
                EventBus.getDefault()
                    .post(SharedEvents.OpenInspirationalSearchFragment())
                if (!allBooking.isNullOrEmpty()) carouselContentItem.brand
                AnalyticsUtils.removeSpecialCharacterFromString(brandName)
                carouselContentItem.inspirationalCarouselPosition
            }
            // A brand tag first switches the theme to that brand, then posts the search event with
            // the brand name, then asks the view model for that tag's search panel.
            Utils.isBrand(carouselContentItem?.tag) -> {
                val holidayType =
                    Utils.getBrand(carouselContentItem?.tag!!)
                EventBus.getDefault().post(
                    SharedEvents.SetTheme(
                        holidayType,
                        true
                    )
                )
                EventBus.getDefault().post(
                    SharedEvents.OpenSearchFromHome(
                        holidayType.brandName
                    )
                )
                homeViewModel.getSearchPanelByTag(carouselContentItem?.tag)
                if (!allBooking.isNullOrEmpty()) holidayType.brandName
                brandName.replace(" ", "_")
                carouselContentItem?.inspirationalCarouselPosition
            }
            else -> {
                // Any other tag, null included, opens the item's link in a web view; ski-flight
                // cards pass true as the second argument.
                if (carouselContentItem != null) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(
                            carouselContentItem.modalLink,
                            carouselContentItem.tag == "ski_flights"
                        )
                    )
                    carouselContentItem.tag.equals("ski_flights")
                    carouselContentItem.modalLink
                    allBooking?.isEmpty()
                    carouselContentItem.title.replace(" ", "_")
                    carouselContentItem.inspirationalCarouselPosition
                }
            }
        }
        if (carouselContentItem?.tag == "ski_flights") {
        } else {
            carouselContentItem?.brand
        }
        // Sent after every route, the null-item case included.
        AdobeMboxWrapper.sendTapEvent("InspirationalCarouselApp")
    }

    /**
     * Saved before the base pause, so getLaunchSource reports "homepage" on later screens when no
     * launch flag is set.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "homepage")
        super.onPause()
    }

    override fun clearRecentSearch() {
        CarouselProvider.totalItem
        val recentViewedId = StringBuilder()
        val recentViewedType = StringBuilder()
        val recentViewedIndex = StringBuilder()
        homeViewModel.getIdForAnalytics(
            recentViewedId,
            recentViewedType,
            recentViewedIndex
        )
    }

    /**
     * Type "holiday" selects the holidays journey label, and anything else, null included, selects
     * the flights label.
     */
    override fun sendRecentlyViewedClickAnalytics(
        type: String?,
        action: String,
        testVariation: String,
        category: String
    ) {
        val journey = if (type == "holiday") "jet2holidays" else "jet2flights"
        firebaseAnalyticsHelper.sendRecentlyViewedClickAnalytics(
            "a_b_test",
            "recently_viewed_card_share",
            action,
            testVariation,
            journey
        )
    }

    /**
     * Builds the three-dot menu analytics for a recently viewed card. When lastViewed converts to
     * 0, the day count comes from createdAt instead. A null lastViewed takes the other branch and
     * yields 0, as a null item does. The page label passed on is "null", and
     * sendRecentViewedAnalytics keeps it.
     */
    override fun sendRecentlyViewedMoreOptionClickAnalytics(
        position: Int,
        carouselContentItem: CarouselContentItem?
    ) {
        val cardPosition = (position + 1).toString()
        // The journey id is the carousel's current total item count, shared by all cards, not an
        // id for this card.
        val journeyId = CarouselProvider.totalItem
        val journeyLabel = carouselContentItem?.type
        var viewDate = 0
        val recentViewedData = carouselContentItem?.recentViewedData
        if (carouselContentItem != null && recentViewedData?.lastViewed?.toInt() == 0
        ) {
            viewDate = carouselContentItem.recentViewedData?.createdAt?.getRecentLastViewedDays() ?: 0
        } else {
            if (carouselContentItem != null) {
                viewDate = carouselContentItem.recentViewedData?.lastViewed?.getRecentLastViewedDays() ?: 0
            }
        }
        sendRecentViewedAnalytics(
            "3dot_click",
            journeyLabel == "flight",
            carouselContentItem,
            journeyId,
            cardPosition,
            CarouselProvider.recentViewedHolidayCount,
            CarouselProvider.recentViewedFlightCount,
            "null", viewDate
        )
    }

    /**
     * Only share clicks write the shared static UTM map. Other labels leave whatever values an
     * earlier share set.
     */
    override fun sendRecentlyViewedPopUpMenuAndDialogAnalytics(
        label: DialogOptions,
        type: String?,
        status: String,
        action: String,
        itemPosition: Int
    ) {
        val cardShape = if (type == "holiday") "jet2holidays" else "jet2flights"
        if (label == DialogOptions.POP_UP_MENU_SHARE_CLICK) {
            FirebaseAnalyticsHelper.eventUTMData["utm_campaign"] = "share_recently_viewed"
            FirebaseAnalyticsHelper.eventUTMData["utm_medium"] = "native_share_cta"
            FirebaseAnalyticsHelper.eventUTMData["utm_source"] = "recently_viewed_homepage"
        }
        firebaseAnalyticsHelper.sendRecentlyViewedPopUpMenuAndDialogAnalytics(
            label,
            cardShape,
            status,
            action,
            itemPosition
        )
    }

    /**
     * Follows the same day-count and analytics path as the three-dot menu, reported with action
     * "x_click".
     */
    override fun onRecentViewCrossClickListener(
        position: Int,
        carouselContentItem: CarouselContentItem?
    ) {
        val cardPosition = (position + 1).toString()
        val journeyId = CarouselProvider.totalItem
        val journeyLabel = carouselContentItem?.type
        var viewDate = 0
        val recentViewedData = carouselContentItem?.recentViewedData
        if (carouselContentItem != null && recentViewedData?.lastViewed?.toInt() == 0) {
            viewDate = carouselContentItem.recentViewedData?.createdAt?.getRecentLastViewedDays() ?: 0
        } else {
            if (carouselContentItem != null) {
                viewDate = carouselContentItem.recentViewedData?.lastViewed?.getRecentLastViewedDays() ?: 0
            }
        }
        sendRecentViewedAnalytics(
            "x_click",
            journeyLabel == "flight",
            carouselContentItem,
            journeyId,
            cardPosition,
            CarouselProvider.recentViewedHolidayCount,
            CarouselProvider.recentViewedFlightCount,
            "null", viewDate
        )
    }

    /**
     * Opens the card's link when it has one, posts a nav-tab change, then sends item-click
     * analytics. Flight cards post tab index 2 and all others post 1.
     */
    override fun onRecentViewCarouselClickListener(
        position: Int,
        carouselContentItem: CarouselContentItem?
    ) {
        val journeyLabel = carouselContentItem?.type
        val isFlight = journeyLabel == "flight"

        EventBus.getDefault()
            .post(carouselContentItem?.modalLink?.let {
                SharedEvents.OpenWebView(
                    it, isFlight
                )
            })
        val cardPosition = (position + 1).toString()
        val journeyId = CarouselProvider.totalItem
        // This page label is never "null", so sendRecentViewedAnalytics derives its own name from
        // the flight flag. That name has the same text as the one set here.
        var pageName = "null"
        if (isFlight) {
            NavTabEvents.postNavTabActive(2, EventBus.getDefault())
            pageName = "flights search journey"
        } else {
            NavTabEvents.postNavTabActive(1, EventBus.getDefault())
            pageName = "holiday details page"
        }
        var viewDate = 0
        val recentViewedData = carouselContentItem?.recentViewedData
        // The day count comes from createdAt when lastViewed is 0, from lastViewed otherwise, and
        // is 0 when the data is missing.
        if (carouselContentItem != null && recentViewedData?.lastViewed?.toInt() == 0) {
            viewDate = carouselContentItem.recentViewedData?.createdAt?.getRecentLastViewedDays() ?: 0
        } else {
            if (carouselContentItem != null) {
                viewDate = carouselContentItem.recentViewedData?.lastViewed?.getRecentLastViewedDays() ?: 0
            }
        }

        sendRecentViewedAnalytics(
            "item_click",
            isFlight,
            carouselContentItem,
            journeyId,
            cardPosition,
            CarouselProvider.recentViewedHolidayCount,
            CarouselProvider.recentViewedFlightCount,
            pageName, viewDate
        )
    }

    /**
     * Routes a handy-link tap by the item's modalTag. Unknown tags and a null item do nothing.
     */
    override fun onHandyLinkClickListener(
        itemPosition: Int,
        carouselContentItem: CarouselContentItem?
    ) {
        val allBookings = bookingViewModel.getAllBooking()
        if (!allBookings.isNullOrEmpty()) {
            if (allBookings[0].holidayType == HolidayType.Flight) {
                AnalyticsUtils.getHandyLinkFlightBookingState(
                    allBookings[0].flightBookingData
                )
            } else {
                AnalyticsUtils.getHandyLinkHolidayBookingState(
                    allBookings[0].holidayBookingData
                )
            }
        }

        carouselContentItem?.let {
            when (it.modalTag) {
                "transfers" -> EventBus.getDefault().post(SharedEvents.OpenTransfer)
                "contact_us" -> EventBus.getDefault()
                    .post(SharedEvents.OpenSingleContactUS("", "handylink"))

                "boarding_passes" -> {
                    EventBus.getDefault().post(SharedEvents.OpenHandyLinkBoardingPass)
                    // Exactly one saved booking records the homepage as the redirect. Zero
                    // bookings, several bookings or a null list record the all-bookings page.
                    if (bookingViewModel.getAllBooking()?.size == 1) {
                        SharedPrefUtils.putPref(
                            "boarding_passes_page_redirect",
                            "homepage"
                        )
                    } else {
                        SharedPrefUtils.putPref(
                            "boarding_passes_page_redirect",
                            "all_booking_boarding_passes_page"
                        )
                    }
                }

                "holiday_documents" -> {
                    val bookings = bookingViewModel.getAllBooking()
                    if (!bookings.isNullOrEmpty()) {
                        // More than one holiday booking opens the list of all holiday documents.
                        // Otherwise flight bookings are filtered out and the first remaining
                        // booking becomes current. With only flight bookings, that booking is null
                        // and so is the holiday name passed on.
                        val holidayMultipleBookingsCount = bookingViewModel.getHolidayMultipleBookingsCount()
                        if (holidayMultipleBookingsCount != null && holidayMultipleBookingsCount > 1) {
                            EventBus.getDefault().post(
                                SharedEvents.OpenAllHolidayDocuments(
                                    "showViewHolidayDocs"
                                )
                            )

                        } else {
                            val allBooking = arrayListOf<SingleAppBooking>()
                            for (singleBooking: SingleAppBooking in bookings) {
                                if (singleBooking.holidayType != HolidayType.Flight) {
                                    allBooking.add(singleBooking)
                                }
                            }
                            bookingViewModel.setCurrentBooking(allBooking.firstOrNull())

                            val docCount =
                                SharedPrefUtils.getPref("pref_holiday_doc_count", 0)
                            val holidayName = allBooking.firstOrNull()?.holidayType?.holidayName
                            // A positive stored document count, such as 3, opens the downloaded
                            // documents. A count of 0 opens the documents screen instead.
                            if (docCount > 0) {
                                EventBus.getDefault().post(
                                    SharedEvents.OpenHolidayDownloadedDocuments(
                                        holidayName
                                    )
                                )
                            } else {
                                EventBus.getDefault().post(
                                    SharedEvents.OpenHolidayDocuments(
                                        holidayName
                                    )
                                )
                            }
                        }
                    }

                }
                "useful_documents" -> {
                    val bookings = bookingViewModel.getAllBooking()
                    if (!bookings.isNullOrEmpty()) {
                        // A single booking becomes current and opens its own useful documents, and
                        // more bookings open the list. An empty or null list does nothing.
                        if (bookings.size == 1) {
                            val currentBooking = bookings[0]
                            bookingViewModel.setCurrentBooking(currentBooking)
                            EventBus.getDefault().post(
                                SharedEvents.OpenUsefulDocuments(
                                    currentBooking.holidayType.holidayName
                                )
                            )
                        } else {
                            EventBus.getDefault().post(
                                SharedEvents.OpenAllUsefulDocuments(
                                    "showViewDocs"
                                )
                            )
                        }
                    }

                }
                "rfci" -> {
                    SharedPrefUtils.putPref("page_ref_key", "handy_links")
                    EventBus.getDefault().post(SharedEvents.OpenRFCI)
                }
                "live_flight_updates" -> {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewModal(
                            carouselContentItem.modalLink,
                            "Live flight updates"
                        )
                    )
                }
                "web_view" -> {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(
                            carouselContentItem.modalLink
                        )
                    )
                }
                "faq", "travel_hub", "special_assistance" -> {
                    // These three tags are passed unchanged to brand navigation.
                    EventBus.getDefault().post(
                        SharedEvents.OpenBrandNavigation(
                            it.modalTag
                        )
                    )
                    when (it.modalTag) {
                        "covid_19",
                        "faq",
                        "travel_hub",
                        "special_assistance" ->
                            it.title
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * After a configuration change, redraws every row and scrolls back to the top. Layout heights
     * are not recomputed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding?.parentRecyclerView?.adapter?.notifyDataSetChanged()
        (viewBinding?.parentRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0,0)
    }

    /**
     * Handles the header buttons, where each action's container id and button id share one branch.
     * The navigation source is set to the top section before any branch runs.
     */
    override fun onHeaderButtonClickListener(clickListenerID: Int) {
        SharedPrefUtils.putPref("source", "top_section")
        val allBooking = bookingViewModel.getAllBooking()
        when (clickListenerID) {
            R.id.clSearchHolidayMain, R.id.btnSearchHoliday -> {
                // An empty or missing brand panel list opens the single-brand holiday search;
                // otherwise the search covers all brands.
                if ((SharedPrefUtils.getBrandPanelList() ?: emptyList())
                        .isEmpty()
                ) {
                    EventBus.getDefault()
                        .post(SharedEvents.OpenSearchFromHome("Jet2holidays"))
                } else {
                    EventBus.getDefault()
                        .post(SharedEvents.OpenSearchFromHome("all_brands"))
                }
                // The analytics value is the latest booking's brand, or "no_booking_saved" with no
                // bookings; the flight branch below does the same.
                firebaseAnalyticsHelper.trackCustomEvent(
                    "page_view",
                    "homepage",
                    "hols_smart_search_panel",
                    "page_redirect",
                    "holiday_search_buttons",
                    if (allBooking.isNullOrEmpty()) {
                        "no_booking_saved"
                    } else {
                        AnalyticsUtils.getLatestBookingBrand()
                    }
                )
            }
            R.id.clSearchFlightMain, R.id.btnSearchFlight -> {
                EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
                firebaseAnalyticsHelper.trackCustomEvent(
                    "page_view",
                    "homepage",
                    "flights_smart_search_panel",
                    "page_redirect",
                    "flight_search_buttons",
                    if (allBooking.isNullOrEmpty()) {
                        "no_booking_saved"
                    } else {
                        AnalyticsUtils.getLatestBookingBrand()
                    }
                )
            }
            R.id.clManageBookingMain, R.id.btnMMB -> {
                openManageBookingFlow()
            }
            R.id.navigationArrow, R.id.travelAssistantCard -> {
                val booking =
                    bookingViewModel.getAllBooking()?.first()
                // The status is normalised for analytics, so "On time" becomes "on_time". A
                // missing status or brand is sent as an empty string. The bottom sheet opens after
                // the event.
                firebaseAnalyticsHelper.travelAssistantCardTrackEvent(
                    "Click",
                    homeViewModel.liveFlightUpdateDataItem?.status?.replace(" ", "_")?.lowercase(
                        Locale.ROOT) ?: "",
                    bookingViewModel.getAllBooking()?.firstOrNull()?.holidayType?.brandNameFirebaseAnalytics
                        ?: "",
                    getLaunchSource(),
                    "travel_assistant_page",
                    AnalyticsUtils.getCheckInStatusTravelAssistant(),
                    AnalyticsUtils.getLeadTimeInHoursForAnalytics(booking)
                )
                showLiveFlightBottomSheet()
            }
            else -> {}
        }
    }

    /**
     * Shows the live-flight bottom sheet through the child fragment manager, but only when
     * live-flight config values exist.
     */
    fun showLiveFlightBottomSheet() {
        homeViewModel.getLiveFlightConfigDataValues()?.let {
            LiveFlightBottomSheetFragment.newInstance(
                homeViewModel.liveFlightUpdateDataItem, "hpbs_homepage", it, true,
                true
            ).show(
            childFragmentManager, "LiveFlightBottomSheetFragment"
        )
        }
    }

    /**
     * Picks the manage-booking destination. With the account feature disabled, saved bookings
     * open. Otherwise the auth response and the booking count decide. Authorised users reach the
     * account screen, and unauthorised users with bookings reach saved bookings. Unauthorised
     * users with zero bookings get the bottom-sheet prompt. A null list counts as having bookings
     * in the size != 0 tests and never matches size == 0.
     */
    private fun openManageBookingFlow() {
        if(Utils.isMyJet2Disable() == true){
            openManageBookings()
        }else{
            val authState = MyJet2AppAuthWebView.authState
            val allBooking = bookingViewModel.getAllBooking()
            if (authState?.lastAuthorizationResponse != null && bookingViewModel.getAllBooking()?.size != 0) {
                EventBus.getDefault().post(SharedEvents.OpenMyJet2ActivityEvent("homepage"))
                trackBookingTab(
                    "myjet2_logged_In",
                    "myjet2_bookings_page"
                )
                firebaseAnalyticsHelper.trackCustomEvent(
                    "page_view",
                    "homepage",
                    "myjet2_bookings_page",
                    "page_redirect",
                    "manage_mmb",
                    if (!allBooking.isNullOrEmpty()) AnalyticsUtils.getLatestBookingBrand() else "no_booking_saved"
                )
            } else if (authState?.lastAuthorizationResponse == null && bookingViewModel.getAllBooking()?.size != 0) {
                openManageBookings()
            } else if (authState?.lastAuthorizationResponse != null && bookingViewModel.getAllBooking()?.size == 0) {
                EventBus.getDefault().post(SharedEvents.OpenMyJet2ActivityEvent("homepage"))
                firebaseAnalyticsHelper.trackCustomEvent(
                    "page_view",
                    "homepage",
                    "myjet2_bookings_page",
                    "page_redirect",
                    "manage_mmb",
                    if (!allBooking.isNullOrEmpty()) { AnalyticsUtils.getLatestBookingBrand() }else{ "no_booking_saved" }
                )
                trackBookingTab(
                    "myjet2_logged_In",
                    "myjet2_bookings_page"
                )
            } else {
                // Reached only when there is no auth response and the list size is exactly 0.
                EventBus.getDefault()
                    .post(SharedEvents.ShowBottomSheetDialogEvent())

                trackBookingTab(
                    "myjet2_not_logged_In",
                    "directional_popup"
                )
                firebaseAnalyticsHelper.trackCustomEvent(
                    "page_view",
                    "homepage",
                    "directional_popup",
                    "page_redirect",
                    "manage_mmb",
                    if (!allBooking.isNullOrEmpty()) AnalyticsUtils.getLatestBookingBrand() else "no_booking_saved"
                )
            }
        }
    }
    /**
     * Non-empty bookings open the booking summary, and otherwise the your-booking page opens. The
     * bookings tab is always tracked as logged out with the saved-bookings page.
     */
    private fun openManageBookings() {
        val allBooking = bookingViewModel.getAllBooking()
        val redirectionPageName: String
        if (!allBooking.isNullOrEmpty()) {
            EventBus.getDefault().post(SharedEvents.OpenBookingSummary)
            redirectionPageName = "your_bookings"
        } else {
            EventBus.getDefault().post(SharedEvents.OpenYourBooking)
            redirectionPageName = "mmb_directional_page"
        }

        trackBookingTab(
            "myjet2_not_logged_In",
            "native_saved_bookings_page"
        )
        val redirectionPageValue = if (!bookingViewModel.getAllBooking().isNullOrEmpty()) {
            AnalyticsUtils.getLatestBookingBrand()
        } else {
            "no_booking_saved"
        }
        firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            "homepage",
            redirectionPageName,
            "page_redirect",
            "manage_mmb",
            redirectionPageValue
        )
    }

    /**
     * Sends the bookings-tab event. When bookings exist, the count value comes from the view
     * model's per-brand count. The booking list must be non-null here, because its size is
     * force-unwrapped. A size above 0 reports locally saved bookings.
     */
    fun trackBookingTab(afterLogin: String, motherBottomTabName: String) {
        val bookingsCountValue =
            if (!bookingViewModel.getAllBooking().isNullOrEmpty()) homeViewModel.getBookingCountAsPerBrand() else "no_booking_saved"
        val bookingCount = bookingViewModel.getAllBooking()?.size

        firebaseAnalyticsHelper.bookingTabTrackCustomEvent(
            "page_view",
            "homepage",
            "bookings_tab",
            "page_redirect",
            "manage_mmb",
            bookingsCountValue,
            afterLogin,
            if (bookingCount!! > 0) "locally_saved_booking" else "no_locally_saved_booking",
            motherBottomTabName
        )
    }

    override fun viewAllClickSavedBooking() {
        openManageBookingFlow()
    }

    /**
     * Adds the two bar heights in pixels. Each one is a platform dimension looked up by names held
     * in string resources. A missing identifier falls back to 24 dp times the display density,
     * rounded up. At density 2.75 each fallback is 66 px, so two fallbacks give 132 px.
     */
    private fun getStatusAndNavBarHeight(): Int {
        val resources = requireActivity().resources
        var result = 0
        val resourceId: Int = resources.getIdentifier(
            getString(com.callarix.ui_boardingpass.R.string.statusBarHeight),
            getString(
                com.callarix.ui_boardingpass.R.string.dimen
            ), getString(com.callarix.ui_boardingpass.R.string.android)
        )
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        } else {
            val offsetInDp = 24
            result =
                ceil((offsetInDp * resources.displayMetrics.density).toDouble()).toInt()
        }

        val resourceNavId: Int = resources.getIdentifier(
            getString(com.callarix.ui_boardingpass.R.string.navBarHeight),
            getString(
                com.callarix.ui_boardingpass.R.string.dimen
            ), getString(com.callarix.ui_boardingpass.R.string.android)
        )

        if (resourceNavId > 0) {
            result += resources.getDimensionPixelSize(resourceNavId)
        } else {
            val offsetInDp = 24
            result += ceil((offsetInDp * resources.displayMetrics.density).toDouble()).toInt()
        }
        return result
    }


    /**
     * Sets the inspirational container to 70% of the getScreenHeightInLandscape value on tablets
     * and 61% on phones. Tablet portrait uses that value as it is, while phones and tablet
     * landscape first subtract the bar heights. Integer division comes first, so the result is
     * truncated: 2400 minus 200 gives 2200, and 2200 / 100 = 22, times 61 = 1342 px on a phone.
     */
    private fun adjustInspirationalLayoutHeight(binding: SingleHomepanelLayoutBinding?) {
        val heightPercent = if (Utils.isTablet(requireContext())) 70 else 61
        val orientation = activity?.resources?.configuration?.orientation
        if (Utils.isTablet(requireContext())) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val params = binding?.inspirationLayout?.clInspirational?.layoutParams
                val height =
                    (Utility.getScreenHeightInLandscape(activity as Activity) - getStatusAndNavBarHeight()) / 100 * heightPercent
                params?.height = height
            } else {
                val params = binding?.inspirationLayout?.clInspirational?.layoutParams
                val height =
                    Utility.getScreenHeightInLandscape(activity as Activity) / 100 * heightPercent
                params?.height = height
            }
        } else {
            val params = binding?.inspirationLayout?.clInspirational?.layoutParams
            val height =
                (Utility.getScreenHeightInLandscape(activity as Activity) - getStatusAndNavBarHeight()) / 100 * heightPercent
            params?.height = height
        }
    }

    /**
     * Applies the same percentages and truncating arithmetic to the root of the shimmer image.
     */
    private fun adjustInspirationalImageHeight(binding: HomepageInspirationImageShimmerLayoutBinding?) {
        val orientation = activity?.resources?.configuration?.orientation
        val heightPercent = if (Utils.isTablet(requireContext())) 70 else 61
        if (Utils.isTablet(requireContext())) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val params = binding?.clInspirationalRootView?.layoutParams
                val height =
                    (Utility.getScreenHeightInLandscape(activity as Activity) - getStatusAndNavBarHeight()) / 100 * heightPercent
                params?.height = height
            } else {
                val params = binding?.clInspirationalRootView?.layoutParams
                val height =
                    Utility.getScreenHeightInLandscape(activity as Activity) / 100 * heightPercent
                params?.height = height
            }
        } else {
            val params = binding?.clInspirationalRootView?.layoutParams
            val height =
                (Utility.getScreenHeightInLandscape(activity as Activity) - getStatusAndNavBarHeight()) / 100 * heightPercent
            params?.height = height
        }
    }

    override fun setTravelAssistance(
        homePanelTemplate: HomeCarousel?,
        inspirationalHomeVariantCLayoutBinding: InspirationalHomeVariantCLayoutBinding
    ) {
        // An empty or null allBooking gives no booking, so the card is hidden. The card is
        // shown only for the first booking in TravelImminent or DayOfReturn while the travel
        // assistant is enabled.
        inspirationalHomeVariantCLayoutBinding.let { binding ->
            val booking: SingleAppBooking? = bookingViewModel.getAllBooking()?.firstOrNull()
            if ((booking?.bookingState == BookingState.TravelImminent || booking?.bookingState == BookingState.DayOfReturn) && homeViewModel.isTravelAssistantEnabled()) {
                binding.flightTravelAssisted.travelAssistantCard.visibility = View.VISIBLE
                // The destination is read from the same first booking that passed the state check
                // above.
                val destination = bookingViewModel.getAllBooking()?.get(0)?.destination
                with(binding) {
                    // The title falls back to the travel-assistant string when the config or its
                    // page title is missing.
                    flightTravelAssisted.titleText.text =
                        homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.pageTitle
                            ?: getString(R.string.travel_assistant)
                    flightTravelAssisted.titleText.typeface =
                        ResourcesCompat.getFont(requireContext(), com.callarix.theme.R.font.open_sans_semibold)
                    // The subtitle is written only for a non-empty destination. Otherwise the view
                    // keeps whatever text it already holds.
                    if (!destination.isNullOrEmpty()) {
                        flightTravelAssisted.subTitleText.text =
                            getString(R.string.travel_assistant_sub_text, destination)
                    }

                    // Each live status has its own icon. An unlisted or null status uses the
                    // on-time icon.
                    val img: String? = when (homeViewModel.liveFlightUpdateDataItem?.status) {
                        "Cancelled" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.cancelledIcon
                        "Next info" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.nextInfoIcon
                        "Delayed" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.delayedIcon
                        "On time" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.onTimeIcon
                        "Diverted" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.divertedIcon
                        "Arrived" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.arrivedIcon
                        "Departed" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.departedIcon
                        else -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.onTimeIcon
                    }
                    // When ContextProvider gives no context, no image is loaded.
                    ContextProvider.provideContext()?.let { context ->
                        Glide.with(context)
                            .loadImageCustomUrl(img, context)
                            .into(binding.flightTravelAssisted.iconFlightLiveStatus)
                    }

                    // The colours are reset to on-time first, so a rebound card does not keep an
                    // earlier status's colours. "Cancelled", "Next info" and "Delayed"/"Diverted"
                    // then override them, while "Departed" and unknown statuses stay on-time.
                    flightTravelAssisted.flightStatusCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.on_time_background_color
                        )
                    )
                    flightTravelAssisted.flightStatustext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.callarix.block_widget.R.color.on_time_text_color
                        )
                    )

                    when (homeViewModel.liveFlightUpdateDataItem?.status) {
                        "Cancelled" -> {
                            flightTravelAssisted.flightStatusCard.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.callarix.block_widget.R.color.cancelled_button_background_color
                                )
                            )
                            flightTravelAssisted.flightStatustext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.callarix.block_widget.R.color.cancelled_button_text_color
                                )
                            )
                        }
                        "Next info" -> {
                            flightTravelAssisted.flightStatusCard.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.callarix.block_widget.R.color.next_info_background_color
                                )
                            )
                            flightTravelAssisted.flightStatustext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.callarix.block_widget.R.color.next_info_text_color
                                )
                            )
                        }
                        "Delayed", "Diverted" -> {
                            flightTravelAssisted.flightStatusCard.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.callarix.block_widget.R.color.delayed_background_color
                                )
                            )
                            flightTravelAssisted.flightStatustext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.callarix.block_widget.R.color.delayed_text_color
                                )
                            )

                        }
                        "On time", "Arrived" -> {
                            flightTravelAssisted.flightStatusCard.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.callarix.block_widget.R.color.on_time_background_color
                                )
                            )
                            flightTravelAssisted.flightStatustext.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.callarix.block_widget.R.color.on_time_text_color
                                )
                            )
                        }
                        else -> {}
                    }

                    val message =
                        when (homeViewModel.liveFlightUpdateDataItem?.status) {
                            "Cancelled" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.cancelledStatusMsg
                            "Delayed" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.delayedStatusMsg
                            "On time" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.onTimeStatusMsg
                            "Arrived" -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.arrivedStatusMsg
                            else -> homeViewModel.getLiveFlightConfigDataValues()?.liveFlightUpdateModal?.onTimeStatusMsg
                        }
                    // Shows the raw status text, or the on-time string when there is none.
                    flightTravelAssisted.flightStatustext.text =
                        homeViewModel.liveFlightUpdateDataItem?.status ?: getString(R.string.on_time)

                    with(flightTravelAssisted) {
                        // Screen readers get the title, subtitle and status as one description,
                        // separated by newlines.
                        travelAssistantCard.contentDescription =
                            "${titleText.text}\n${subTitleText.text}\n${flightStatustext.text}"
                    }
                }
            } else {
                binding.flightTravelAssisted.travelAssistantCard.visibility = View.GONE
            }

            // Fires only once a status exists and no impression has been sent since the last
            // resume. Impressions pass null in the redirect slot.
            if (homeViewModel.liveFlightUpdateDataItem?.status != null && !travelAssistantImpressionSent) {
                // With no saved booking the event goes out without one.
                val booking = bookingViewModel.getAllBooking()?.firstOrNull()
                firebaseAnalyticsHelper.travelAssistantCardTrackEvent(
                    "Impression",
                    homeViewModel.liveFlightUpdateDataItem?.status?.replace(" ", "_")?.lowercase(
                        Locale.ROOT) ?: "",
                    bookingViewModel.getAllBooking()?.firstOrNull()?.holidayType?.brandNameFirebaseAnalytics
                        ?: "",
                    getLaunchSource(),
                    null,
                    checkedInStatus = AnalyticsUtils.getCheckInStatusTravelAssistant(),
                    leadTime = AnalyticsUtils.getLeadTimeInHoursForAnalytics(booking)
                )
                travelAssistantImpressionSent = true
            }
        }

    }

    /**
     * Keeps the binding and picks the header drawable: landscape or portrait tablet art, and phone
     * art otherwise. The height is adjusted in every branch before the image is set.
     */
    override fun setInspirationalImageForC(
        homePanelTemplate: HomeCarousel?,
        inspirationalHomeVariantCLayoutBinding: InspirationalHomeVariantCLayoutBinding
    ) {
        inspirationalBinding = inspirationalHomeVariantCLayoutBinding
        val orientation = activity?.resources?.configuration?.orientation
        if (Utils.isTablet(requireContext())) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adjustInspirationalVariantHeight(inspirationalHomeVariantCLayoutBinding)
                inspirationalHomeVariantCLayoutBinding.inspirationalImageView.setImageResource(
                    R.drawable.inspirational_home_variant_landscape
                )
            } else {
                adjustInspirationalVariantHeight(inspirationalHomeVariantCLayoutBinding)
                inspirationalHomeVariantCLayoutBinding.inspirationalImageView.setImageResource(
                    R.drawable.inspirational_home_variant_tab
                )
            }
        } else {
            adjustInspirationalVariantHeight(inspirationalHomeVariantCLayoutBinding)
            inspirationalHomeVariantCLayoutBinding.inspirationalImageView.setImageResource(
                R.drawable.inspirational_home_variant
            )
        }
    }

    /**
     * Applies the same sizing rule to the variant-C container, changing its layoutParams in place.
     */
    private fun adjustInspirationalVariantHeight(binding: InspirationalHomeVariantCLayoutBinding) {
        val heightPercent = if (Utils.isTablet(requireContext())) 70 else 61
        val orientation = activity?.resources?.configuration?.orientation
        if (Utils.isTablet(requireContext())) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val params = binding.clInspirational.layoutParams
                val height =
                    (Utility.getScreenHeightInLandscape(activity as Activity) - getStatusAndNavBarHeight()) / 100 * heightPercent
                params?.height = height
            } else {
                val params = binding.clInspirational.layoutParams
                val height =
                    Utility.getScreenHeightInLandscape(activity as Activity) / 100 * heightPercent
                params?.height = height
            }
        } else {
            val params = binding.clInspirational.layoutParams
            val height =
                (Utility.getScreenHeightInLandscape(activity as Activity) - getStatusAndNavBarHeight()) / 100 * heightPercent
            params?.height = height
        }
    }

    override fun onShareClick(carouselContentItem: CarouselContentItem?) {
    }

    /**
     * Records a non-fatal report for a failed silent login, then posts a LoginCloseRunnable to the
     * main looper after 3000 ms.
     */
    override fun onMyJet2LoginPageCloseAction() {
        Utils
            .loggedCustomCrash("silent_login_failed", "home_page_visible")
        Handler(Looper.getMainLooper()).postDelayed(
            LoginCloseRunnable(this),
            3000
        )
    }

    /**
     * Registers this fragment as the global token-refresh listener on every start. The
     * registration lasts through onStop until onDestroy.
     */
    override fun onStart() {
        super.onStart()
        ListenerManager.myJet2RefreshTokenListener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener only if it still points here, so a newer fragment's registration is
        // left in place.
        if (ListenerManager.myJet2RefreshTokenListener == this)
            ListenerManager.myJet2RefreshTokenListener = null
    }

    /**
     * Classifies the inspirational payload for the mbox callback. The texts "null" and "{}" mean
     * not received and empty payload. Anything else is parsed, and a list with at least one tagged
     * item is valid.
     */
    override fun onInspirationalData(
        inspirationalData: String,
        meta: Map<String, Any>?
    ): AdobeResponseStatus {
        return try {
            when {
                inspirationalData == "null" -> AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED
                inspirationalData == "{}" -> AdobeResponseStatus.EMPTY_PAYLOAD
                else -> {
                    val parseString = JsonParser.parseString(inspirationalData)
                    // A null content object or list passes the first test, then the force-unwrap
                    // of null throws and the catch returns invalid. Malformed JSON ends in the
                    // same catch.
                    val data = Gson().fromJson(parseString, HomeCarousel::class.java)
                    // Valid only when the list is not empty and at least one item carries a tag.
                    if (data.carouselContent?.contentList?.isEmpty() != true
                        && !data.carouselContent?.contentList?.all { it.tag.isNullOrEmpty() }!!
                    )
                        AdobeResponseStatus.RESPONSE_IS_VALID
                    else
                        AdobeResponseStatus.RESPONSE_IS_INVALID
                }
            }
        } catch (exception: Exception) {
            Jet2Log.Log.e(exception.stackTraceToString())
            AdobeResponseStatus.RESPONSE_IS_INVALID
        }
    }

    /**
     * Applies the same classification to the promo payload. An empty list, items that all lack
     * tags, missing content and malformed JSON all give invalid.
     */
    override fun onPromoData(
        promoCarouselResponse: String,
        meta: Map<String, Any>?
    ): AdobeResponseStatus {
        return try {
            when {
                promoCarouselResponse == "null" -> AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED
                promoCarouselResponse == "{}" -> AdobeResponseStatus.EMPTY_PAYLOAD
                else -> {
                    val parseString = JsonParser.parseString(promoCarouselResponse)
                    val data = Gson().fromJson(parseString, HomeCarousel::class.java)
                    // Valid only when the list is not empty and at least one item carries a tag.
                    if (data.carouselContent?.contentList?.isEmpty() != true
                        && !data.carouselContent?.contentList?.all { it.tag.isNullOrEmpty() }!!
                    )
                        AdobeResponseStatus.RESPONSE_IS_VALID
                    else
                        AdobeResponseStatus.RESPONSE_IS_INVALID
                }
            }
        } catch (exception: Exception) {
            Jet2Log.Log.e(exception.stackTraceToString())
            AdobeResponseStatus.RESPONSE_IS_INVALID
        }
    }

    /**
     * Sends the recently viewed event. The page name is "null" when journeyPageLabel is "null",
     * and otherwise the flight or holiday page name that journeyLabel selects. Flight cards need
     * flight search data and a journey id, and holiday cards need holiday search data and a
     * journey id. In any other case nothing is sent.
     */
    private fun sendRecentViewedAnalytics(
        action: String,
        journeyLabel: Boolean,
        carouselContentItem: CarouselContentItem?,
        journeyId: Int?,
        cardPosition: String,
        holidayCount: Int,
        flightCount: Int,
        journeyPageLabel: String,
        viewDate: Int,
    ) {

        var pageName: String
        if (journeyPageLabel != "null" && journeyLabel) {
            pageName = "flights search journey"
        } else {
            pageName = "null"
        }
        if (journeyPageLabel != "null" && !journeyLabel) {
            pageName = "holiday details page"
        }
        if (journeyLabel) {
            if (carouselContentItem?.recentViewedData != null) {
                val flightSearchData = carouselContentItem.recentViewedData?.flightSearchData
                var to: String? = null
                var from: String? = null
                // Origin and destination are computed only when the destination list exists;
                // otherwise both go out as empty strings.
                if (flightSearchData?.destinationDataList != null) {
                    from =
                        SearchAnalyticsUtils.getDepartureForFlight(flightSearchData.departureDataList)
                    to =
                        SearchAnalyticsUtils.getDestinationsForFlight(flightSearchData.destinationDataList)
                }
                if (flightSearchData != null && journeyId != null) {
                    firebaseAnalyticsHelper.sendRecentViewedEvent(
                        action,
                        "null",
                        "null",
                        "null",
                        "null",
                        from ?: "",
                        to ?: "",
                        cardPosition,
                        journeyId,
                        holidayCount,
                        flightCount,
                        false,
                        viewDate.toString(),
                        pageName,
                        "homepage",
                        CarouselProvider.recentlyViewCardShapeForAnalytics
                    )
                }
            }
        } else if (carouselContentItem?.recentViewedData != null) {
            if (carouselContentItem.recentViewedData?.holidaySearchData != null && journeyId != null) {
                // The ids are looked up in a chain. The area key is the area text followed by the
                // region id as a string, and the resort key adds the area id as well. A missing
                // part adds "null" to the key, and toString later reports any missing id as
                // "null".
                val region = carouselContentItem.recentViewedData?.holidaySearchData?.region?.let {
                    AirportsDetailManager.getRegionId(it)
                }
                val area = carouselContentItem.recentViewedData?.holidaySearchData?.area?.let {
                    AirportsDetailManager.getAreaId(it + region)
                }
                val resort = carouselContentItem.recentViewedData?.holidaySearchData?.resort?.let {
                    AirportsDetailManager.getResortId(it + region + area)
                }
                firebaseAnalyticsHelper.sendRecentViewedEvent(
                    action,
                    "null",
                    region.toString(),
                    area.toString(),
                    resort.toString(),
                    "null",
                    "null",
                    cardPosition,
                    journeyId,
                    holidayCount,
                    flightCount,
                    false,
                    viewDate.toString(),
                    pageName,
                    "homepage",
                    CarouselProvider.recentlyViewCardShapeForAnalytics
                )
            }
        }
    }

    override fun sendPromoInspirationEventData() {

    }

}
