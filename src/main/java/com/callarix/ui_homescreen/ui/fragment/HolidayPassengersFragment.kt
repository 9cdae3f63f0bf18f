package com.callarix.ui_homescreen.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentHolidayPassengersBinding
import com.callarix.ui_homescreen.ui.adapter.HolidayPassengerDetailsAdapter
import com.callarix.ui_homescreen.viewmodel.HolidayPassengersViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import unnamed.BoardingPassCallback
import unnamed.ResumeRunnable
import unnamed.UrlJoiner
import javax.inject.Inject

@AndroidEntryPoint
class HolidayPassengersFragment :
    Hilt_HolidayPassengersFragment<HolidayPassengersViewModel, FragmentHolidayPassengersBinding>(),
    HolidayPassengerDetailsAdapter.HyperLinkClickListner {

    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    private val holidayPassengersViewModel: HolidayPassengersViewModel by viewModels()
    private lateinit var passengerAdapter: HolidayPassengerDetailsAdapter
    /**
     * Read once when the fragment is constructed, from BookingProvider rather than
     * bookingProviderViewModel, so later booking changes do not update it.
     */
    val isTrade: Boolean = BookingProvider.getCurrentBooking()?.isTradeBooking ?: false
    private var singleAppBooking: SingleAppBooking? = null
    var brandColor = 0
    var bookingState: String? = ""
    private var passengerTabConfig: PassengerTabConfig? = null
    private var boardingPassList: List<BoardingPassData> = emptyList()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    override fun getLayoutId(): Int {
        return R.layout.fragment_holiday_passengers
    }

    override fun getViewModel(): HolidayPassengersViewModel {
        return holidayPassengersViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        holidayPassengersViewModel.handleTheme(singleAppBooking?.holidayType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        singleAppBooking = bookingProviderViewModel.getCurrentBooking()
        // Requires a current booking with a holidayType; otherwise the !! throws
        // NullPointerException. From here on singleAppBooking is non-null.
        brandColor = singleAppBooking?.holidayType?.brandColor!!
        viewBinding?.executePendingBindings()
        holidayPassengersViewModel.getPassengerConfig()
        // If bookingReference is null, toString() passes the text "null" rather than a null
        // reference.
        holidayPassengersViewModel.getBoardingPassListData(singleAppBooking?.bookingReference.toString())
        // Must be set before setObserver, because initPassengerAdapter sorts guests and configures
        // the adapter with bookingState.
        bookingState = holidayPassengersViewModel.getHPBSStatesCondition(singleAppBooking, false)
        setObserver()
        viewBinding?.imgBack?.setOnClickListener { v: View ->
            Utils.performPreventMultipleClickNavigateUp(
                fragmentNavController,
                fragmentNavController.currentDestination,
                R.id.action_holiday_passenger_to_holiday_home
            )
        }
        viewBinding?.toolbarHolidayPassenger?.setBackgroundResource(brandColor)
        // The quoted "null" arguments are sent as the four-letter text, not as null. The brand
        // name's toString() also yields "null" when holidayType or the name is missing.
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "passengers",
            "page_redirect",
            "null",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "impression",
            "null",
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
        )
    }

    /**
     * LiveData delivers each latest value once viewLifecycleOwner is started, and stops with the
     * view, so callbacks never touch a destroyed binding.
     */
    fun setObserver() {
        holidayPassengersViewModel.holidayBookingResponse.observe(
            viewLifecycleOwner,
            Observer(this::initPassengerAdapter)
        )
        holidayPassengersViewModel.holidayPassengerConfigurationLiveData.observe(
            viewLifecycleOwner,
            Observer(this::setPassengerTabConfig)
        )
        holidayPassengersViewModel.getBoardingPassList().observe(
            viewLifecycleOwner,
            Observer(this::onBoardingPassList)
        )
    }

    /**
     * Needs initPassengerAdapter to have run first, since passengerAdapter is lateinit and throws
     * if the boarding-pass list arrives before any booking. The parameter shadows the property, so
     * the availability check reads the raw value, and a null or empty list sets it to false.
     */
    private fun onBoardingPassList(boardingPassList: List<BoardingPassData>?) {
        this.boardingPassList = boardingPassList ?: emptyList()
        // Only the flag changes, so the whole list is redrawn with notifyDataSetChanged.
        passengerAdapter.isBoardingPassAvailable = !boardingPassList.isNullOrEmpty()
        passengerAdapter.notifyDataSetChanged()
    }

    /**
     * The success flag is ignored. The config is always read back from the view model, even after
     * a failed load.
     */
    private fun setPassengerTabConfig(isSuccess: Boolean) {
        this.passengerTabConfig = holidayPassengersViewModel.getPassengerTabConfigResponse
    }

    /**
     * Runs on every booking emission and replaces the adapter, so state set on the previous
     * adapter is not carried over. Null guests give an empty list.
     */
    private fun initPassengerAdapter(holidayBooking: HolidayBooking?) {
        val guestList = if (holidayBooking?.guests != null)
            ArrayList(
                BookingInfoUtils.setPassengerSortedInfoList(
                    holidayBooking.guests,
                    bookingState
                )
            ) else emptyList()
        passengerAdapter = HolidayPassengerDetailsAdapter(
            guestList,
            object : HolidayPassengerDetailsAdapter.OnGuestItemClickListener {
                // Row taps are deliberately ignored. All actions come through
                // HyperLinkClickListner.
                override fun onItemClick(guest: Guests) {
                }
            },
            singleAppBooking?.healthDeclarationsInfo?.outboundCheckInTitle,
            singleAppBooking?.healthDeclarationsInfo?.inboundCheckInTitle,
            singleAppBooking?.healthDeclarationsInfo?.outboundCheckInButton,
            singleAppBooking?.healthDeclarationsInfo?.inboundCheckInButton,
            singleAppBooking?.healthDeclarationsInfo?.checkInNowLink,
            BookingInfoUtils.isShowBoardingPass(singleAppBooking, false),
            singleAppBooking?.healthDeclarationsInfo?.isOutBoundCheckInAvailable ?: false,
            singleAppBooking?.healthDeclarationsInfo?.isInBoundCheckInAvailable ?: false,
            BookingInfoUtils.displayHealthDeclarationsBanner(singleAppBooking, false),
            bookingProviderViewModel.getCurrentBooking()?.apiUpgradeOffersList,
            isTrade,
            bookingState, this
        )
        // If the binding is already null, the adapter is built but never attached to the list.
        viewBinding?.rvPassengerList?.adapter = passengerAdapter
    }

    override fun sendExpandClickEvent(assistedTravelStatus: String) {
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "passengers",
            "page_redirect", "expanded",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click", "passengers",
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
            assistedTravelStatus
        )
    }

    override fun sendCollapseClickEvent(assistedTravelStatus: String) {
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "passengers",
            "page_redirect", "collapsed",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click", "passengers",
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
            assistedTravelStatus
        )
    }

    override fun onNameChangeClick(url: String) {
        // Stores the adapter's currently expanded row in the view model before leaving this
        // screen. Every link handler below does the same first.
        holidayPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        // The relative url from the adapter is joined onto HOLIDAY_BASE_URL. The same full URL
        // goes to analytics and to the auto-login event, so both always match.
        val fullUrl = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, url)
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "your_trip",
            "page_redirect",
            "name_amend",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click", fullUrl,
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
        )
        // Posted on the default EventBus. Whichever subscriber handles OpenMMBAutoLogin opens
        // fullUrl for this booking reference.
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                fullUrl,
                singleAppBooking?.bookingReference
            )
        )
    }

    override fun onDOBAmmendClick(url: String) {
        holidayPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        val fullUrl = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, url)
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "your_trip",
            "page_redirect",
            "dob_amend",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click", fullUrl,
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
        )

        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                fullUrl,
                singleAppBooking?.bookingReference
            )
        )
    }

    /**
     * Despite the name, this returns a colour int for hyperlink text, not a number.
     * requireActivity throws if the fragment is detached.
     */
    override fun onPhoneNumberClick(): Int {
        return ContextCompat.getColor(requireActivity(), R.color.hyperlink_text_color)
    }

    override fun onBoardingPassClick(isOutboundFlight: Boolean) {
        holidayPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "your_trip",
            "page_redirect",
            "boarding_passes",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click", "boarding_passes/boarding_passes_page",
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
        )
        // Observing again hands BoardingPassCallback the latest booking as soon as the view is
        // active. Each click adds one more observer, which stays until the view is destroyed.
        this.holidayPassengersViewModel.holidayBookingResponse.observe(
            viewLifecycleOwner, Observer(
                BoardingPassCallback(
                    0,
                    isOutboundFlight,
                    this
                )
            )
        )
    }

    override fun onCheckInNowClick(url: String) {
        holidayPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        val fullUrl = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, url)
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "your_trip",
            "page_redirect",
            "check_in_now",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click", fullUrl,
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
        )
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                fullUrl,
                singleAppBooking?.bookingReference
            )
        )
    }

    override fun onEssentialsClicked() {
        holidayPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "your_trip",
            "page_redirect",
            "add/view",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click",
            "your_holiday_essentials_tab",
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
        )
        // The argument is passed through unchanged to OpenYourHoliday.
        EventBus.getDefault().post(SharedEvents.OpenYourHoliday(3))
    }

    override fun onClickWhatsApp() {
        holidayPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "your_trip",
            "page_redirect",
            "whatsapp",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click", "whatsapp_app",
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // Hard-coded target for the chat link, opened with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if nothing can handle the URI.
        intent.data = Uri.parse("https://api.whatsapp.com/send?phone=440000000000&text=Hello%2C%20I%27d%20like%20help%20with%20a%20holiday")
        startActivity(intent)
    }

    override fun onAssistedTravelClick(url: String) {
        holidayPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        val fullUrl = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_URL, url)
        firebaseAnalyticsHelper.holidayPassengerDetailsEvent(
            "page_view",
            "hpbs_homepage",
            "your_trip",
            "page_redirect",
            "request",
            with(Utils) { (
                AnalyticsUtils.getHomePageBookedStatus(
                    singleAppBooking?.holidayBookingData
                )).convertToLowercase() },
            AnalyticsUtils.getLeadTime(singleAppBooking).toString(),
            "click", fullUrl,
            AnalyticsUtils.getCustomerJourneyState(singleAppBooking),
            with(Utils) { (
                AnalyticsUtils.getHolidayBookingSubHPBSState(singleAppBooking)).convertToLowercase() },
            bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
        )
        // Joins the same base and url again, giving the value already held in fullUrl.
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                UrlJoiner.join(
                    CommonConstants.HOLIDAY_BASE_URL,
                    url
                ), singleAppBooking?.bookingReference
            )
        )
    }

    override fun onResume() {
        super.onResume()
        val handler = Handler(Looper.getMainLooper())
        // Runs ResumeRunnable on the main thread 500 ms after every resume. It is not removed if
        // the fragment pauses or is destroyed before then.
        handler.postDelayed(ResumeRunnable(), 500L)
    }
}
