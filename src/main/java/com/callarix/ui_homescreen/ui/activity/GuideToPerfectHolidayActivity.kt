/*
 * Shows a brand-coloured guide or checklist screen for one booking. The screen first reads the
 * current booking, or a booking matched by a deeplink reference, then loads the guide content off
 * the main thread. It then picks a flight-only or holiday section from the booking state, the
 * trade flag and the requested item tag. showHolidayContent stores the chosen section and calls
 * updateChecklist, which either builds the list at once for guides or sends checklist data to
 * GuideViewModel, whose checkList LiveData rebuilds the list. User-added checklist items live in
 * checkedContents, change through the dialog callbacks and are saved in onStop, while adapter
 * callbacks open documents, videos and web pages or finish with a result.
 */
package com.callarix.ui_homescreen.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_models.CheckedContent
import com.callarix.block_common_models.ChecklistGuideHolidayFlight
import com.callarix.block_common_models.HolidayContentItem
import com.callarix.block_common_models.PerfectHolidayContent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.convertToHolidayContentItem
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.ActivityGuideToPerfectHolidayBinding
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.ui.adapter.GuideToHolidayAdapter
import com.callarix.ui_homescreen.ui.fragment.AddChecklistItemFragment
import com.callarix.ui_homescreen.utility.getQueryMap
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.ui_homescreen.viewmodel.GuideViewModel
import com.callarix.ui_webviewkit.ui.fragment.Jet2WebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.AddItemClickListener
import javax.inject.Inject

/**
 * Both the guide adapter and the add-item dialog call back into this class, so list taps and
 * dialog results all reach the methods below and work on the same checkedContents list.
 */
@AndroidEntryPoint
class GuideToPerfectHolidayActivity : Hilt_GuideToPerfectHolidayActivity(),
    GuideToHolidayAdapter.GuideToPerfectHolidayIntf, AddChecklistItemFragment.ChecklistItemHost {

    lateinit var binding: ActivityGuideToPerfectHolidayBinding

    @Inject
    lateinit var homeInteractor: HomeInteractor

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Set to true on each added item and reset to false whenever the add/edit dialog is opened.
     */
    private var checkListChanged = false
    private var isTradeBooking = false
    private var bookingState: BookingState? = null
    private var checklistGuideFlight: ChecklistGuideHolidayFlight? = null
    private var bookingData: BookingData? = null
    private var flightBookingResponse: FlightBookingResponse? = null
    /**
     * The section on screen. Its modalTitle decides between checklist and guide handling in
     * updateChecklist and onStop, and setupGuideList builds no adapter while this value or its
     * content data is null.
     */
    private var perfectHolidayContent: PerfectHolidayContent? = null
    private var holidayType: HolidayType? = null
    /**
     * Replaced on every setupGuideList call, and left null when there is no section content to
     * show.
     */
    var guideToHolidayAdapter: GuideToHolidayAdapter? = null
    /**
     * Every content list is narrowed to the entries whose theme equals this value before the first
     * entry is taken.
     */
    private var themeName: String = ""
    /**
     * Custom checklist items. The dialog callbacks edit this list in place, and the customListMap
     * observer replaces it as a whole.
     */
    private var checkedContents = java.util.ArrayList<CheckedContent>()
    private val guideViewModel: GuideViewModel by viewModels()
    /**
     * Set to the holiday or the flight booking reference when a checklist section is shown. onStop
     * saves the checklist under this key.
     */
    private var bookingReference: String? = ""
    /**
     * Fragment tag used when the add/edit dialog is shown.
     */
    var ADD_CHECKLIST = "add_checklist"
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * Chooses between checklist, guide and itinerary sections before departure. A missing or empty
     * extra gives an empty tag, which leads to the fallback checklist branches.
     */
    private var itemTag = ""
    internal var lastSeenTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_to_perfect_holiday)
        binding.executePendingBindings()
        setSupportActionBar(binding.toolbarGuideToPerfectJourney)
        // Without a current booking, every booking field stays null and themeName stays empty. The
        // deeplink lookup below can still fill them in.
        bookingProviderViewModel.getCurrentBooking()?.let {
            bookingData = it.holidayBookingData
            flightBookingResponse = it.flightBookingData
            holidayType = it.holidayType
            bookingState = it.bookingState
            isTradeBooking = it.isTradeBooking
            themeName = it.holidayType.themeName
        }
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.clGuideToSmoothJourney)
        // Checklist sections are shown once the view model has merged the custom items
        guideViewModel.checkList.observe(this) { contentItems ->
            holidayType?.let {
                setupGuideList(it, "${perfectHolidayContent?.modalTitle}", contentItems)
            }
        }
        // The observer only replaces checkedContents while bookingReference is not null.
        // updateChecklist can set it to null when the booking has no reference.
        guideViewModel.customListMap.observe(this) { customListMap ->
            bookingReference?.let { checkedContents = customListMap }
        }
        itemTag = if (!intent.getStringExtra("hpbs_item_tag").isNullOrEmpty()) {
            "${intent.getStringExtra("hpbs_item_tag")}"
        } else ""

        // Read on the main thread before the coroutine starts. The deeplink extra holds a booking
        // reference, not a URL.
        val allBooking = bookingProviderViewModel.getAllBooking()
        val bookingId = intent.getStringExtra("deeplink")
        // The booking lookup and the content fetch run on IO, and all view work is switched back
        // to Main below.
        CoroutineScope(Dispatchers.IO).launch {
            if (!bookingId.isNullOrEmpty()) {
                // The first booking whose holiday or flight reference equals the deeplink value
                // wins. With no match, the fields read from the current booking stay as they are.
                allBooking?.firstOrNull {
                    it.holidayBookingData?.bookingReference == bookingId ||
                        it.flightBookingData?.bookingReference == bookingId
                }?.let { setBookingDetails(it) }
            }
            // Loaded whether or not a deeplink was given. Both section choosers read from this one
            // object.
            checklistGuideFlight = homeInteractor.getChecklistGuideHolidayFlight()
            withContext(Dispatchers.Main) {
                // A booking with flight data but no holiday data gets the flight-only guide.
                // Everything else, including both being null, takes the holiday path. These two
                // fields come from the current booking read at start, or from the deeplinked
                // booking when setBookingDetails found one.
                if (bookingData == null && flightBookingResponse != null) {
                    gotoFlightGuideTrip(checklistGuideFlight, bookingState, themeName)
                } else {
                    gotoChecklistGuideHolidayFlight(
                        checklistGuideFlight, bookingState, themeName, isTradeBooking,
                        "${holidayType?.brandName}"
                    )
                }
            }
        }
        // Back navigation sets no result, unlike openCheckFlightTime, which returns RESULT_OK with
        // an action.
        binding.ivClose.setOnClickListener { onBackPressed() }
        // The compiled AddItemClickListener: one tap a second opens the add-item dialog (a double tap opens one), and
        // each accepted tap is reported.
        binding.btnAddChecklist.setOnClickListener(AddItemClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only when the activity is created.
        getAppKillSwitchRemoteConfig()
    }

    override fun onStop() {
        super.onStop()
        // Only the two checklist sections save the checklist under bookingReference. Guide
        // sections skip this step.
        if (perfectHolidayContent?.modalTitle == "Holiday checklist") {
            guideViewModel.saveCheckList(bookingReference)
        } else if (perfectHolidayContent?.modalTitle == "Trip checklist") {
            guideViewModel.saveCheckList(bookingReference)
        }

        // The custom items are keyed by the holiday booking reference whichever section is shown,
        // so a flight-only booking with no bookingData skips this save.
        bookingData?.bookingReference?.let { guideViewModel.saveCheckListContent(it, checkedContents) }
    }

    override fun openPDf(url: String, title: String) {
        // Every value here is fixed or comes from the brand. pdf_name stays the same whatever url
        // is opened.
        val params: HashMap<String, String> = HashMap()
        params["page_referral"] = "${holidayType?.brandName}" + "_in_resort_timeline"
        params["page"] = "${holidayType?.brandName}" + "_welcome_pack"
        params["category"] = "page_redirect"
        params["label"] = "Read your welcome pack"
        params["brand"] = "${holidayType?.brandName}"
        params["pdf_name"] = "welcome_info_beach.pdf"
        firebaseAnalyticsHelper.sendFirebaseEvent("page_view", params)

        // The viewer receives the URL, the title and the brand colour as extras. A missing holiday
        // type sends a null colour.
        val intent = Intent(this@GuideToPerfectHolidayActivity, DocumentViewerActivity::class.java)
        intent.putExtra("pdfUrl", url)
        intent.putExtra("title", title)
        intent.putExtra("color", this.holidayType?.brandColor)
        startActivity(intent)
    }

    override fun openVideo(url: String) {
        holidayType?.brandName?.let { brandName ->
            firebaseAnalyticsHelper.trackCustomEvent(
                "page_view",
                brandName + "_in_resort_timeline",
                brandName + "_welcome_video",
                "page_redirect",
                "Watch our welcome video",
                brandName, "", ""
            )
        }
        // The result of getQueryMap on the URL is passed on unchanged as the "v" extra.
        val videoId = getQueryMap(url)
        val intent = Intent(this, YoutubeActivity::class.java)
        intent.putExtra("v", videoId)
        startActivity(intent)
    }

    override fun openWebContent(url: String, modalTitle: String?) {
        var webUrl = url
        holidayType?.brandName?.let { brandName ->
            firebaseAnalyticsHelper.trackCustomEvent(
                "page_view",
                brandName + "_in_resort_timeline",
                brandName + "_Jet2shop_magazine",
                "page_redirect",
                "See Jet2shop magazine",
                brandName, "", ""
            )
        }
        // A relative path such as "/magazine" becomes HOLIDAY_BASE_URL + "/magazine". Any URL
        // starting with "https" also starts with "http", so it is left as it is.
        if (!webUrl.startsWith("http")) {
            webUrl = "${CommonConstants.HOLIDAY_BASE_URL}$webUrl"
        }
        val jet2WebViewFragment =
            Jet2WebViewFragment.newInstance(webUrl, modalTitle, holidayType?.brandColor)
        jet2WebViewFragment.showAllowStateLoss(supportFragmentManager, "tag")
    }

    override fun openCheckFlightTime() {
        holidayType?.brandName?.let { brandName ->
            firebaseAnalyticsHelper.trackCustomEvent(
                "page_view",
                brandName + "_smooth_journey_timeline",
                brandName + "_Flights",
                "page_redirect",
                "Check flight times",
                brandName, "", ""
            )
        }
        // Sends the caller the "Check return flight" action and closes this screen, so the caller
        // handles the navigation.
        val intent = Intent()
        intent.putExtra("ACTION_CLICK", "Check return flight")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun openInFlightMenuPdf(url: String, conditionalAirportUrl: String) {
        var inFlightMenuPdfUrl = url
        holidayType?.brandName?.let { brandName ->
            firebaseAnalyticsHelper.trackCustomEvent(
                "page_view",
                brandName + "_in_resort_timeline",
                brandName + "_in-flight_menu",
                "page_redirect",
                "See our in-flight menu",
                brandName, "", ""
            )
        }
        // The alternate menu URL is used when the outbound flight departs from an airport
        // displayed as "Belfast" or the inbound flight arrives at one. Every other case keeps url.
        if(bookingData?.flightSummary?.outbound?.departureAirport?.displayName == "Belfast" || bookingData?.flightSummary?.inbound?.arrivalAirport?.displayName == "Belfast"){
            inFlightMenuPdfUrl = conditionalAirportUrl
        }
        val intent = Intent(this@GuideToPerfectHolidayActivity, DocumentViewerActivity::class.java)
        intent.putExtra("pdfUrl", inFlightMenuPdfUrl)
        intent.putExtra("title", getString(R.string.in_flight_menu))
        intent.putExtra("color", holidayType?.brandColor)
        startActivity(intent)
    }

    override fun openExternalBrowser(redirectUrl: String) {
        Utils.launchWebPageFromApp(this, redirectUrl)
    }

    //getSet Methods

    fun getCurrentHolidayType(): HolidayType? {
        return holidayType
    }

    fun setCurrentHolidayType(holidayType: HolidayType?) {
        this.holidayType = holidayType
    }

    /**
     * Called from the IO coroutine. It overwrites the fields filled in onCreate and makes this
     * booking the app-wide current booking through BookingProvider, so later getCurrentBooking
     * calls return it.
     */
    private fun setBookingDetails(booking: SingleAppBooking) {
        bookingData = booking.holidayBookingData
        flightBookingResponse = booking.flightBookingData
        holidayType = booking.holidayType
        bookingState = booking.bookingState
        isTradeBooking = booking.isTradeBooking
        themeName = "${holidayType?.themeName}"
        BookingProvider.setCurrentBooking(booking)
    }

    /** Shows the holiday guide or checklist section that fits the booking state and the requested item tag. */
    private fun gotoChecklistGuideHolidayFlight(
        flight: ChecklistGuideHolidayFlight?,
        bookingState: BookingState?,
        theme: String,
        isTradeBooking: Boolean,
        brand: String
    ) {
        // Hidden first. Only the checklist branches show it again, with a subtitle from the
        // content.
        binding.tvChecklistDescription.visibility = View.GONE
        // get(0) on an empty guide list, or [0] on a theme filter with no match, throws. The catch
        // only logs the error, so no section is stored or shown in that case.
        try {
            // Trade bookings read the trade* lists. The tree has the same shape as the non-trade
            // one below, except for OnTrip.
            if (isTradeBooking) {
                // These are the states after departure. PreDeparture is matched by type and the
                // other two by equality. A null state also enters here, matches no inner case, and
                // shows nothing.
                if (bookingState !is BookingState.PreDeparture
                    && bookingState != BookingState.InsidePreDeparture
                    && bookingState != BookingState.TravelImminent
                ) {
                    // For trade bookings only DayOfReturn and InResort have content here. OnTrip
                    // and other later states show nothing.
                    if (bookingState is BookingState.DayOfReturn) {
                        if (flight != null) {
                            flight.tradeHolidayStateContentGuide?.get(0)?.holidayFlightGuideDayOfReturn?.let { contents ->
                                showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                            }
                        }
                    } else if (bookingState is BookingState.InResort && flight != null) {
                        flight.tradeHolidayStateContentGuide?.get(0)?.holidayFlighGuideInresort?.let { contents ->
                            showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                        }
                    }
                } else if (itemTag == "holiday_checklist") {
                    // Before departure, the "holiday_checklist" tag shows the trade checklist
                    // together with its subtitle.
                    if (flight != null) {
                        flight.tradeHolidayChecklistContent?.let { contents ->
                            binding.tvChecklistDescription.text = flight.holidayChecklistSubTitle
                            binding.tvChecklistDescription.visibility = View.VISIBLE
                            showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                        }
                    }
                } else if (itemTag == "holiday_guide" && bookingState == BookingState.TravelImminent) {
                    // "holiday_guide" and the next tag, "journey_itinerary", both show the same
                    // day-of-travel guide, and only in TravelImminent. In PreDeparture, for
                    // example, either tag falls through to the checklist fallback.
                    if (flight != null) {
                        flight.tradeHolidayStateContentGuide?.get(0)?.holidayFlightDOTGuide?.let { contents ->
                            showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                        }
                    }
                } else if (itemTag == "journey_itinerary" && bookingState == BookingState.TravelImminent) {
                    if (flight != null) {
                        flight.tradeHolidayStateContentGuide?.get(0)?.holidayFlightDOTGuide?.let { contents ->
                            showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                        }
                    }
                } else if (flight != null) {
                    flight.tradeHolidayChecklistContent?.let { contents ->
                        binding.tvChecklistDescription.text = flight.holidayChecklistSubTitle
                        binding.tvChecklistDescription.visibility = View.VISIBLE
                        showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                    }
                }
            } else if (bookingState !is BookingState.PreDeparture
                && bookingState != BookingState.InsidePreDeparture
                && bookingState != BookingState.TravelImminent
            ) {
                // Non-trade bookings after departure: InResort and OnTrip share the in-resort
                // guide, DayOfReturn has its own guide, and any other state shows nothing.
                if (bookingState !is BookingState.InResort && bookingState != BookingState.OnTrip) {
                    if (bookingState is BookingState.DayOfReturn && flight != null) {
                        flight.holidayFlightStateContentGuide?.get(0)?.holidayFlightGuideDayOfReturn?.let { contents ->
                            showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                        }
                    }
                } else if (flight != null) {
                    flight.holidayFlightStateContentGuide?.get(0)?.holidayFlighGuideInresort?.let { contents ->
                        showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                    }
                }
            } else if (itemTag == "holiday_checklist") {
                // Same tag rules as the trade branch, but reading the non-trade checklist and
                // state-guide lists.
                if (flight != null) {
                    flight.holidayFlightCheklistContent?.let { contents ->
                        binding.tvChecklistDescription.text = flight.holidayChecklistSubTitle
                        binding.tvChecklistDescription.visibility = View.VISIBLE
                        showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                    }
                }
            } else if (itemTag == "holiday_guide" && bookingState == BookingState.TravelImminent) {
                if (flight != null) {
                    flight.holidayFlightStateContentGuide?.get(0)?.holidayFlightDOTGuide?.let { contents ->
                        showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                    }
                }
            } else if (itemTag == "journey_itinerary" && bookingState == BookingState.TravelImminent) {
                if (flight != null) {
                    flight.holidayFlightStateContentGuide?.get(0)?.holidayFlightDOTGuide?.let { contents ->
                        showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                    }
                }
            } else if (flight != null) {
                // Fallback checklist for non-trade bookings before departure, used for an empty or
                // unknown tag.
                flight.holidayFlightCheklistContent?.let { contents ->
                    binding.tvChecklistDescription.text = flight.holidayChecklistSubTitle
                    binding.tvChecklistDescription.visibility = View.VISIBLE
                    showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, brand)
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /** Shows the flight-only guide or checklist section that fits the booking state and the requested item tag. */
    private fun gotoFlightGuideTrip(
        flight: ChecklistGuideHolidayFlight?,
        bookingState: BookingState?,
        theme: String
    ) {
        // Every section here reports a fixed flight brand string to analytics instead of the brand
        // from holidayType.
        binding.tvChecklistDescription.visibility = View.GONE
        try {
            // After departure only OnTrip, which uses the in-resort guide, and DayOfReturn have
            // content. InResort or a null state shows nothing.
            if (bookingState !is BookingState.PreDeparture
                && bookingState != BookingState.InsidePreDeparture
                && bookingState != BookingState.TravelImminent
            ) {
                if (flight != null) {
                    flight.holidayFlightStateContentGuide?.get(0)?.let { guide ->
                        if (bookingState is BookingState.OnTrip) {
                            guide.holidayFlighGuideInresort?.let { contents ->
                                showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, "Jet2Flight")
                            }
                        } else if (bookingState is BookingState.DayOfReturn) {
                            guide.holidayFlightGuideDayOfReturn?.let { contents ->
                                showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, "Jet2Flight")
                            }
                        }
                    }
                }
            } else if (itemTag == "trip_checklist") {
                // Uses flightChecklistSubTitle, not the holiday subtitle, as the description.
                if (flight != null && flight.holidayFlightCheklistContent != null) {
                    flight.holidayFlightCheklistContent?.let { contents ->
                        binding.tvChecklistDescription.text = flight.flightChecklistSubTitle
                        binding.tvChecklistDescription.visibility = View.VISIBLE
                        showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, "Jet2Flight")
                    }
                }
            } else if (itemTag == "trip_guide" && bookingState == BookingState.TravelImminent) {
                // The trip guide is shown only in TravelImminent. Earlier, "trip_guide" falls
                // through to the checklist fallback below.
                if (flight != null) {
                    flight.holidayFlightStateContentGuide?.get(0)?.holidayFlightDOTGuide?.let { contents ->
                        showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, "Jet2Flight")
                    }
                }
            } else if (flight != null && flight.holidayFlightCheklistContent != null) {
                // Fallback for any other tag before departure. Nothing is shown when the checklist
                // content is null.
                flight.holidayFlightCheklistContent?.let { contents ->
                    binding.tvChecklistDescription.text = flight.flightChecklistSubTitle
                    binding.tvChecklistDescription.visibility = View.VISIBLE
                    showHolidayContent(contents.filter { it.theme == theme }[0], bookingState, "Jet2Flight")
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    private fun setupGuideList(
        currentFlowHoliday: HolidayType,
        modalTitle: String,
        contentItems: ArrayList<HolidayContentItem>?
    ) {
            val recyclerGuideToPerfect = binding.recyclerGuideToPerfect
            // A new layout manager is built on every call, because the list is rebuilt on each
            // checkList emission and on each guide refresh.
            val layoutManager = LinearLayoutManager(this)
            recyclerGuideToPerfect.layoutManager = layoutManager
            recyclerGuideToPerfect.setHasFixedSize(true)
            recyclerGuideToPerfect.setItemViewCacheSize(Constants.ITEM_CACHE_SIZE)
            // Cleared first, so when there is no section content the recycler gets a null adapter
            // and shows an empty list.
            guideToHolidayAdapter = null
            if (perfectHolidayContent != null && perfectHolidayContent!!.perfectHolidayContentData != null) {
                guideToHolidayAdapter = GuideToHolidayAdapter(
                    this,
                    currentFlowHoliday, this, modalTitle, contentItems
                )
            }
            // The adapter gets the shared view model so its rows can read and change the same
            // checklist state.
            guideToHolidayAdapter?.setViewModel(guideViewModel)
            recyclerGuideToPerfect.adapter = guideToHolidayAdapter
            // Always shown here. updateChecklist's guide branch hides it again right after this
            // call.
            binding.tvChecklistDescription.visibility = View.VISIBLE
        }

    override fun handleButtonClick(
        action: String,
        modalLink: String?,
        modalTitle: String?,
        tag: String?
    ) {
        // Only the listed tags go on to analytics and navigation. Any other tag, including null,
        // returns at once.
        when (tag) {
            "mmb_home_page",
            "check_flight",
            "add_seats",
            "add_meals_and_sandwiches",
            "book_airport_car_parking",
            "add_bag",
            "add_travel_insurance",
            "book_experience",
            "add_accommodation",
            "view_transfers",
            "add_online_checkin",
            "contact_us",
            "view_offers" -> {
            }
            else -> return
        }
        var category = ""
        var label = ""
        val brand = holidayType?.brandName
        // Maps the button text to an analytics category and label. For example, "View offers" with
        // brand X gives category "X_offers". An unmatched action leaves both empty, but the event
        // is still sent.
        when(action){
            "View Excursions" ->{
                category = "${brand}_excursions"
                label = "Discover our excursions"
            }
            "View transfer details" ->{
                category = "${brand}_transfer"
                label = "View transfer details"
            }
            "Check return flight" ->{
                category = "${brand}_return_flight"
                label = "Check return flight"
            }
            "Read More" ->{
                category = "${brand}_staying_safe"
                label = "Staying safe on holiday"
            }
            "View offers" ->{
                category = "${brand}_offers"
                label = "View offers"
            }
            "Contact us" ->{
                category = "${brand}_contact_us"
                label = "Access 24/7 support"
            }
        }
            // No event is sent without a brand name, so the "null_" prefixes built above are never
            // reported.
            if (brand != null) {
                firebaseAnalyticsHelper.trackCustomEvent(
                    "page_view",
                    "${brand}_in_resort_timeline",
                    category,
                    "page_redirect",label,
                    brand, "", ""
                )
            }
        // handleHomeAction runs about 50 ms later on the main looper. finish() is called first, so
        // the activity it receives is already finishing.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ homeInteractor.handleHomeAction(tag, modalLink, this, action) }, 50)
        finish()
    }

    /**
     * The state comes from the view model's current booking, not from this activity's bookingState
     * field. The trade flag comes from AnalyticsUtils. A state that maps to null sends no event.
     */
    override fun sendEventOnChecklistItemClick(action : String, brand:String, checklistItem: String) {
        val bookingState =
            bookingProviderViewModel.getBookingStateForEvent(bookingProviderViewModel.getCurrentBooking()?.bookingState)
        bookingState?.let {
            firebaseAnalyticsHelper.sendGuideAndChecklistEvent(
                "smooth_journey_checklist",
                action,
                it,
                checklistItem,
                AnalyticsUtils.isTradeBooking(),
                brand
            )
        }
    }

    /**
     * The item is added at the end, and the full list is sent back through updateChecklist so the
     * view model can merge it.
     */
    override fun addCheckListItem(checkListItem: CheckedContent){
        checkedContents.add(checkListItem)
        checkListChanged = true
        updateChecklist(checkedContents)
    }

    fun removeCheckListItem(checkListItem: CheckedContent){
        // Only the first item with a matching uniqueTag is removed. The break right after remove
        // keeps the iterator from advancing over a changed list, which would throw
        // ConcurrentModificationException.
        val iterator = checkedContents.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.uniqueTag == checkListItem.uniqueTag) {
                checkedContents.remove(item)
                break
            }
        }

        // An emptied list is saved at once. A non-empty list waits for the save in onStop.
        if (checkedContents.isEmpty()) {
            bookingData?.bookingReference?.let { guideViewModel.saveCheckListContent(it, checkedContents) }
        }

        updateChecklist(checkedContents)
    }

    override fun sendCheckListEvent(
        eventName: String,
        action: String,
        title: String,
        description: String
    ) {
        firebaseAnalyticsHelper.sendChecklistEvent(eventName, action,title,description)
    }

    /**
     * The edited item replaces the old one at the same index, so the checklist order is kept. With
     * no match the list is unchanged, but it is still sent again.
     */
    override fun updateCheckListItem(oldCheckListItem: CheckedContent, checkListItem: CheckedContent) {
        val iterator = checkedContents.iterator()
        while (iterator.hasNext()) {
            val checked = iterator.next()
            if (checked.uniqueTag == oldCheckListItem.uniqueTag) {
                val index = checkedContents.indexOf(checked)
                checkedContents.remove(checked)
                checkedContents.add(index, checkListItem)
                break
            }
        }
        updateChecklist(checkedContents)
    }


    /**
     * Entry point for both section choosers. It stores the section, sets the header, and shows the
     * list through updateChecklist.
     */
    private fun showHolidayContent(holidayContent: PerfectHolidayContent, bookingState: BookingState?, brand : String) {
        this.perfectHolidayContent = holidayContent
        binding.tvHeader.text = holidayContent.modalTitle
        // Passes a new empty list, not checkedContents, so the first merge for a checklist starts
        // with no custom items from this activity.
        updateChecklist(ArrayList())
        val bookingStateForEvent = bookingProviderViewModel.getBookingStateForEvent(bookingState)
        if (bookingStateForEvent != null) {
            // A "view" event reports the text "null" as its checklist item.
            firebaseAnalyticsHelper.sendGuideAndChecklistEvent(
                "smooth_journey_checklist", "view",
                bookingStateForEvent, "null",
                AnalyticsUtils.isTradeBooking(),
                brand
            )
        }
    }
    /**
     * The parameter hides the checkedContents field of the same name. Callers pass either the
     * field or an empty list.
     */
    private fun updateChecklist(checkedContents: ArrayList<CheckedContent>) {
        // With no holiday type this does nothing at all: no toolbar colour, no add button change
        // and no list.
        holidayType?.let {
            binding.toolbarGuideToPerfectJourney.setBackgroundColor(ContextCompat.getColor(this, it.brandColor))
            if(this.holidayType != null) {
                if (perfectHolidayContent?.modalTitle != "Holiday checklist" && perfectHolidayContent?.modalTitle != "Trip checklist"){
                    binding.btnAddChecklist.visibility = View.GONE
                } else {
                    binding.btnAddChecklist.visibility = View.VISIBLE
                }
            }

            // A holiday checklist is keyed by the holiday booking reference and a trip checklist
            // by the flight reference. The key is stored for onStop and for the customListMap
            // observer.
            if (perfectHolidayContent?.modalTitle == "Holiday checklist") {
                bookingReference = bookingData?.bookingReference
                // The merge is started but not waited for, so this method returns before the list
                // changes.
                CoroutineScope(Dispatchers.IO).launch {
                    guideViewModel.migrateExtensibleData(
                        bookingData?.bookingReference,
                        perfectHolidayContent?.perfectHolidayContentData, checkedContents
                    )
                }
            } else if (perfectHolidayContent?.modalTitle == "Trip checklist") {
                bookingReference = flightBookingResponse?.bookingReference
                CoroutineScope(Dispatchers.IO).launch {
                    guideViewModel.migrateExtensibleData(
                        flightBookingResponse?.bookingReference,
                        perfectHolidayContent?.perfectHolidayContentData, checkedContents
                    )
                }
            } else {
                // Guide sections are built straight from the content data. The description is
                // hidden after setupGuideList has made it visible.
                setupGuideList(this.holidayType!!, "${perfectHolidayContent?.modalTitle}",
                perfectHolidayContent?.perfectHolidayContentData?.convertToHolidayContentItem())
                binding.tvChecklistDescription.visibility = View.GONE
            }
        }
    }

    /**
     * The tint always uses this activity's brand colour. holidayType must be set, or the !!
     * throws.
     */
    override fun changeIconColor(holidayType: String, guideIcon: ImageView) {
        DrawableCompat.setTint(
            guideIcon.drawable,
            ContextCompat.getColor(
                this, this.holidayType?.brandColor!!
            )
        )
    }

    /**
     * The URL is posted on the default EventBus, and whichever subscriber handles
     * SharedEvents.OpenWebView opens it. This activity does not open it itself.
     */
    override fun openWebView(url: String?) {
        EventBus.getDefault().post(url?.let { SharedEvents.OpenWebView(it) })
    }
    /**
     * With the default arguments the dialog opens in add mode with a new empty item.
     */
    fun addEditItemBtnClick(isEdit: Boolean = false, checkListItem: CheckedContent = CheckedContent()) {
        // This local value is the whole current booking and hides the bookingData field.
        val bookingData = bookingProviderViewModel.getCurrentBooking()
        checkListChanged = false
        // The dialog is created only when the current booking has a holiday type with a brand
        // colour. Otherwise nothing opens.
        val addChecklistFragment =
            bookingData?.holidayType?.brandColor?.let { AddChecklistItemFragment.newInstance() }
        addChecklistFragment?.showAllowStateLoss(supportFragmentManager, ADD_CHECKLIST)
        // The edit flag and the item are passed in after the show call, under the ADD_CHECKLIST
        // tag.
        addChecklistFragment?.setData(isEdit, checkListItem)
    }
}
