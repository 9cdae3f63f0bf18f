/*
 * Shows the passengers of the current holiday booking in a list, with per-passenger actions, a
 * trade agent call link and analytics for each tap. After the view is created, the passenger tab
 * configuration is requested. A successful result starts a passenger data load. Each booking
 * emission rebuilds the adapter and then requests that booking's boarding passes, and their
 * arrival marks availability on that adapter. The booking snapshot, booking state, tab
 * configuration and boarding pass list are fragment fields shared by these steps, while the
 * expanded row is kept in the view model across rebuilds; most taps log an analytics event and
 * then post an EventBus event or start a screen.
 */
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
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.block_common_models.Flights
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.Passenger
import com.callarix.block_common_utils.DateUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.model.asFlightDataItem
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.datasource.Resource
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
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.NavigateUpClickListener
import unnamed.ResumeRunnable
import unnamed.UrlJoiner
import javax.inject.Inject

/**
 * Hilt injects firebaseAnalyticsHelper when the fragment is attached, so it is ready by
 * onViewCreated. The fragment is also the adapter's listener for expand, collapse and link taps.
 */
@AndroidEntryPoint
class HolidayPassengersFragment :
    Hilt_HolidayPassengersFragment<HolidayPassengersViewModel, FragmentHolidayPassengersBinding>(),
    HolidayPassengerDetailsAdapter.HyperLinkClickListner {

    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    private val holidayPassengersViewModel: HolidayPassengersViewModel by viewModels()
    private lateinit var passengerAdapter: HolidayPassengerDetailsAdapter
    /**
     * Read once when the fragment object is built, straight from BookingProvider rather than the
     * view model, so a later booking change does not update it. It alone decides whether the trade
     * agent text is set up.
     */
    val isTrade: Boolean = BookingProvider.getCurrentBooking()?.isTradeBooking ?: false
    /**
     * Snapshot of the current booking, taken in onCreate and again in onViewCreated. The analytics
     * calls, URL events and boarding pass bundle read from it, while the analytics brand name is
     * fetched fresh from the view model on each call.
     */
    private var singleAppBooking: SingleAppBooking? = null
    /**
     * Holds whatever holidayType.brandColor returns and is passed to setBackgroundResource, so it
     * is used as a resource id. It stays 0 until onViewCreated.
     */
    var brandColor = 0
    /**
     * Set once per view from getHPBSStatesCondition. It is passed to each new adapter and compared
     * against the state strings that hide the info card.
     */
    var bookingState: String? = ""
    /**
     * Stays null until a successful configuration result with a response arrives. Any adapter
     * built before then receives null.
     */
    private var passengerTabConfig: PassengerTabConfig? = null
    /**
     * Holds the last list delivered through onBoardingPassList; openBoardingPass reads its first
     * entry.
     */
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
        // Read here so the theme can be chosen before any view exists. A null booking passes a
        // null holiday type to handleTheme.
        singleAppBooking = bookingProviderViewModel.getCurrentBooking()
        holidayPassengersViewModel.handleTheme(singleAppBooking?.holidayType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again at each view creation, so a recreated view uses whatever booking the view
        // model returns at that time.
        singleAppBooking = bookingProviderViewModel.getCurrentBooking()
        // Requires a current booking with a holiday type: otherwise the !! throws
        // NullPointerException before any observer is attached.
        brandColor = singleAppBooking?.holidayType?.brandColor!!
        // Flushes pending data-binding changes now instead of on the next frame.
        viewBinding?.executePendingBindings()
        // The request is made before the observers are attached. LiveData hands its latest value
        // to an observer once it becomes active, so a result set in between is still delivered.
        holidayPassengersViewModel.getPassengerConfig()
        bookingState = holidayPassengersViewModel.getHPBSStatesCondition(singleAppBooking, false)
        setObserver()
        viewBinding?.imgBack?.setOnClickListener(NavigateUpClickListener(this))
        viewBinding?.toolbarHolidayPassenger?.setBackgroundResource(brandColor)
        // Logs the page impression. The literal "null" arguments are the text null, not Kotlin
        // null. The booked status and sub-state go through the convertToLowercase extension, which
        // with(Utils) brings into scope.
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
     * All three observers are tied to viewLifecycleOwner, so they detach when the view is
     * destroyed and are added again by the next onViewCreated. Using the fragment itself as owner
     * would stack duplicate observers across view recreations.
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
        holidayPassengersViewModel.boardingPassList.observe(
            viewLifecycleOwner,
            Observer { onBoardingPassList(listOfNotNull(it)) }
        )
    }

    /**
     * Runs after initPassengerAdapter, which requests the list once the adapter is set. The
     * parameter shadows the property, so the availability check reads the raw value, and a null or
     * empty list sets it to false.
     */
    private fun onBoardingPassList(boardingPassList: List<BoardingPassData>?) {
        this.boardingPassList = boardingPassList ?: emptyList()
        passengerAdapter.isBoardingPassAvailable = !boardingPassList.isNullOrEmpty()
        // Rebinds every row so the new availability flag reaches rows already on screen.
        passengerAdapter.notifyDataSetChanged()
    }

    /**
     * Other resource states do nothing. On success, passenger data loads even when the response is
     * null (the compiled observer, unnamed/ActionDispatcher7 case 2).
     */
    private fun setPassengerTabConfig(resource: Resource<PassengerTabConfig>) {
        if (resource is Resource.Success<*>) {
            // A success with no response keeps any earlier configuration rather than clearing it.
            if (resource.response != null) {
                this.passengerTabConfig = resource.response as PassengerTabConfig
            }
            // Every successful emission starts another load, so repeated configuration results
            // reload passenger data each time.
            holidayPassengersViewModel.loadPassengerData()
        }
    }

    /**
     * Runs on every booking emission and replaces the adapter, so state set on the previous
     * adapter is not carried over (the compiled observer, unnamed/MultiActionFunction2 case 2).
     */
    private fun initPassengerAdapter(bookingDetails: BookingData?) {
            // A null booking does nothing, leaving the current adapter and info text in place.
            if (bookingDetails != null) {
                // With no holiday summaries, no adapter is built and no boarding passes are
                // requested, but the trade agent block below still runs.
                bookingDetails.holidaySummaries?.let { it ->
                    val passengerDetail = HashMap<Int, ArrayList<Passenger>>()
                    for (holidaySummariesItem in it) {
                        holidaySummariesItem?.passenger?.let {
                            // Groups passengers by id, with a null id filed under 0. For example,
                            // two summaries whose passengers both have id 7 give the entry 7
                            // mapped to a list of both, in summary order.
                            val list = passengerDetail.get(it.id ?: 0) ?: ArrayList()
                            list.add(it)
                            passengerDetail.put(it.id ?: 0, list)
                        }
                    }
                    // The departure time is read as UTC. A null departTimeMillis selects Joda's
                    // Object constructor, which takes null as the current instant. toInt truncates
                    // the day count.
                    val daysToDeparture =
                        DateUtils.getDaysToDeparture(
                            DateTime(
                                singleAppBooking?.departTimeMillis, DateTimeZone.UTC
                            ).toDate()
                        ).toInt()
                    // Falls back to the Beach colour when the booking or its holiday type is null.
                    val secondaryBrandColor =
                        singleAppBooking?.holidayType?.secondaryBrandColor
                            ?: HolidayType.Beach.secondaryBrandColor
                    // The tab configuration and booking state are captured as they are now; later
                    // changes to those fields do not reach this adapter.
                    passengerAdapter = HolidayPassengerDetailsAdapter(
                        passengerTabConfig,
                        bookingState,
                        bookingDetails,
                        this,
                        daysToDeparture,
                        secondaryBrandColor
                    ).apply {
                        // The flat list keeps every non-null passenger in summary order, repeats
                        // included, alongside the grouped map.
                        setPassengerList(
                            ArrayList<Passenger>().apply {
                                for (holidaySummariesItem in it) {
                                    holidaySummariesItem?.passenger?.let { this.add(it) }
                                }
                            })
                        setPassengerDetail(passengerDetail)
                        // Restores the row that was expanded when the user last left through a
                        // click handler, since each of those handlers copies it into the view
                        // model first.
                        expandedPosition = holidayPassengersViewModel.expandedPosition
                    }
                    viewBinding?.rvHolidayPassenger?.adapter = passengerAdapter
                    passengerAdapter.notifyDataSetChanged()
                    // The booking's boarding passes are read once its adapter is set (onBoardingPassList
                    // marks them on it). If bookingReference is null, toString() passes the text "null".
                    holidayPassengersViewModel.getBoardingPassListData(singleAppBooking?.bookingReference.toString())
                }
                // Missing agent details become empty strings, so the formatted text can still be
                // built.
                val tradeAgentName: String =
                    bookingDetails.tradeAgentDetails?.tradeAgentName ?: ""
                val tradeAgentPhoneNumber: String =
                    bookingDetails.tradeAgentDetails?.tradeAgentPhoneNumber ?: ""
                // For non-trade bookings, the info text and card keep their layout defaults.
                if (isTrade) {
                    // The call_trade_agent string takes the name first, then the number already
                    // prefixed with "+".
                    val stringCallTradeAgent = getString(
                        R.string.call_trade_agent,
                        tradeAgentName,
                        "+$tradeAgentPhoneNumber"
                    )
                    val spannableTradeAgent = SpannableStringBuilder(stringCallTradeAgent)
                    // The link is found by searching the formatted text for "+" plus the number;
                    // if it is not found the text shows with no link.
                    val key = "+$tradeAgentPhoneNumber"
                    // With an empty number the key is just "+", so the span lands on the first "+"
                    // in the formatted text.
                    val startIndexTradeAgent = stringCallTradeAgent.indexOf(key)
                    val endIndexTradeAgent = startIndexTradeAgent + key.length
                    if (startIndexTradeAgent != -1) {
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                        // span.
                        spannableTradeAgent.setSpan(
                            TradeAgentCallSpan(tradeAgentPhoneNumber, this),
                            startIndexTradeAgent,
                            endIndexTradeAgent, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    viewBinding?.infoText?.text = spannableTradeAgent
                    // Taps on a clickable span reach it only when LinkMovementMethod is set;
                    // without it the span is shown but never receives the tap.
                    viewBinding?.infoText?.movementMethod =
                        LinkMovementMethod.getInstance()
                    // In these four resort and journey-home states the card is hidden.
                    if (bookingState == "in_resort_checked_in" || bookingState == "in_resort_not_checked_in" || bookingState == "journey_home_checked_in" || bookingState == "journey_home_not_checked_in") {
                        viewBinding?.infoCardView?.visibility = View.GONE
                    } else {
                        viewBinding?.infoCardView?.visibility = View.VISIBLE
                    }
                }
            }
    }

    /**
     * Logs the expand tap with the assisted travel status as the extra last argument. The collapse
     * handler below sends the same event with "collapsed".
     */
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
        // Saves the expanded row before leaving, so the next adapter reopens it; every handler
        // here that leaves the screen does the same.
        holidayPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        // The same joined URL is logged as the event target and then opened through the auto-login
        // event, together with the booking reference, which may be null.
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
        // Posted on the default EventBus; the fragment does nothing further, and whichever
        // subscriber is registered handles the opening.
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

    override fun onPhoneNumberClick(): Int {
        // Returns the link colour, resolved against the activity. requireActivity throws
        // IllegalStateException if this is called while the fragment is detached.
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
        // active. The observer removes itself after its first call.
        this.holidayPassengersViewModel.holidayBookingResponse.observe(
            viewLifecycleOwner, object : Observer<BookingData?> {
                override fun onChanged(value: BookingData?) {
                    holidayPassengersViewModel.holidayBookingResponse.removeObserver(this)
                    openBoardingPass(value, isOutboundFlight)
                }
            }
        )
    }

    /**
     * The boarding-pass tap once the booking is known (the compiled callback,
     * unnamed/HolidayPassengersCallback kind 0). A null booking ends the call with nothing done.
     */
    private fun openBoardingPass(bookingData: BookingData?, flag: Boolean) {
                bookingData ?: return
                // Null adult or child counts count as 0; for example, 2 adults and a null child
                // count give 2.
                val totalPax = (bookingData.numberOfPassengers?.numberOfAdults ?: 0) +
                        (bookingData.numberOfPassengers?.numberOfChildren ?: 0)

                // The count is compared as text. A value of 0 gives "0" and takes this branch,
                // while an unset value gives "null", which is neither "0" nor blank, so it goes to
                // the else branch.
                if (holidayPassengersViewModel.boardingPassCount.value.toString() == "0" ||
                    holidayPassengersViewModel.boardingPassCount.value.toString().isBlank()) {
                    // Non-flight, non-trade bookings get the direct home URL, and flight or trade
                    // bookings get the trade one. Because && short-circuits, the !! on
                    // isTradeBooking is evaluated only when the type is not Flight.
                    if (singleAppBooking?.holidayType != HolidayType.Flight &&
                        !bookingData.isTradeBooking!!
                    ) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.MMB_DIRECT_HOME_URL,
                                singleAppBooking?.bookingReference
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.MMB_TRADE_HOME_URL,
                                singleAppBooking?.bookingReference
                            )
                        )
                    }
                } else {
                    // Larger parties open the full boarding pass page instead of a single pass
                    if (totalPax <= 8) {
                        // Parties of up to 8 take this path; for example, 6 adults and 2 children
                        // give 8 and open the single pass screen.
                        val bundle = Bundle()
                        val isInbound = flag
                        // A true flag selects flights index 0 and false selects index 1. The same
                        // flag is stored under "outbound" in the bundle.
                        val direction = if (isInbound) 0 else 1
                        val passengers = BoardingPassPassengers()
                        val clonedFlights = Flights()

                        // Passengers come from the chosen flight of the first boarding pass entry,
                        // and null passengers are skipped.
                        val firstFlight = boardingPassList.first().flights?.get(direction)

                        firstFlight?.passengers?.forEach { item ->
                            if (item != null) {
                                passengers.add(item)
                            }
                        }
                        // All flights of that entry are copied into a new Flights, so that
                        // asFlightDataItem can map them and the same direction index picks the
                        // matching item.
                        boardingPassList.first().flights?.forEach { item ->
                            clonedFlights.add(item)
                        }

                        // These bundle keys are the arguments handed to the destination, so a
                        // renamed key here must also be renamed where it is read.
                        bundle.putParcelable(
                            "passengers",
                            passengers
                        )
                        bundle.putParcelable(
                            "flightDataItem",
                            clonedFlights.asFlightDataItem()[direction]
                        )
                        bundle.putString(
                            "bookingRef",
                            singleAppBooking?.bookingReference
                        )
                        bundle.putString("surname", singleAppBooking?.surname)
                        bundle.putBoolean("outbound", isInbound)
                        // Sends brandName, not the analytics brand name; it is null when the
                        // booking has no holiday type.
                        bundle.putString("holidayType", singleAppBooking?.holidayType?.brandName)

                        // The destination id comes from the boarding pass module's R class, not
                        // this module's.
                        findNavController().navigate(
                            com.callarix.ui_boardingpass.R.id.boardingPassImageFragment,
                            bundle
                        )
                    } else {
                        // Parties of 9 or more skip the single pass screen and ask, through
                        // EventBus, for the full boarding pass page.
                        EventBus.getDefault().post(
                            SharedEvents.OpenViewBoardingPassPage(
                                singleAppBooking?.bookingReference
                            )
                        )
                    }
                }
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
        // Posts a fixed argument with no URL or booking reference.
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
        // Opens the fixed chat link with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException when no installed app can handle it.
        val intent = Intent(Intent.ACTION_VIEW)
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
        // The posted URL is joined again from the same base and path that produced fullUrl, rather
        // than reusing fullUrl.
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
        // The runnable is posted to the main thread 500 ms after every resume. The handler is
        // local, so nothing here removes the pending post.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(ResumeRunnable(), 500L)
    }
}
