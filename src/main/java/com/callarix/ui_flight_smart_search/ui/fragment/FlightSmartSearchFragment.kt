/*
 * Drives a flight search form: departure and destination airports, one-way or return, travel
 * dates, passengers, and a button that validates the form and requests a results link. Every field
 * it shows is read from and written to FlightSearchDataManager.recentSearchData, a shared object
 * outside the fragment, so the getters and the SearchPanelListener callbacks keep no local copy.
 * Panel clicks launch picker screens; selections come back through the listener overrides, each of
 * which writes the shared data and then calls the matching update*Panel method to redraw. These
 * update methods cascade: the airports decide whether the date panels are enabled, the departure
 * date decides whether a return date may stay, and the radio group decides whether the return
 * panel is shown. On search, the view model's link LiveData is observed, and a non-empty link is
 * stored in preferences and posted as a sticky EventBus event.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.base.utils.Utility
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.KspScrollState
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.analytics.FlightSearchAppsFlyerEvent
import com.callarix.ui_flight_smart_search.analytics.FlightSearchAppsFlyerEventImpl
import com.callarix.ui_flight_smart_search.analytics.SearchAnalytics
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsImpl
import com.callarix.ui_flight_smart_search.databinding.FragmentFlightSmartSearchBinding
import com.callarix.ui_flight_smart_search.listener.SearchModuleListener
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity
import com.callarix.ui_flight_smart_search.ui.passenger.ActivitySelectPassengers
import com.callarix.ui_flight_smart_search.ui.recentSearch.FlightRecentSearchActivity
import com.callarix.ui_flight_smart_search.utils.SearchUtils
import com.callarix.ui_flight_smart_search.utils.SmartSearchUtils
import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import unnamed.HomeOpenOnClickListener
import javax.inject.Inject

/**
 * Fragment that renders the search panel and implements SearchPanelListener, so picker screens and
 * recent-search flows can push selections back into it; it has no field state of its own for the
 * search itself, only UI helpers and analytics senders.
 */
@Deprecated("Use FlightSmartSearchFragmentV1 instead")
@AndroidEntryPoint
class FlightSmartSearchFragment : Hilt_FlightSmartSearchFragment<FlightSmartSearchViewModel, FragmentFlightSmartSearchBinding>,
    SearchPanelListener {
    /**
     * Only assigned through the one-argument constructor; with the no-argument constructor it
     * stays null.
     */
    var searchModuleListener: SearchModuleListener? = null

    constructor() : super()

    constructor(searchListener: SearchModuleListener) : this() {
        this.searchModuleListener = searchListener
    }

    /**
     * Bound to the layout in onViewCreated and used for recent searches, airport lists, booking
     * reference and the flight search call; getViewModel returns this same instance.
     */
    private val flightViewModel by viewModels<FlightSmartSearchViewModel>()
    lateinit var mContext: Context
    private var busyDialog: BusyDialog? = null
    /**
     * Set to true by findFlightsRecentSearch and back to false by findMyFlightsSelected once a
     * results link has been saved.
     */
    private var isRecentSearchFlow: Boolean = false
    var searchAnalytics: SearchAnalytics = SearchAnalyticsImpl()
    var appsFlyerEvent: FlightSearchAppsFlyerEvent = FlightSearchAppsFlyerEventImpl()
    private val bookingProviderViewModel by viewModels<BookingProviderViewModel>()
    /**
     * Fallback page referral for the impression event in onResume, read from the "page_ref"
     * argument in onViewCreated and defaulting to "homepage".
     */
    private var pageRef: String = ""
    /**
     * Hash codes of the departure date, return date and passengers, captured by setUI when the
     * form is first drawn.
     */
    private var oldSearchDataHashCodeDeprtDate: Int? = null
    private var oldSearchDataHashCodeDestReturnDate: Int? = null
    private var oldSearchDataHashCodePaxCount: Int? = null
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    companion object {
        /**
         * Shared across all instances because it sits in the companion object; the carousel scroll
         * listener stores the last idle scroll position here under HolidayType.Flight.
         */
        var flightKSPHashMap: HashMap<HolidayType, KspScrollState> = HashMap()
        const val ONE_WAY = ", one-way"
        /**
         * Global flag read by searchFlights: while true, a search does not write the search data
         * to the database or refresh the recent-search count.
         */
        var isSameFlightSearchData: Boolean = false
    }

    override fun getLayoutId() = R.layout.fragment_flight_smart_search

    /**
     * These getters read straight from the shared recentSearchData on every access, so they always
     * reflect the latest writes made by any callback below.
     */
    override val departureDate: LocalDate? get() {
        return FlightSearchDataManager.recentSearchData.departDateSelected
    }

    override val departureSelected: ArrayList<DepartureData> get() {
        return FlightSearchDataManager.recentSearchData.departureDataList
    }

    override val destinationSelected: ArrayList<DestinationLevelOne> get() {
        return FlightSearchDataManager.recentSearchData.destinationDataList
    }

    override val passengers: Passengers get() {
        return FlightSearchDataManager.recentSearchData.passengers
    }

    override val returnDate: LocalDate? get() {
        return FlightSearchDataManager.recentSearchData.returnDateSelected
    }

    override val isReturnJourney: Boolean get() {
        return FlightSearchDataManager.recentSearchData.isReturn
    }

    override val isUkAirports: Boolean get() {
        return FlightSearchDataManager.recentSearchData.isUKAirports
    }

    /**
     * Setters write only the shared flags and do not redraw any panel; callers must refresh the UI
     * themselves.
     */
    override fun setReturnJourney(isReturn: Boolean) {
        FlightSearchDataManager.recentSearchData.isReturn = isReturn
    }

    override fun setUkAirport(isUKAirports: Boolean) {
        FlightSearchDataManager.recentSearchData.isUKAirports = isUKAirports
    }

    /**
     * Redraws the destination panel: the title wording depends on the return radio, and a
     * selection replaces the title with one airport's name and code or with a count.
     */
    private fun updateToPanel() {
        val titleDest = if (viewBinding?.radioReturn != null && viewBinding!!.radioReturn.isChecked) {
            getString(R.string.destination_airports_title)
        } else {
            getString(R.string.flight_destination_title)
        }

        var description = titleDest
        // With one destination the panel shows its name and code; with, say, three it shows "3"
        // followed by the destinations_selected string; with none the title from above stays.
        if (!FlightSearchDataManager.recentSearchData.destinationDataList.isNullOrEmpty()) {
            if (FlightSearchDataManager.recentSearchData.destinationDataList.size == 1) {
                description = SmartSearchUtils.addAirportNameAndCode(
                    FlightSearchDataManager.recentSearchData.destinationDataList[0].airportName,
                    FlightSearchDataManager.recentSearchData.destinationDataList[0].code
                )

            } else {
                description = FlightSearchDataManager.recentSearchData.destinationDataList.size.toString() +
                        " " + getString(R.string.destinations_selected)

            }
        }
        viewBinding?.toPanel?.setDescription(description)
        // The destination panel is disabled until at least one departure airport exists, because
        // destinations depend on the chosen origin.
        viewBinding?.toPanel?.disableSmartSearchView(departureSelected.isNullOrEmpty())
        // Re-evaluates whether the date panels may be used now that the destination set has
        // changed.
        updateDepartSmartSearch()
        viewBinding?.toError?.visibility = View.GONE

    }

    /**
     * Clearing destinations also clears the departure date, since a date picked for the old route
     * no longer applies, and hides every validation error.
     */
    override fun clearSelectedDestination() {
        FlightSearchDataManager.recentSearchData.destinationDataList.clear()
        updateToPanel()
        clearDepartDate()
        updateDepartSmartSearch()
        hideErrors()
    }

    override fun clearSelectedDeparture() {
        FlightSearchDataManager.recentSearchData.departureDataList.clear()
        updateFromPanel()
        clearDepartDate()
        updateDepartSmartSearch()
        hideErrors()
    }

    /**
     * Destinations are always cleared; departures are cleared only when resetDestinationOnly is
     * false. Both panels are redrawn either way.
     */
    override fun clearDepartureAndDestinationData(resetDestinationOnly: Boolean) {
        FlightSearchDataManager.recentSearchData.destinationDataList.clear()
        if (!resetDestinationOnly) {
            FlightSearchDataManager.recentSearchData.departureDataList.clear()
        }
        updateFromPanel()
        updateToPanel()
    }

    /**
     * The destination panel is redrawn too, because its enabled state depends on whether
     * departures exist.
     */
    override fun departureSelected(departureDataList: ArrayList<DepartureData>) {
        FlightSearchDataManager.recentSearchData.departureDataList = departureDataList
        updateFromPanel()
        updateToPanel()
    }

    override fun destinationSelected(destinationDataList: ArrayList<DestinationLevelOne>) {
        FlightSearchDataManager.recentSearchData.destinationDataList = destinationDataList
        updateToPanel()
    }

    override fun clearReturnDate() {
        FlightSearchDataManager.recentSearchData.returnDateSelected = null
        updateReturnPanel()
    }

    /**
     * Setting the date to null makes updateDepartDatePanel show the placeholder and clear the
     * return date as well.
     */
    override fun clearDepartDate() {
        FlightSearchDataManager.recentSearchData.departDateSelected = null
        updateDepartDatePanel()
    }

    override fun clearSelectedCalender() {
        clearDepartDate()
        clearReturnDate()
    }

    /**
     * A null argument behaves like clearDepartDate, since updateDepartDatePanel handles the null
     * case.
     */
    override fun departureDate(departSelected: LocalDate?) {
        FlightSearchDataManager.recentSearchData.departDateSelected = departSelected
        updateDepartDatePanel()
    }

    override fun returnDate(returnSelected: LocalDate?) {
        FlightSearchDataManager.recentSearchData.returnDateSelected = returnSelected
        updateReturnPanel()
    }

    /**
     * Stores the picked passengers, redraws the guests panel and reports the party with the
     * current journey type to search analytics.
     */
    override fun guestModel(passengers: Passengers) {
        FlightSearchDataManager.recentSearchData.passengers = passengers
        updateGuestsPanel(passengers)
        searchAnalytics.sendPaxEvent(
            passengers,
            FlightSearchDataManager.recentSearchData.isReturn
        )
    }

    override fun clearPassenger() {
        // The reset is to 2 adults, 0 children and 0 infants.
        FlightSearchDataManager.recentSearchData.passengers.mAdultCount = 2
        FlightSearchDataManager.recentSearchData.passengers.mChildCount = 0
        FlightSearchDataManager.recentSearchData.passengers.mInfantCount = 0
        updateGuestsPanel(FlightSearchDataManager.recentSearchData.passengers)
    }

    /**
     * Order matters: setUI checks a radio button before the group's change listener is attached
     * further down, so the initial state does not fire filter analytics or a second round of panel
     * updates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateLayoutWidth()
        viewBinding?.viewModel = flightViewModel
        viewBinding?.lifecycleOwner = this

        val busyIndicator = viewBinding?.loader?.busyIndicator
        val pulseProgressBar = viewBinding?.loader?.pulseProgressBar
        // The busy dialog exists only when both loader views are present in the binding; otherwise
        // show() calls on it are skipped.
        busyDialog = if (busyIndicator != null && pulseProgressBar != null) {
            BusyDialog(busyIndicator, pulseProgressBar)
        } else {
            null
        }
        mContext = requireContext()
        // When the view model signals that recent searches are loaded, the recent-search button
        // and its count are refreshed.
        flightViewModel.recentSearchComplete.observe(viewLifecycleOwner) {
            updateRecentSearchButton()
        }
        //Check if user logged in to myjet2, then get recent search from myjet2
        val isMyJet2UserLoggedIn = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        val isMyJet2Recentsearch = SharedPrefUtils.getPref("is_myjet2_flight_recent_search", false)
        // Both preference flags must be true before the account-based recent search is requested,
        // with the busy dialog shown while it loads.
        if (isMyJet2UserLoggedIn && isMyJet2Recentsearch) {
            busyDialog?.show()
            flightViewModel.getMyJet2RecentSearch()
        }
        setUI()
        viewBinding?.toPanel?.setOnClickListener {
            openAirportScreen(DepartureDestSelection.destination)
        }
        viewBinding?.fromPanel?.setOnClickListener {
            openAirportScreen(DepartureDestSelection.departure)
        }
        viewBinding?.guestsPanel?.setOnClickListener {
            openGuestsScreen()
        }
        // The departure date panel opens the calendar for both journey types, unlike the return
        // panel, which goes through openCalendar and opens it only for return journeys.
        viewBinding?.departDatePanel?.setOnClickListener {
            firebaseAnalyticsHelper.sendClickEvent(
                "Choose_dates", "page_redirect",
                "Search_dates", "Search"
            )
            // The fragment is handed to SearchBaseActivity before each picker screen is started,
            // here and in the other launch methods.
            SearchBaseActivity(this)
            activity?.let {
                it.startActivity(Intent(it, CalendarActivity::class.java))
            }
        }
        viewBinding?.returnDatePanel?.setOnClickListener {
            openCalendar()
        }
        // Switching journey type writes isReturn into the shared data, reports the filter choice,
        // then redraws destination, departure date and return panels because their titles and
        // visibility depend on it.
        viewBinding?.radioGroupJourneyType?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_return -> {
                    FlightSearchDataManager.recentSearchData.isReturn = true
                    sendFilterEvent(true)
                    updateToPanel()
                    updateDepartDatePanel()
                    updateReturnPanel()
                }

                R.id.radio_one_way -> {
                    FlightSearchDataManager.recentSearchData.isReturn = false
                    sendFilterEvent(false)
                    updateToPanel()
                    updateDepartDatePanel()
                    updateReturnPanel()
                }
            }
            // After either switch the checked radio is drawn bold and the other plain, as setUI
            // does on first draw.
            viewBinding?.radioReturn?.run {
                typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            viewBinding?.radioOneWay?.run {
                typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        viewBinding?.btRecentSearch?.setOnClickListener {
            openRecentSearches()
        }
        viewBinding?.searchPanelButton?.setOnClickListener {
            validateAndSearch()
        }
        viewBinding?.includeFlightsSmartSearchCarousalFooter?.horizontalItemRecyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only an idle state is recorded, so the stored position reflects where
                    // scrolling settled, not intermediate frames.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        flightKSPHashMap[HolidayType.Flight] = KspScrollState().apply {
                            // The position is the first fully visible item
                            // (RecyclerView.NO_POSITION, -1, if none is), and the offset is the x
                            // of the first attached child, or 0 if there is none.
                            position = layoutManager.findFirstCompletelyVisibleItemPosition()
                            offSet = layoutManager.getChildAt(0)?.x ?: 0f
                        }

                    }
                }
            })
        val bundle = arguments
        // Used later as the page referral when no "last_page_name" preference is set.
        pageRef = bundle?.getString("page_ref") ?: "homepage"
        flightViewModel.removeCrossSellData(HolidayType.Flight)

        // One-shot preference: when set, the return date panel is clicked programmatically, which
        // opens the calendar only if the return radio is checked, and the flag is reset so it
        // fires once.
        if (SharedPrefUtils.getPref("cross_sell_pof_data", false)) {
            viewBinding?.returnDatePanel?.performClick()
            SharedPrefUtils.putPref("cross_sell_pof_data", false)
        }
        AdobeEventHelper.sendScreenEvent("flights_smart_search_panel")
    }

    /**
     * In landscape both the scroll container and the carousel footer are capped to a maximum
     * width; in portrait they fill the parent.
     */
    private fun updateLayoutWidth() {
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The width is the smaller of the landscape screen width and max_landscape_width; for
            // example a 2400 px screen with a 1200 px limit gives 1200 px, and a 1000 px screen
            // gives 1000 px.
            val layoutWidth =
                (Utility.screenWidthForLandScape(activity as Activity)).coerceAtMost(
                    resources.getDimensionPixelSize(R.dimen.max_landscape_width)
                )
            viewBinding?.llScrollMain?.run {
                val layoutParams = layoutParams
                layoutParams?.width = layoutWidth
                // The params are assigned back to the view because setting layoutParams requests a
                // new layout; changing the width on the existing object alone does not.
                this.layoutParams = layoutParams
            }
            viewBinding?.includeFlightsSmartSearchCarousalFooter?.consParent?.run {
                val layoutParams = layoutParams
                layoutParams?.width = layoutWidth
                this.layoutParams = layoutParams
            }
        } else {
            viewBinding?.llScrollMain?.run {
                val layoutParams = layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
            viewBinding?.includeFlightsSmartSearchCarousalFooter?.consParent?.run {
                val layoutParams = layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * Redraws the departure date: a set date is formatted with a one-way suffix when needed, while
     * a missing date shows the placeholder and clears the return date, since a return cannot exist
     * without an outbound date.
     */
    private fun updateDepartDatePanel() {
        updateDepartSmartSearch()
        if (departureDate != null) {
            departureDate?.run {
                formatDepartDate(this).let {
                    viewBinding?.departDatePanel?.setDescription(it)
                }
            }
        } else {
            viewBinding?.departDatePanel?.setDescription(getString(R.string.smart_search_leaving_desc))
            // The return wording overrides the leaving placeholder just set, so a return journey
            // shows only the return placeholder.
            if (isReturnJourney) {
                viewBinding?.departDatePanel?.setDescription(getString(R.string.smart_search_return_desc))
            }
            clearReturnDate()
        }
        // Enablement of the return panel is recalculated and the panel redrawn after any departure
        // change.
        updateReturnSmartSearch()
        updateReturnPanel()
        viewBinding?.departError?.visibility = View.GONE
    }

    /**
     * The departure date panel starts disabled and is enabled only when both departure and
     * destination lists are non-empty; otherwise any return date is cleared.
     */
    private fun updateDepartSmartSearch() {
        viewBinding?.departDatePanel?.disableSmartSearchView(true)
        if (!destinationSelected.isNullOrEmpty() && !departureSelected.isNullOrEmpty()) {
            viewBinding?.departDatePanel?.disableSmartSearchView(false)
            updateReturnSmartSearch()
        } else {
            clearReturnDate()
        }
    }

    /**
     * Same rule as updateDepartSmartSearch, applied to the return date panel.
     */
    private fun updateReturnSmartSearch() {
        viewBinding?.returnDatePanel?.disableSmartSearchView(true)
        if (!destinationSelected.isNullOrEmpty() && !departureSelected.isNullOrEmpty()) {
            viewBinding?.returnDatePanel?.disableSmartSearchView(false)
        } else {
            clearReturnDate()
        }
    }

    /**
     * Hides the recent-search button when the history count is 0; otherwise updates the count
     * label and shows it.
     */
    private fun updateRecentSearchButton() {
        if (FlightSearchDataManager.getSearchHistoryCount() == 0) {
            viewBinding?.btRecentSearch?.visibility = View.GONE
        } else {
            updateRecentSearchCount()
            viewBinding?.btRecentSearch?.visibility = View.VISIBLE
        }
    }

    /**
     * For a one-way journey ONE_WAY is appended, so a formatted date becomes that date followed by
     * ", one-way".
     */
    private fun formatDepartDate(departureDate: LocalDate): String {
        return if (isReturnJourney) {
            DateUtils.convertLocalDateToString(departureDate)
        } else {
            "${DateUtils.convertLocalDateToString(departureDate)}$ONE_WAY"
        }
    }

    /**
     * Visibility follows the return radio button, not the shared isReturn flag, so the two must be
     * kept in step by callers.
     */
    private fun updateReturnPanel() {
        val selectedReturnDate = returnDate
        if (viewBinding?.radioReturn?.isChecked == true) {
            viewBinding?.returnDatePanel?.setTitle(getString(R.string.bt_return))
            // The description is first emptied so a cleared return date leaves no stale text, and
            // is then filled only when a return date exists.
            viewBinding?.returnDatePanel?.setDescription(getString(R.string.empty_string))
            viewBinding?.returnDatePanel?.visibility = View.VISIBLE
            viewBinding?.departDatePanel?.dateSearchViewBinding?.searchIcon?.visibility = View.GONE
            selectedReturnDate?.run {
                viewBinding?.returnDatePanel?.setDescription(DateUtils.convertLocalDateToString(selectedReturnDate))
            }
        } else {
            viewBinding?.returnDatePanel?.setTitle(getString(R.string.empty_string))
            viewBinding?.returnDatePanel?.setDescription(getString(R.string.empty_string))
            viewBinding?.returnDatePanel?.visibility = View.GONE
            // For one-way journeys the search icon moves to the departure date panel because the
            // return panel is hidden.
            viewBinding?.departDatePanel?.dateSearchViewBinding?.searchIcon?.visibility = View.VISIBLE


        }
        // Redrawing the dates hides both date validation errors.
        viewBinding?.departError?.visibility = View.GONE
        viewBinding?.returnError?.visibility = View.GONE
    }

    private fun updateRecentSearchCount() {
        viewBinding?.recentSearchesLabel?.text =
            FlightSearchDataManager.getSearchHistoryCount().toString()
    }

    /**
     * First draw from the shared data: checks the radio that matches isReturn, redraws every
     * panel, and bolds the checked radio.
     */
    private fun setUI() {
        if (isReturnJourney) {
            viewBinding?.radioReturn?.isChecked = true
        } else {
            viewBinding?.radioOneWay?.isChecked = true
        }
        updateFromPanel()
        updateToPanel()
        updateDepartDatePanel()
        updateReturnPanel()
        viewBinding?.radioReturn?.run {
            typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        viewBinding?.radioOneWay?.run {
            typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // The hash snapshot is taken in a coroutine on the main dispatcher, so it runs after setUI
        // has returned.
        CoroutineScope(Dispatchers.Main).launch {
            val recentSearchData = FlightSearchDataManager.recentSearchData
            oldSearchDataHashCodeDeprtDate = recentSearchData.departDateSelected?.hashCode()
            oldSearchDataHashCodeDestReturnDate = recentSearchData.returnDateSelected?.hashCode()
            oldSearchDataHashCodePaxCount = recentSearchData.passengers.hashCode()
        }
    }


    private fun updateGuestsPanel(passengerModel: Passengers) {
        // The child count is taken to include infants, so infants are subtracted first; for
        // example 2 adults, a child count of 3 and 1 infant give 2 children and 1 infant on the
        // panel.
        val actualChildCount: Int = passengerModel.mChildCount - passengerModel.mInfantCount
        if (actualChildCount == 0) {
            if (passengerModel.mInfantCount == 0) {
                // With neither children nor infants only the adult text is shown, with a leading
                // space.
                viewBinding?.guestsPanel?.setDescription(
                    " " + SearchUtils.getSuffixForAdult(passengerModel.mAdultCount)
                )
            } else {
                viewBinding?.guestsPanel?.setDescription(
                    SearchUtils.getSuffixForAdult(passengerModel.mAdultCount) + ", " +
                            SearchUtils.getSuffixForInfant(passengerModel.mInfantCount)
                )
            }
        } else {
            if (passengerModel.mInfantCount == 0) {
                viewBinding?.guestsPanel?.setDescription(
                    SearchUtils.getSuffixForAdult(passengerModel.mAdultCount) + ", " +
                            SearchUtils.getSuffixForChild(actualChildCount)
                )
            } else {
                viewBinding?.guestsPanel?.setDescription(
                    SearchUtils.getSuffixForAdult(passengerModel.mAdultCount) + ", " +
                            SearchUtils.getSuffixForChild(actualChildCount) + ", " +
                            SearchUtils.getSuffixForInfant(passengerModel.mInfantCount)
                )
            }
        }
    }

    /**
     * Re-applies the width cap when the device rotates while the fragment is alive.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutWidth()
    }

    /**
     * Logs the click for analytics, then opens the recent-search screen with a fade transition.
     */
    private fun openRecentSearches() {
        firebaseAnalyticsHelper.sendClickEvent(
            "Recent searches",
            "page_redirect", "Search_recent", "Search"
        )
        SearchBaseActivity(this)
        activity?.run {
            startActivity(Intent(this, FlightRecentSearchActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    private fun openAirportScreen(selectionType: DepartureDestSelection) {
        val prefFromHome = "true"
        SearchBaseActivity(this)
        // One method serves both airport panels: departure opens DepartureActivity, destination
        // opens DestinationActivity, and the selector extra carries the enum name after a fixed
        // key prefix.
        val intent = Intent(activity, if (selectionType == DepartureDestSelection.departure) DepartureActivity::class.java else DestinationActivity::class.java)
        intent.putExtra(Constants.FROM_HOME, prefFromHome)
        intent.putExtra(
            Constants.DEPARTURE_DEST_SELECTOR,
            Constants.DEPARTURE_DEST_SELECT_KEY + selectionType.name
        )
        startActivity(intent)
    }

    /**
     * Sends a new Passengers object holding only the current adult, child and infant counts, so
     * the intent carries a separate object rather than recentSearchData.passengers itself.
     */
    private fun openGuestsScreen() {
        mContext.let {
            SearchBaseActivity(this)
            val intent = Intent(activity, ActivitySelectPassengers::class.java)
            val passengerModel1 = Passengers(childAges = null, mInfantCount = 0, mChildrenOver2Count = 0)
            passengerModel1.mInfantCount = passengers.mInfantCount
            passengerModel1.mChildCount = passengers.mChildCount
            passengerModel1.mAdultCount = passengers.mAdultCount
            intent.putExtra(PASSENGER_MODAL, passengerModel1)
            // Started from the host activity, so the result with
            // PASSENGER_REQUEST_CODE_SMART_SEARCH_WIDGET goes to the activity's onActivityResult,
            // not the fragment's.
            activity?.startActivityForResult(
                intent, PASSENGER_REQUEST_CODE_SMART_SEARCH_WIDGET
            )
            activity?.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
    }

    /**
     * Opens the calendar only when the return radio is checked; for one-way journeys the click
     * does nothing.
     */
    private fun openCalendar() {
        if (viewBinding?.radioReturn != null && viewBinding!!.radioReturn.isChecked) {
            firebaseAnalyticsHelper.sendClickEvent(
                "Choose_dates", "page_redirect",
                "Search_dates", "Search"
            )
            SearchBaseActivity(this)
            activity?.let {
                it.startActivity(Intent(it, CalendarActivity::class.java))
            }
        }
    }

    /**
     * Each resume marks this page as current, refreshes the recent-search button and requests the
     * airport list.
     */
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "flights_smart_search_panel")
        updateRecentSearchButton()
        flightViewModel.getAirportList()
        flightViewModel.airportList.observe(
            this
        ) { }
        // Page visit events are sent after a 50 ms delay on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            AdobeEventHelper.sendPageVisitEvents()
        }, 50)

        searchAnalytics.sendFlightPageViewImpressionEvent(
            brand = getHolidayType(0).brandNameFirebaseAnalytics,
            pageReferral = SharedPrefUtils.getPref(
                "last_page_name",
                null as String?
            ) ?: pageRef,
            countOfRecentSearches = FlightSearchDataManager.getSearchHistoryCount(),
            bookingReference = flightViewModel.getBookingReference().toString(),
            label = if (FlightSearchDataManager.getSearchHistoryCount() > 0) "with_recent_search"
            else "without_recent_search"
        )
    }

    /**
     * Records this page as the last one, so the next page's impression can report it as the
     * referral.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "flights_smart_search_panel")
        super.onPause()
    }

    /**
     * Redraws the form from a given SearchData, such as a recent search, while airports, journey
     * type and passengers still come from the shared data.
     */
    override fun updateSearchPanelFields(searchData: SearchData) {

        updateFromPanel()

        updateToPanel()


        // A departure date earlier than today is dropped: the shared date is cleared, the
        // placeholder shown and the return date cleared; the inner check repeats the outer one.
        if (searchData.departDateSelected != null && searchData.departDateSelected?.isBefore(
                LocalDate.now()
            ) == true
        ) {
            if (searchData.departDateSelected?.isBefore(LocalDate.now()) == true) {
                clearDepartDate()
            }
            viewBinding?.departDatePanel?.setDescription(getString(R.string.smart_search_leaving_desc))

            if (isReturnJourney) {

                viewBinding?.departDatePanel?.setDescription(getString(R.string.smart_search_return_desc))
            }
            clearReturnDate()
        } else {
            // Otherwise the panels show the given search's dates, and an absent date leaves that
            // panel's text unchanged.
            searchData.departDateSelected?.let {
                viewBinding?.departDatePanel?.setDescription(formatDepartDate(it))
            }
            searchData.returnDateSelected?.run {
                viewBinding?.returnDatePanel?.setDescription(DateUtils.convertLocalDateToString(this))
            }
        }

        // If this changes the checked radio, the group listener fires, sending a filter event and
        // redrawing the panels.
        if (isReturnJourney) {
            viewBinding?.radioReturn?.isChecked = true
        } else {
            viewBinding?.radioOneWay?.isChecked = true
        }

        updateGuestsPanel(searchData.passengers)
    }

    /**
     * Called with a results link: saves it and leaves the recent-search flow.
     */
    override fun findMyFlightsSelected(searchUrl: String) {
        saveRecentSearchUrl(searchUrl)
        isRecentSearchFlow = false
    }

    override fun findFlightsRecentSearch(
        searchData: SearchData,
        updateRecent: Boolean,
        page: String,
        subText: String,
        isFromRecentSearch: Boolean
    ) {
        // The recent-search record is updated only when updateRecent is false, and the search then
        // runs on the given data.
        if (!updateRecent) {
            FlightSearchDataManager.updateRecentSearch(searchData)
        }
        searchFlights(searchData)
        isRecentSearchFlow = true
    }

    override fun getViewModel(): FlightSmartSearchViewModel {
        return flightViewModel
    }

    /**
     * Starts a search and waits for the view model's link.
     */
    private fun searchFlights(searchDataFlight: SearchData) {
        // While isSameFlightSearchData is true the database write and count refresh are skipped.
        if (!isSameFlightSearchData) {
            FlightSearchDataManager.updateSearchDataInDB()
            updateRecentSearchCount()
        }

        var awaitingResult = false
        // Earlier observers are removed first, so repeated searches do not stack handlers that
        // would act on one link several times.
        flightViewModel.flightsSearchLinkLiveData.removeObservers(viewLifecycleOwner)

        // LiveData hands its current value to a new observer at once; awaitingResult is still
        // false at that moment, so a link left from an earlier search is ignored.
        flightViewModel.flightsSearchLinkLiveData.observe(viewLifecycleOwner) { fullUrl ->
            if (!awaitingResult) return@observe
            if (fullUrl == FlightSmartSearchViewModel.FIND_FLIGHTS_API_FAILURE) {
                // A link that could not be built shows the failure dialog (its button opens home)
                viewBinding?.findButtonProgressBar?.visibility = View.GONE
                Jet2AlertDialog.showDialog(
                    requireContext(),
                    R.string.flight_smart_search_api_failure_title,
                    R.string.flight_smart_search_api_failure_msg,
                    R.string.flight_smart_search_api_failure_btn_text,
                    HomeOpenOnClickListener(),
                    false
                )
            } else if (!fullUrl.isNullOrEmpty()) {
                // this version's view model hands one results URL (no outbound/inbound pair to check)
                findMyFlightsSelected(fullUrl)
            } else if (fullUrl.isNullOrEmpty()) {
                updateFromPanel()
                updateToPanel()
                viewBinding?.fromPanel?.performClick()
            }
        }
        // Set just before the call, so only values delivered from here on are acted on.
        awaitingResult = true
        flightViewModel.searchFlightApiCall(searchDataFlight)
    }

    /**
     * Checks the fields in order and shows only the first missing one's error; for example with no
     * departure and no destination only the departure error appears.
     */
    fun validateAndSearch() {
        when {
            departureSelected.isNullOrEmpty() -> {
                viewBinding?.fromError?.visibility = View.VISIBLE
            }

            destinationSelected.isNullOrEmpty() -> {
                viewBinding?.toError?.visibility = View.VISIBLE
            }

            departureDate == null -> {
                viewBinding?.departError?.visibility = View.VISIBLE
            }

            // For a missing return date the departure error is made invisible, keeping its space,
            // and the return error is shown.
            returnDate == null && isReturnJourney -> {
                viewBinding?.departError?.visibility = View.INVISIBLE
                viewBinding?.returnError?.visibility = View.VISIBLE
            }

            else -> {
                // With all fields valid the login flag is cleared, the button progress bar is
                // shown and the shared search data is searched.
                FlightSearchDataManager.recentSearchData.isMyJet2Login = false
                viewBinding?.findButtonProgressBar?.visibility = View.VISIBLE
                viewBinding?.findButtonProgressBar?.resume()
                searchFlights(FlightSearchDataManager.recentSearchData)
            }
        }
        // Runs after every attempt, valid or not, so the recent-search button reflects the current
        // history count.
        updateRecentSearchButton()
    }

    /**
     * Redraws the departure panel from the shared list and then enables the destination panel only
     * when a departure exists.
     */
    private fun updateFromPanel() {
        val departure = FlightSearchDataManager.recentSearchData.departureDataList
        when {
            // Several airports show a count through the airport_selected format string, one shows
            // its name and code, and none shows a title whose wording depends on the return radio.
            departure.size > 1 -> {
                viewBinding?.fromPanel?.setDescription(
                    getString(R.string.airport_selected, departure.size)
                )
            }

            departure.size == 1 -> {
                viewBinding?.fromPanel?.setDescription(
                    SmartSearchUtils.addAirportNameAndCode(
                        (departure[0].airportName),
                        departure[0].airportCode
                    )
                )
            }

            else -> {
                val title: String =
                    if (viewBinding?.radioReturn != null && viewBinding!!.radioReturn.isChecked) {
                        getString(R.string.choose_departure_airports)
                    } else {
                        getString(R.string.choose_departure_airport)
                    }
                viewBinding?.fromPanel?.setDescription(title)
            }
        }
        viewBinding?.fromError?.visibility = View.GONE

        viewBinding?.toPanel?.disableSmartSearchView(departure.isNullOrEmpty())
    }

    /**
     * Hides all four validation errors at once.
     */
    private fun hideErrors() {
        viewBinding?.run {
            fromError.visibility = View.GONE
            toError.visibility = View.GONE
            departError.visibility = View.GONE
            returnError.visibility = View.GONE
        }
    }

    /**
     * Stores the results link with its time and, under set conditions, the destination ids for
     * cross-sell, then posts it for the web view; any exception in the block is logged and nothing
     * is posted.
     */
    private fun saveRecentSearchUrl(searchUrl: String) {
        try {
            // Strips one double quote at the start and one at the end, if present.
            val newSearchUrl = searchUrl.replace("^\"|\"$".toRegex(), "")
            // Party size adds adults and the child count, which includes infants; for example 4
            // adults and 2 children give 6.
            val pax = FlightSearchDataManager.recentSearchData.passengers.run {
                mAdultCount + mChildCount
            }
            // Grouping by airportId keeps each id once, so the saved list holds distinct
            // destination ids.
            val destinationIds =
                FlightSearchDataManager.recentSearchData.destinationDataList.groupBy { it.airportId }
            // The destination ids are saved only when the date check using the
            // "app_cross_sell_threshold" preference plus one passes, the airports are UK ones, the
            // journey is a return and the party is under 6; otherwise any saved ids are removed.
            if (DateUtils.isExpired(
                    1,
                    DateTime(DateTimeUtils.toSqlDate(FlightSearchDataManager.recentSearchData.departDateSelected).time),
                    SharedPrefUtils.getPref(
                        "app_cross_sell_threshold",
                        0
                    ) + 1,
                    true
                ) && FlightSearchDataManager.recentSearchData.isUKAirports && FlightSearchDataManager.recentSearchData.isReturn && pax < 6
            ) {
                SharedPrefUtils.putPref("cross_sell_flight_destination", destinationIds.keys.toList())
            } else {
                SharedPrefUtils.remove("cross_sell_flight_destination")
            }
            // The link is stored together with the current time in milliseconds.
            SharedPrefUtils.putPref(
                "flight_recent_search_url", CrossSellData(
                    newSearchUrl, System.currentTimeMillis()
                )
            )
            viewBinding?.findButtonProgressBar?.visibility = View.GONE
            // A sticky event is kept by EventBus after posting, so a subscriber that registers
            // later still receives the link.
            EventBus.getDefault()
                .postSticky(SharedEvents.OpenWebViewFrmFlightSmartSearch(newSearchUrl))
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * Reports the journey type filter with label "Return" or "One-way" and fixed referral and
     * category parameters.
     */
    private fun sendFilterEvent(isRoundTrip: Boolean) {
        val eventParam = hashMapOf(
            "page_referral" to "Search",
            "category" to "Filter"
        )
        if (isRoundTrip) {
            eventParam["label"] = "Return"

        } else {
            eventParam["label"] = "One-way"
        }
        firebaseAnalyticsHelper.sendFirebaseEvent("Click", eventParam)
    }

}
