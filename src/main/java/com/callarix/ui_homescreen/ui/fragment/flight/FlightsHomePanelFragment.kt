/*
 * Runs the flights home panel shown for a booked customer. onViewCreated takes one snapshot of the
 * current booking from BookingProviderViewModel and uses the booking's config state string to
 * choose titles, tile labels, tile tracking names and whether the share button shows, then wires
 * the click handlers. onResume re-observes the promo carousel LiveData into the welcome-home or
 * the other RecyclerView, and 50 ms later posts app-chrome events and starts the departure
 * countdown, which onPause cancels. Promo-card, tile and terms clicks log analytics and then post
 * SharedEvents on the default EventBus. When the OPEN_SURVEY argument is set, the two nested
 * callbacks chain Qualtrics initialization, evaluation and intercept display while a busy
 * indicator is shown.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.WelcomeHomeConfig
import com.callarix.block_common_models.WelcomeHomeContent
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2TextView
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.block_widget.SpaceItemDecoration
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentFlightsHomePanelBinding
import com.callarix.ui_homescreen.ui.activity.PromoOfferModelActivity
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity
import com.callarix.ui_homescreen.ui.adapter.PromoCardsAdapter
import com.callarix.ui_homescreen.utils.HomePanelAnalyticsUtils
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.IQualtricsProjectEvaluationCallback
import com.qualtrics.digital.IQualtricsProjectInitializationCallback
import com.qualtrics.digital.InitializationResult
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsLogLevel
import com.qualtrics.digital.TargetingResult

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

import unnamed.AnalyticsPromoObserver
import unnamed.DateDifferenceCalculator
import unnamed.FaqTileClickListener
import unnamed.GuideToPerfectHolidayClickListener
import unnamed.TermsClickListener

@AndroidEntryPoint
class FlightsHomePanelFragment :
    Hilt_FlightsHomePanelFragment<HomePanelViewModel, FragmentFlightsHomePanelBinding>(),
    PromoCardsAdapter.PromoCardClickListener {
    /**
     * Scoped to this fragment through viewModels(). getViewModel returns it to the base class, and
     * onViewCreated binds it into the layout, so the view model and the binding share one
     * instance.
     */
    val homePanelViewModel: HomePanelViewModel by viewModels()

    /**
     * Source of the current booking. Most click handlers call getCurrentBooking again rather than
     * reading flightBookings, so they see whatever booking the provider holds at click time.
     */
    val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Snapshot of the current booking taken in onViewCreated. Before that it is null, every
     * config-state comparison fails, and the when blocks fall through to their else branches.
     */
    var flightBookings: SingleAppBooking? = null
    /**
     * Set by onResumeLaidOut each time a pre-departure panel resumes and cancelled in onPause, so
     * at most the latest timer is referenced.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Filled only when the welcome-home config arrives as Resource.Success, and it keeps its last
     * value after a failed or loading emission.
     */
    var welcomeHomeContent: WelcomeHomeContent? = null

    /**
     * Built in onViewCreated from the busy_indicator layout and the pulse progress bar. It is
     * shown before the survey starts, and the Qualtrics callbacks dismiss it.
     */
    var busyDialog: BusyDialog? = null

    /**
     * Both carousels are assigned in onViewCreated, which runs before onResume captures them for
     * the LiveData observers.
     */
    lateinit var welcomeStateRecyclerView: RecyclerView
    lateinit var otherStateRecyclerView: RecyclerView

    /**
     * Pipe-separated list of tile labels with spaces turned into underscores, emptied and rebuilt
     * on each onViewCreated. For example, a label "My documents" adds "My_documents|".
     */
    val trackingNameBuilder = StringBuilder()

    override fun getLayoutId(): Int {
        return R.layout.fragment_flights_home_panel
    }

    /**
     * Read from preferences in onViewCreated. When it is true, the view model re-checks the flight
     * booking status once the view has been set up.
     */
    private var checkInUpdatePending = false

    /**
     * Routes a promo-card tap. Trade bookings handle only the "call_agent" and "pdf_viewer" tags
     * and ignore every other tag. Non-trade bookings need a non-empty webUrl, and each tag then
     * logs a "booked_state_promo_cards" Click event and opens its target through an EventBus post
     * or openMenuOrPdf.
     */
    override fun hpbsPromoOfferClicks(
        webUrl: String?,
        tag: String?,
        offerType: String?,
        isFlight: Boolean,
        holidayType: HolidayType?,
        title: String,
        itemCount: String
    ) {
        // Brand label sent as the brand argument of every analytics event in this method.
        val bradName = HolidayType.Flight.bradNameForAnalytics
        if (bookingProviderViewModel.getCurrentBooking()?.isTradeBooking == true) {
            // The agent dialog is posted only outside InResort, but the click is logged in every
            // state. Missing agent details are sent as empty strings.
            if (tag == "call_agent") {
                if (bookingProviderViewModel.getCurrentBooking()?.bookingState != BookingState.InResort) {
                    val tradeAgentName =
                        bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.tradeAgentDetails?.tradeAgentName
                            ?: ""
                    val tradeAgentPhoneNumber =
                        bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber
                            ?: ""
                    EventBus.getDefault().post(
                        SharedEvents.OpenAgentCallDialog(
                            tradeAgentName,
                            tradeAgentPhoneNumber
                        )
                    )
                }
                // Days to departure come from the outbound departure time, read as a UTC instant
                // and converted to a java.util.Date for DateUtils.
                firebaseAnalyticsHelper.trackCustomEvent(
                    "booked_state_promo_cards",
                    "Click",
                    AnalyticsUtils.isTradeBooking(),
                    DateUtils.daysToDepartureString(
                        DateTime(
                            bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString(),
                            DateTimeZone.UTC
                        ).toDate()
                    ),
                    AnalyticsUtils.getHomePageBookedStatus(),
                    bradName,
                    offerType.toString(),
                    title,
                    "hpbs_promo_card",
                    itemCount
                )
            } else if (tag == "pdf_viewer" && webUrl != null) {
                // This trade branch only requires webUrl to be non-null, so an empty URL still
                // reaches openMenuOrPdf. The target opens first and the click is logged
                // afterwards.
                openMenuOrPdf(webUrl, offerType, holidayType)
                firebaseAnalyticsHelper.trackCustomEvent(
                    "booked_state_promo_cards",
                    "Click",
                    AnalyticsUtils.isTradeBooking(),
                    DateUtils.daysToDepartureString(
                        DateTime(
                            bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString(),
                            DateTimeZone.UTC
                        ).toDate()
                    ),
                    AnalyticsUtils.getHomePageBookedStatus(),
                    bradName,
                    offerType.toString(),
                    title,
                    "hpbs_promo_card",
                    itemCount
                )
            }
        } else if (!webUrl.isNullOrEmpty()) {
            // Flight-only bookings report a lead time from DateDifferenceCalculator, called with
            // departure first and booking-stored date second. Other bookings report days to the
            // outbound departure, the same value the trade branch logs.
            val bookingStatus: String =
                if (bookingProviderViewModel.getCurrentBooking()?.holidayType == HolidayType.Flight) {
                    // Joda treats a null instant as now, so a missing bookingStoredTime makes bsd
                    // today's date.
                    val bsd = LocalDate(
                        bookingProviderViewModel.getCurrentBooking()?.flightBookingData?.bookingStoredTime?.let {
                            Date(it)
                        }
                    )
                    val trd = bookingProviderViewModel.getCurrentBooking()?.flightBookingData?.departTimeMillis?.let {
                        Date(it)
                    }
                    DateDifferenceCalculator.calculate(trd, bsd)
                } else {
                    DateUtils.daysToDepartureString(
                        DateTime(
                            bookingProviderViewModel.getCurrentBooking()?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString(),
                            DateTimeZone.UTC
                        ).toDate()
                    )
                }
            // Every branch except "rfci" logs the card's own offerType and title, and no branch
            // changes bookingStatus.
            when (tag) {
                "webview" -> {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "booked_state_promo_cards",
                        "Click",
                        AnalyticsUtils.isTradeBooking(),
                        bookingStatus,
                        AnalyticsUtils.getHomePageBookedStatus(),
                        bradName,
                        offerType.toString(),
                        title,
                        "hpbs_promo_card",
                        itemCount
                    )
                    // isFlight is passed through so the web view can tell a flight card from a
                    // holiday card.
                    EventBus.getDefault().post(SharedEvents.OpenWebView(webUrl, isFlight))
                }

                "native" -> {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "booked_state_promo_cards",
                        "Click",
                        AnalyticsUtils.isTradeBooking(),
                        bookingStatus,
                        AnalyticsUtils.getHomePageBookedStatus(),
                        bradName,
                        offerType.toString(),
                        title,
                        "hpbs_promo_card",
                        itemCount
                    )
                    // Opens holiday search under the Beach brand, and webUrl is not used.
                    EventBus.getDefault().post(
                        SharedEvents.OpenSearchFromHome(
                            HolidayType.Beach.brandName
                        )
                    )
                }


                "mmb_home_page" -> {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "booked_state_promo_cards",
                        "Click",
                        AnalyticsUtils.isTradeBooking(),
                        bookingStatus,
                        AnalyticsUtils.getHomePageBookedStatus(),
                        bradName,
                        offerType.toString(),
                        title,
                        "hpbs_promo_card",
                        itemCount
                    )
                    // The path gets a leading slash before it is posted. For example, "extras"
                    // becomes "/extras".
                    EventBus.getDefault()
                        .post(SharedEvents.OpenWebViewFrmHPBSTiles("/$webUrl", isFlight))
                }


                "external_link" -> {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "booked_state_promo_cards",
                        "Click",
                        AnalyticsUtils.isTradeBooking(),
                        bookingStatus,
                        AnalyticsUtils.getHomePageBookedStatus(),
                        bradName,
                        offerType.toString(),
                        title,
                        "hpbs_promo_card",
                        itemCount
                    )
                    EventBus.getDefault().post(SharedEvents.OpenExternalBrowser(webUrl))
                }

                "pdf_viewer" -> {
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "booked_state_promo_cards",
                        "Click",
                        AnalyticsUtils.isTradeBooking(),
                        bookingStatus,
                        AnalyticsUtils.getHomePageBookedStatus(),
                        bradName,
                        offerType.toString(),
                        title,
                        "hpbs_promo_card",
                        itemCount
                    )
                    openMenuOrPdf(webUrl, offerType, holidayType)
                }


                "rfci" -> {
                    // The referring page is written to preferences before OpenRFCI is posted, so
                    // the receiver can read it. This branch logs the fixed offer type
                    // "promocards_rfci" and title "<bradName>_rfci" instead of the card's own
                    // values.
                    SharedPrefUtils.putPref(
                        "page_ref_key",
                        "promo_offer_carousel"
                    )
                    EventBus.getDefault().post(SharedEvents.OpenRFCI)
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "booked_state_promo_cards",
                        "Click",
                        AnalyticsUtils.isTradeBooking(),
                        bookingStatus,
                        AnalyticsUtils.getHomePageBookedStatus(),
                        bradName,
                        "promocards_rfci",
                        "${bradName}_rfci",
                        "hpbs_promo_card",
                        itemCount
                    )
                }


                else -> {
                    // An unknown or null tag falls back to the plain web view, the same as
                    // "webview".
                    firebaseAnalyticsHelper.trackCustomEvent(
                        "booked_state_promo_cards",
                        "Click",
                        AnalyticsUtils.isTradeBooking(),
                        bookingStatus,
                        AnalyticsUtils.getHomePageBookedStatus(),
                        bradName,
                        offerType.toString(),
                        title,
                        "hpbs_promo_card",
                        itemCount
                    )
                    EventBus.getDefault().post(SharedEvents.OpenWebView(webUrl, isFlight))
                }
            }
        }
    }

    /**
     * In pre-departure states the share icon follows orientation: hidden in landscape, visible in
     * portrait. Other states leave it as onViewCreated set it, which is hidden. The welcome-home
     * layout is then re-applied for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (flightBookings?.getBookingStateInConfigString() == "pre_departure" || flightBookings?.getBookingStateInConfigString() == "inside_pre_departure") {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewBinding?.imgShareFlight?.visibility = View.GONE
            } else {
                viewBinding?.imgShareFlight?.visibility = View.VISIBLE
            }
        }
        updateWelcomeHomeLayout()
    }

    /**
     * Records this page as the last one visited, then stops the countdown. onResume starts a fresh
     * timer when the panel becomes visible again.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "hpbs_homepage")
        super.onPause()
        countDownTimer?.cancel()
    }

    /**
     * A modal activity opens only when the item and its modalContent are both non-null, but the
     * click is logged on every call. A null item logs type "null" and title "null_modal".
     */
    override fun onPromoCardClick(promoOfferItem: PromoOfferItem?, cardTitle: String?) {
        if(promoOfferItem!=null && promoOfferItem.modalContent!=null){
            val promoOfferModelIntent = Intent(requireActivity(), PromoOfferModelActivity::class.java)
            promoOfferModelIntent.putExtra("promo_offer_item",promoOfferItem)
            promoOfferModelIntent.putExtra("PROMO_OFFER_CARD_TITLE",cardTitle)
            startActivity(promoOfferModelIntent)
        }
        firebaseAnalyticsHelper.trackCustomEvent(
            "booked_state_promo_cards",
            "Click",
            AnalyticsUtils.isTradeBooking(),
            DateDifferenceCalculator.calculate(bookingProviderViewModel.getCurrentBooking()?.flightBookingData?.departTimeMillis?.let { Date(it) },
                LocalDate(bookingProviderViewModel.getCurrentBooking()?.flightBookingData?.bookingStoredTime?.let { Date(it) })),
            AnalyticsUtils.getHomePageBookedStatus(),
            HolidayType.Flight.bradNameForAnalytics,
            promoOfferItem?.type.toString(),
            "${promoOfferItem?.title}_modal",
            "hpbs_promo_card",
            promoOfferItem?.itemCount.toString()
        )
    }

    /**
     * The delayed task runs on the main thread after this method returns. Observers from an
     * earlier resume are removed before one new observer is added, so each carousel emission binds
     * one list only. The list chosen depends on whether the snapshot is in the WelcomeHome state.
     */
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "hpbs_homepage")

        Handler(Looper.getMainLooper()).postDelayed({ onResumeLaidOut() }, 50)
        // The lateinit views are copied into locals that the observer lambdas capture.
        val welcomeRecyclerView = welcomeStateRecyclerView
        val otherRecyclerView = otherStateRecyclerView
        homePanelViewModel.newPromoOfferCarouselData.removeObservers(viewLifecycleOwner)
        if (flightBookings?.bookingState == BookingState.WelcomeHome) {
            val termsConditions: Jet2TextView? = viewBinding?.includeFlightWelcomeHomeState?.tvTermsConditions
            homePanelViewModel.newPromoOfferCarouselData.observe(
                viewLifecycleOwner, Observer { offers: ArrayList<PromoOfferItem> -> showPromoOffers(welcomeRecyclerView, termsConditions, offers) }
            )
            // Returning here keeps the non-welcome carousel unobserved while in welcome-home.
            return
        }
        val termsConditions: Jet2TextView? = viewBinding?.tvTermsConditions
        homePanelViewModel.newPromoOfferCarouselData.observe(
            viewLifecycleOwner, Observer { offers: ArrayList<PromoOfferItem> -> showPromoOffers(otherRecyclerView, termsConditions, offers) }
        )
    }

    /**
     * Order matters here. The booking snapshot is taken before any state-based binding, and both
     * carousels are assigned before onResume reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        airshipScreenTrackerInterface.trackScreen("flights_HPBS")
        updateWelcomeHomeLayout()

        checkInUpdatePending = SharedPrefUtils.getPref("UpdateApiParamForCheckInUpdate", false)
        viewBinding?.let {
            it.executePendingBindings()
            it.viewModel = homePanelViewModel
            it.flightHomePanelFragment = this
            homePanelViewModel.handleTheme(
                HolidayType.Flight
            )
            AdobeEventHelper.sendScreenEvent("hpbs")
            // set data
            flightBookings = bookingProviderViewModel.getCurrentBooking()

            // Airship flight attributes are set only when the current booking has the same
            // reference as the first entry in the full bookings list.
            if (bookingProviderViewModel.getAllBooking()?.isNotEmpty() == true) {
                val cbrArr = bookingProviderViewModel.getAllBooking()?.get(0)?.bookingReference
                val cbr = flightBookings?.bookingReference
                if (cbr == cbrArr) {
                    flightBookings?.let { flightBooking ->
                        AirshipAttributeManager.setFlightAttributesAirship(flightBooking)
                    }
                }
            }
            // The binding's data is set from the fresh snapshot, which may be null.
            it.data = flightBookings
            // The share icon is shown only in pre-departure states, and even then it is hidden in
            // landscape. The same rule is re-applied in onConfigurationChanged.
            if (flightBookings?.getBookingStateInConfigString() == "pre_departure" || flightBookings?.getBookingStateInConfigString() == "inside_pre_departure") {
                viewBinding?.imgShareFlight?.visibility = View.VISIBLE
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    viewBinding?.imgShareFlight?.visibility = View.GONE
                } else {
                    viewBinding?.imgShareFlight?.visibility = View.VISIBLE
                }
            } else {
                viewBinding?.imgShareFlight?.visibility = View.GONE
            }

            // Emptied first so that a re-created view does not append to the names from the
            // previous view.
            trackingNameBuilder.setLength(0)
            // welcome_home builds three labels with no trailing pipe. Every other state builds six
            // labels, each followed by "|", and the block below may add a seventh.
            if (flightBookings?.getBookingStateInConfigString() == "welcome_home") {
                trackingNameBuilder.apply {
                    append(getString(R.string.see_your_documents).replace(" ", "_")).append("|")
                    append(getString(R.string.take_our_survey).replace(" ", "_")).append("|")
                    append(getString(com.callarix.ui_flight_smart_search.R.string.faq_tile).replace(" ", "_"))
                }
            } else {
                trackingNameBuilder.apply {
                    append(getString(R.string.hpbs_tile_travel_help_hub).replace(" ", "_")).append("|")
                    append(getString(R.string.hpbst_flights).replace(" ", "_")).append("|")
                    append(getString(R.string.hpbst_boarding_passes).replace(" ", "_")).append("|")
                    append(getString(R.string.hpbs_passengers).replace(" ", "_")).append("|")
                    append(getString(R.string.hpbst_essentials).replace(" ", "_")).append("|")
                    append(getString(R.string.my_documents).replace(" ", "_")).append("|")
                }
            }

            // Pre-departure states show the checklist tile text and track its label. Other states
            // show the trip tile and track the trip-guide label, except welcome_home, which adds
            // nothing. For example, pre_departure ends with "...My_documents|" followed by the
            // checklist label.
            if (flightBookings?.getBookingStateInConfigString() == "inside_pre_departure" || flightBookings?.getBookingStateInConfigString() == "pre_departure") {
                viewBinding?.tvFlightTrip?.text = getString(R.string.hpbs_tile_flight_Checklist)
                trackingNameBuilder.append(getString(R.string.hpbs_tile_flight_trip_Checklist).replace(" ", "_"))
            } else {
                viewBinding?.tvFlightTrip?.text = getString(R.string.hpbs_tile_flight_trip)
                if (flightBookings?.getBookingStateInConfigString() != "welcome_home") {
                    trackingNameBuilder.append(getString(R.string.hpbs_tile_flight_trip_guide).replace(" ", "_"))
                }
            }

            // The headline depends on the state. Any unlisted state, including a null booking,
            // gets the "you are going to" text with the destination in title case.
            it.title = when (flightBookings?.getBookingStateInConfigString()) {
                "your_journey_home" -> {
                    getString(R.string.day_of_return)
                }

                "your_holiday_starts_here" -> {
                    getString(R.string.your_trip_start_here)
                }

                "on_trip" -> {
                    getString(R.string.hope_your_having_lovely_time)
                }

                else -> {
                    getString(R.string.you_are_going_to, Utils.convertTitleCase(flightBookings?.destination))
                }
            }
            // The secondary title is empty for every state not listed.
            it.otherTitle = when (flightBookings?.getBookingStateInConfigString()) {
                "your_journey_home" -> {
                    getString(R.string.day_of_return)
                }

                "your_holiday_starts_here" -> {
                    getString(R.string.Guide_to_day_of_travel_for_flight, flightBookings?.destination)
                }

                "on_trip" -> {
                    getString(R.string.on_trip_for_flight, flightBookings?.destination)
                }

                else -> ""
            }
            /*On_Click listener for guide to perfect holiday pre-departure*/
            it.tileFlightTrip.setOnClickListener(GuideToPerfectHolidayClickListener(it, this))
            /*Share The Holiday Click Listener*/
            it.imgShareFlight.setOnClickListener {
                // The lead time is computed the same way as in the promo analytics, so a missing
                // stored time counts from today. The share screen receives the countdown values
                // currently held in the binding.
                val startDate = LocalDate(flightBookings?.flightBookingData?.bookingStoredTime?.let {
                    Date(
                        it
                    )
                })
                val endDate = flightBookings?.flightBookingData?.departTimeMillis?.let { Date(it) }
                val leadTime: String = DateDifferenceCalculator.calculate(endDate, startDate)
                firebaseAnalyticsHelper.trackEventForShareHoliday(
                    "share_holiday_button",
                    HolidayType.Flight.bradNameForAnalytics,
                    AnalyticsUtils.isTradeBooking(),
                    "Pre_Departure",
                    leadTime,
                    flightBookings?.bookingReference.toString()
                )
                val intent = Intent(activity, ShareHolidayHPBSActivity::class.java)
                intent.putExtra("days", viewBinding?.progressDays)
                intent.putExtra("hours", viewBinding?.progressHours)
                intent.putExtra("min", viewBinding?.progressMinutes)
                intent.putExtra("sec", viewBinding?.progressSeconds)
                intent.putExtra("leadTime", leadTime)
                startActivity(intent)
            }
        }
        // Both configs are requested on every view creation.
        homePanelViewModel.callAppConfigData(HolidayType.Flight)
        homePanelViewModel.callSingleAppConfigData()

        // Both views must exist in the layout, because the !! below throws if either lookup
        // returns null.
        val progressBar: PulseProgressIndicator? = view.findViewById(com.callarix.block_widget.R.id.pulse_progress_bar)
        val busyIndicatorLayout: ConstraintLayout? = view.findViewById(R.id.busy_indicator)
        busyDialog = null
        busyDialog = BusyDialog(busyIndicatorLayout!!, progressBar!!)

        // Posts OpenFeedbackFragment after logging the feedback click.
        viewBinding?.includeFlightWelcomeHomeState?.surveyTile?.setOnClickListener {
            val feedbackLabel = getString(R.string.leave_feedback).replace(" ", "_")
            firebaseAnalyticsHelper.sendFeedbackClickEvent("AirlineFlight", feedbackLabel, "how_did_we_do", "homepage", "hpbs")
            EventBus.getDefault().post(SharedEvents.OpenFeedbackFragment())
        }

        /*On click listener for terms and conditions*/
        viewBinding?.tvTermsConditions?.setOnClickListener(TermsClickListener(this))

        // Each count emission updates the boarding pass badge and its accessibility text.
        homePanelViewModel.boardingPassCount.observe(viewLifecycleOwner, Observer { count: String? -> showBoardingPassCount(count) })
        FirebaseAnalyticsHelper.oldPageRef = "flight_HPBS_Homepage"

        // Runs only when the preference flag read earlier is set.
        if (checkInUpdatePending) {
            homePanelViewModel.checkFlightBookingStatus(flightBookings)
        }

        // Each new view gets one spacing decoration per carousel. Both bindings must be present or
        // the !! throws.
        welcomeStateRecyclerView = viewBinding?.includeFlightWelcomeHomeState?.rvPromoCarousel!!
        welcomeStateRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                welcomeStateRecyclerView.context, R.dimen.new_promo_left_right_padding
            )
        )
        otherStateRecyclerView = viewBinding?.rvPromoCarousel!!
        otherStateRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                otherStateRecyclerView.context, R.dimen.new_promo_left_right_padding
            )
        )

        // start qualtrics survey
        val openSurvey = arguments?.getBoolean("OPEN_SURVEY") ?: false
        // The busy indicator is shown before initialization, and the callbacks dismiss it. The
        // properties and view visit are set right after the initialize call, without waiting for
        // its callback.
        if (openSurvey) {
            busyDialog?.show()
            val userData = flightBookings?.bookingReference
            Qualtrics.instance().setLogLevel(QualtricsLogLevel.INFO)
            Qualtrics.instance().initializeProject(
                "BRAND_ID_PLACEHOLDER", "PROJECT_ID_PLACEHOLDER",
                userData, requireContext(),
                QualtricsProjectInitCallbackInitProject(requireActivity(), busyDialog)
            )
            Qualtrics.instance().properties.setString("BookingReference", userData)
            Qualtrics.instance().properties.setString("DeviceType", "Android")
            Qualtrics.instance().properties.setString("activity", requireActivity().javaClass.simpleName)
            Qualtrics.instance().registerViewVisit(requireActivity().javaClass.simpleName)
            // Clears the flag in the arguments, so a later re-creation of this view with the same
            // arguments does not start the survey again.
            arguments?.putBoolean("OPEN_SURVEY", false)
            arguments?.putAll(arguments)
        }

        // The welcome-home config is fetched only in WelcomeHome, but its observer is registered
        // in every state.
        if (flightBookings?.bookingState == BookingState.WelcomeHome) {
            homePanelViewModel.getWelcomeHomeConfig()
        }
        homePanelViewModel.welcomeHomeLiveData.observe(viewLifecycleOwner, Observer { content -> showWelcomeHomeContent(content) })
        viewBinding?.includeFlightWelcomeHomeState?.tileFaq?.setOnClickListener(
            FaqTileClickListener(this, 1)
        )
        homePanelViewModel.analyticsPromoOfferList.observe(viewLifecycleOwner, Observer(AnalyticsPromoObserver(this, 0)))
    }

    /**
     * Word for word the compiled helper MultiCaseRunnable, kind 1: posts
     * navigation and theme events, then starts a countdown only for the two pre-departure states.
     */
    private fun onResumeLaidOut() {
        // Asks the host to show the back button, app bar and bottom navigation, marks tab 3 active
        // and applies the flight theme.
        val flightsHomePanelFragment = this
        EventBus.getDefault().post(SharedEvents.ShowBack)
        EventBus.getDefault().post(SharedEvents.ShowAppBar)
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
        EventBus.getDefault().post(SharedEvents.SetNavTabActive(3))
        EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Flight))
        val bookingStateInConfigString = flightsHomePanelFragment.flightBookings?.getBookingStateInConfigString()
        if (bookingStateInConfigString == "pre_departure" || bookingStateInConfigString == "inside_pre_departure") {
            // The remaining time is departure minus now. For example, a departure one day ahead
            // gives 86,400,000 ms, and a past departure gives a negative value that is still
            // passed to the timer.
            val now = Date()
            val remainingMillis = flightsHomePanelFragment.flightBookings?.departTimeMillis?.let { it - now.time }
            // The day progress is reset to 0 out of the total_days_count resource before the timer
            // starts updating it.
            flightsHomePanelFragment.viewBinding?.progressDay?.setCustomProgress(
                0L,
                flightsHomePanelFragment.resources.getInteger(R.integer.total_days_count).toLong()
            )
            // No departure time means no timer, and the day progress stays at 0.
            if (remainingMillis != null) {
                val countDownTimer = flightsHomePanelFragment.createCountDownTimer(remainingMillis)
                flightsHomePanelFragment.countDownTimer = countDownTimer
                countDownTimer.start()
            }
        }
        // Boarding pass count is re-requested for the snapshot's reference on every resume.
        flightsHomePanelFragment.homePanelViewModel.determineBoardingPassCount(
            true,
            flightsHomePanelFragment.flightBookings?.bookingReference
        )
    }

    /** Counts down to departure in one-second steps on this panel's binding. */
    fun createCountDownTimer(millisInFuture: Long): CountDownTimer = FlightsCountDownTimer(millisInFuture, this)

    /** Word for word MultiCaseFunction5 kind 0: binds the promo offers into a horizontal list. */
    private fun showPromoOffers(recyclerView: RecyclerView, termsView: Jet2TextView?, offers: ArrayList<PromoOfferItem>) {
        // Each emission gets a new horizontal layout manager and a new adapter, replacing whatever
        // the list held before.
        val fragment = this
        recyclerView.layoutManager =
            LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
        if (termsView != null) {
            // Terms are only shown when at least one offer carries terms and conditions
            termsView.visibility =
                if (offers.any { it.isTermCondition == true }) View.VISIBLE else View.GONE
        }
        // The holiday type comes from the provider's current booking at emission time, not from
        // the snapshot.
        val booking = bookingProviderViewModel.getCurrentBooking()
        val holidayType = booking?.holidayType
        val adapter: RecyclerView.Adapter<PromoCardsAdapter.ViewHolder> =
            PromoCardsAdapter(offers, true, holidayType, fragment)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /** Word for word DispatchingFunction2 kind 1: the boarding pass tile's count badge. */
    private fun showBoardingPassCount(count: String?) {
        // A null or empty count hides the badge and resets the tile's description. For example, a
        // count of "2" shows "2" and describes the tile as "2" followed by the accessibility
        // string.
        val fragment = this
        if (count != null && count.isNotEmpty()) {
            fragment.viewBinding?.tvBoardingPassCount?.visibility = android.view.View.VISIBLE
            fragment.viewBinding?.tvBoardingPassCount?.text = count
            fragment.viewBinding?.tvBoardingPassCount?.contentDescription = count
            fragment.viewBinding?.tileBoardingPass?.contentDescription =
                "$count${fragment.getString(R.string.accessibility_hpbst_boarding_pass)}"
        } else {
            fragment.viewBinding?.tvBoardingPassCount?.visibility = android.view.View.GONE
            fragment.viewBinding?.tileBoardingPass?.contentDescription =
                fragment.getString(R.string.hpbst_boarding_pass)
        }
    }

    /** Word for word FragmentUiCallback kind 1: the welcome-home texts of the flights config. */
    private fun showWelcomeHomeContent(resource: Any?) {
        // Only Resource.Success is handled, and any other resource leaves the current texts
        // unchanged. The response is cast to WelcomeHomeConfig, and only its flights entry is
        // used.
        val fragment = this
        if (resource is Resource.Success<*>) {
            fragment.welcomeHomeContent = (resource.response as WelcomeHomeConfig?)?.flights
            fragment.welcomeHomeContent?.let { content ->
                fragment.viewBinding?.includeFlightWelcomeHomeState?.apply {
                    tvFlightWelcomeHomeMsg.text = content.subtitle
                    tvFancyPackageHoliday.text = content.midSubtitle
                    btnBookMyNextFlight.text = content.findDestinationCTA
                    tileFindPackageHoliday.text = content.rebookHolidayCTA
                }
            }
        }
    }

    /**
     * Gives the base class the same fragment-scoped instance the layout is bound to.
     */
    override fun getViewModel(): HomePanelViewModel {
        return homePanelViewModel
    }

    /**
     * Dispatches a trip-panel tile tap by view id, and ids not listed do nothing. Flights,
     * passengers and essentials open the trip screen at indexes 0, 1 and 2.
     */
    fun openYourTrip(tileId: Int, bookingReference: String? = "", bookedState: String) {
        when (tileId) {
            R.id.tileTravelSafety -> {
                HomePanelAnalyticsUtils.sendTileCustomEvent(
                    "https://app.airline.example/flights/safe-travel#flights",
                    "covid_tile_click",
                    "0",
                    AnalyticsUtils.getHomePageBookedStatus()
                )
                EventBus.getDefault()
                    .post(SharedEvents.OpenWebView("https://app.airline.example/flights/safe-travel#flights", true))
            }

            R.id.tileFlights -> {
                HomePanelAnalyticsUtils.sendTileCustomEvent(
                    "flight_tab",
                    "flight_tile_click",
                    "0",
                    AnalyticsUtils.getHomePageBookedStatus()
                )
                EventBus.getDefault().post(SharedEvents.OpenYourTrip(0))
            }

            R.id.tilePassengers -> {
                HomePanelAnalyticsUtils.sendTileCustomEvent(
                    "passengers_tab",
                    "passenger_tile_click",
                    "0",
                    AnalyticsUtils.getHomePageBookedStatus()
                )
                EventBus.getDefault().post(SharedEvents.OpenYourTrip(1))
            }

            R.id.tileEssentials -> {
                HomePanelAnalyticsUtils.sendTileCustomEvent(
                    "essential_tab",
                    "essential_tile_click",
                    "0",
                    AnalyticsUtils.getHomePageBookedStatus()
                )
                EventBus.getDefault().post(SharedEvents.OpenYourTrip(2))
            }

            // Manage booking posts the auto-login event with the given booking reference and no
            // analytics event.
            R.id.btnManageBooking -> EventBus.getDefault().post(
                SharedEvents.OpenMMBAutoLogin(
                    BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
                    bookingReference,
                    null,
                    true
                )
            )

            R.id.tileUsefulDocuments -> {
                // A missing count is logged as "0"; otherwise the current count text is sent.
                if (homePanelViewModel.boardingPassCount.value == null) {
                    HomePanelAnalyticsUtils.sendTileCustomEvent(
                        "useful_document",
                        "useful_document_tile_click",
                        "0",
                        AnalyticsUtils.getHomePageBookedStatus()
                    )
                } else {
                    HomePanelAnalyticsUtils.sendTileCustomEvent(
                        "useful_document",
                        "useful_document_tile_click",
                        homePanelViewModel.boardingPassCount.value as String,
                        AnalyticsUtils.getHomePageBookedStatus()
                    )
                }
                EventBus.getDefault().post(
                    SharedEvents.UsefulDocumentClick(
                        homePanelViewModel.boardingPassCount.value as String?,
                        homePanelViewModel.themeHolidayType.value as HolidayType?
                    )
                )
            }

            R.id.tileBoardingPass -> {
                if (homePanelViewModel.boardingPassCount.value == null) {
                    HomePanelAnalyticsUtils.sendTileCustomEvent(
                        "boarding_pass",
                        "boarding_pass_tile",
                        "0",
                        AnalyticsUtils.getHomePageBookedStatus()
                    )
                } else {
                    HomePanelAnalyticsUtils.sendTileCustomEvent(
                        "boarding_pass",
                        "boarding_pass_tile",
                        homePanelViewModel.boardingPassCount.value as String,
                        AnalyticsUtils.getHomePageBookedStatus()
                    )
                }

                // whether to open the boarding pass view page or the fallback screen
                val showViewBoardingPassPage =
                    (homePanelViewModel.boardingPassCount.value != null) && homePanelViewModel.boardingPassCount.value.toString() != "0" && !homePanelViewModel.boardingPassCount.value.toString().isBlank()

                if (showViewBoardingPassPage) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenViewBoardingPassPage(
                            bookingProviderViewModel.getCurrentBooking()?.bookingReference
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        SharedEvents.BoardingPassClick(
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles the welcome-home and offer tiles. WelcomeHome and PostWelcomeHome bookings log
     * through sendWelcomeHomeTileEvent, and other states log through sendTileCustomEvent.
     */
    fun tileClick(tileId: Int) {
        val booking = bookingProviderViewModel.getCurrentBooking()
        val status = booking?.bookingState

        when (tileId) {
            R.id.tileFlightSeeYourDocuments -> {
                if (booking?.bookingState != BookingState.WelcomeHome && booking?.bookingState != BookingState.PostWelcomeHome) {
                    // Here a null count is logged as the text "null".
                    HomePanelAnalyticsUtils.sendTileCustomEvent(
                        "useful_document",
                        "useful_document_tile_click",
                        homePanelViewModel.boardingPassCount.value.toString(),
                        AnalyticsUtils.getHomePageBookedStatus()
                    )
                } else {
                    HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent(
                        "Useful documents",
                        "travel_documents"
                    )
                }
                EventBus.getDefault().post(
                    SharedEvents.UsefulDocumentClick(
                        homePanelViewModel.boardingPassCount.value as String?,
                        homePanelViewModel.themeHolidayType.value as HolidayType?
                    )
                )
            }

            // Logs with a fixed count of "0" before posting the offers event.
            R.id.seeOurOffersTradeTile -> {
                HomePanelAnalyticsUtils.sendTileCustomEvent(
                    "offers",
                    "see_all_offers_tile_click",
                    "0",
                    AnalyticsUtils.getHomePageBookedStatus()
                )
                EventBus.getDefault().post(SharedEvents.OpenOffersForPromoCard())
            }

            R.id.btnBookMyNextFlight -> {
                if (booking?.bookingState != BookingState.WelcomeHome && booking?.bookingState != BookingState.PostWelcomeHome) {
                    HomePanelAnalyticsUtils.sendTileCustomEvent(
                        "flight_smart_search",
                        "find_next_flight_trip",
                        "0",
                        AnalyticsUtils.getHomePageBookedStatus()
                    )
                } else {
                    HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent(
                        "book_my_next_flight",
                        "flight_smart_search"
                    )
                }
                EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
            }

            R.id.tileFindPackageHoliday -> {
                HomePanelAnalyticsUtils.sendTileCustomEvent(
                    "holiday_smart_search",
                    "find_a_package_holiday",
                    "0",
                    AnalyticsUtils.getHomePageBookedStatus()
                )
                EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(HolidayType.Beach.brandName))
            }

            // The URL comes from the carousel config by holiday type: Flight uses the flight terms
            // URL, and every other type uses the holiday one. A null config gives the text "null".
            R.id.tvTermsConditions -> {
                val url: String
                val isFlight: Boolean
                if (bookingProviderViewModel.getCurrentBooking()?.holidayType == HolidayType.Flight) {
                    url = homePanelViewModel.hpbsOfferCarouselData?.term_condition_flight_url.toString()
                    isFlight = true
                } else {
                    url = homePanelViewModel.hpbsOfferCarouselData?.term_condition_holiday_url.toString()
                    isFlight = false
                }
                // Only WelcomeHome and PostWelcomeHome log this tap, sending the base URL joined
                // with the chosen path.
                if (status == BookingState.WelcomeHome || status == BookingState.PostWelcomeHome) {
                    HomePanelAnalyticsUtils.sendWelcomeHomeTileEvent(
                        "t&cs_apply",
                        CommonConstants.HOLIDAY_BASE_URL + url
                    )
                }
                // The modal uses the holiday type's brand colour, and a null holiday type yields a
                // null event.
                EventBus.getDefault().post(
                    bookingProviderViewModel.getCurrentBooking()?.holidayType?.let {
                        SharedEvents.OpenWebViewModal(
                            url,
                            "Terms and conditions",
                            it.brandColor,
                            isFlight
                        )
                    }
                )
            }
        }
    }

    /**
     * The "Jet2Menu" type opens the in-flight menu, using a fixed Belfast PDF when the booking is
     * from Belfast and the card's URL otherwise. Any other type opens the shop menu, and type must
     * be non-null there.
     */
    fun openMenuOrPdf(url: String, type: String?, hType: HolidayType?) {
        if (type == "Jet2Menu") {
            val pdfUrl = if (bookingProviderViewModel.isBelfast()) {
                "https://www.airline.example/media/flights/app/menus/menu-belfast.pdf"
            } else {
                url
            }
            EventBus.getDefault().post(SharedEvents.OpenInFlightMenu(pdfUrl, type))
        } else {
            EventBus.getDefault().post(SharedEvents.OpenShopMenu(url, type!!, hType))
        }
    }

    /**
     * Landscape removes gravity and gives the carousel a fixed width from dimens. Portrait centres
     * the layout and lets the carousel wrap its content. The welcome-home layout's params must be
     * FrameLayout.LayoutParams, or the cast throws.
     */
    fun updateWelcomeHomeLayout() {
        val deviceConfig = activity?.resources?.configuration?.orientation
        var layoutParams: FrameLayout.LayoutParams =
            viewBinding?.includeFlightWelcomeHomeState?.welcomeHomeLayout?.layoutParams as FrameLayout.LayoutParams
        var carouselLayoutParams =
            viewBinding?.includeFlightWelcomeHomeState?.rvPromoCarousel?.layoutParams

        if (deviceConfig == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.gravity = Gravity.NO_GRAVITY
            viewBinding?.includeFlightWelcomeHomeState?.welcomeHomeLayout?.layoutParams = layoutParams
            carouselLayoutParams?.width = resources.getDimensionPixelSize(R.dimen.layout_width)
            viewBinding?.includeFlightWelcomeHomeState?.rvPromoCarousel?.layoutParams = carouselLayoutParams
        } else {
            layoutParams.gravity = Gravity.CENTER
            viewBinding?.includeFlightWelcomeHomeState?.welcomeHomeLayout?.layoutParams = layoutParams
            carouselLayoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
            viewBinding?.includeFlightWelcomeHomeState?.rvPromoCarousel?.layoutParams = carouselLayoutParams
        }
    }

    /**
     * Ignores a null results map. An entry keyed "Error" dismisses the busy indicator, shows a
     * toast and logs the message. Any passed entry starts project evaluation, and the busy
     * indicator then stays up until the evaluation callback.
     */
    class QualtricsProjectInitCallbackInitProject(
        val activity: Activity, var busyDialog: BusyDialog?
    ) : IQualtricsProjectInitializationCallback {
        override fun run(projectInitializationResults: Map<String, InitializationResult>?) {
            if (projectInitializationResults == null) {
                return
            }
            for ((key, value) in projectInitializationResults) {
                if (key == "Error") {
                    busyDialog?.dismiss()
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.qualtrics_error_message),
                        Toast.LENGTH_LONG
                    ).show()
                    Log.e("QualtricsInit", value.message)
                } else if (value.passed()) {
                    Qualtrics.instance().evaluateProject(QualtricsEvaluationCallback(activity, busyDialog))
                }
            }
        }
    }

    /**
     * Implements both the map-based evaluation callback and the single-result callback. Both
     * versions display the intercept, record an impression and click, and dismiss the busy
     * indicator.
     */
    class QualtricsEvaluationCallback(
        private val context: Context, private val busyDialog: BusyDialog?
    ) : IQualtricsProjectEvaluationCallback, IQualtricsCallback {

        override fun run(targetingResults: Map<String, TargetingResult>) {
            for (entry in targetingResults) {
                val uid = entry.key
                val targetingResult = entry.value
                if (targetingResult.passed()) {
                    // The "Error" key is acted on only when its result passed. A failed result for
                    // any key is skipped.
                    if (uid == "Error") {
                        busyDialog?.dismiss()
                        Toast.makeText(
                            context,
                            context.getString(R.string.qualtrics_error_message),
                            Toast.LENGTH_LONG
                        ).show()

                        Log.e("QualtricsInit", "${targetingResult.error?.localizedMessage}")
                    } else if (uid == "INTERCEPT_ID_PLACEHOLDER") {
                        // The intercept is displayed first, and then an impression and a click are
                        // recorded on its result.
                        Qualtrics.instance().displayIntercept(context, uid)
                        targetingResult.recordImpression() //Record the impression on the server for this interception
                        targetingResult.recordClick() //Record the click on the result for interception
                        busyDialog?.dismiss()
                    }
                }
            }
            // Dismisses after the loop in every case, including an empty map or one where no entry
            // passed.
            busyDialog?.dismiss()
        }

        /**
         * Displays the intercept id that the map version matches, without checking whether the
         * result passed. A null result skips only the recording.
         */
        override fun run(targetingResult: TargetingResult?) {
            Qualtrics.instance().displayIntercept(context, "INTERCEPT_ID_PLACEHOLDER")
            targetingResult?.recordImpression()
            targetingResult?.recordClick()
            busyDialog?.dismiss()
        }
    }
}
