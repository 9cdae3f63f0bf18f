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
import javax.inject.Inject

@Deprecated("Use FlightSmartSearchFragmentV1 instead")
@AndroidEntryPoint
class FlightSmartSearchFragment : BaseFlightSmartSearchFragment<FlightSmartSearchViewModel, FragmentFlightSmartSearchBinding>,
    SearchPanelListener {
    var searchModuleListener: SearchModuleListener? = null

    constructor() : super()

    /**
     * The system recreates fragments through the no-arg constructor, so after recreation
     * searchModuleListener is null.
     */
    constructor(searchListener: SearchModuleListener) : this() {
        this.searchModuleListener = searchListener
    }

    private val flightViewModel by viewModels<FlightSmartSearchViewModel>()
    lateinit var mContext: Context
    private var busyDialog: BusyDialog? = null
    private var isRecentSearchFlow: Boolean = false
    var searchAnalytics: SearchAnalytics = SearchAnalyticsImpl()
    var appsFlyerEvent: FlightSearchAppsFlyerEvent = FlightSearchAppsFlyerEventImpl()
    private val bookingProviderViewModel by viewModels<BookingProviderViewModel>()
    private var pageRef: String = ""
    private var oldSearchDataHashCodeDeprtDate: Int? = null
    private var oldSearchDataHashCodeDestReturnDate: Int? = null
    private var oldSearchDataHashCodePaxCount: Int? = null
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    companion object {
        /**
         * Companion state lives for the whole process and is shared by every instance, so the
         * saved carousel scroll position survives recreation of this fragment.
         */
        var flightKSPHashMap: HashMap<HolidayType, KspScrollState> = HashMap()
        const val ONE_WAY = ", one-way"
        /**
         * When this is true, searchFlights skips saving to the DB and refreshing the recent-search
         * count.
         */
        var isSameFlightSearchData: Boolean = false
    }

    override fun getLayoutId() = R.layout.fragment_flight_smart_search

    override fun getDepartureDate(): LocalDate? {
        return FlightSearchDataManager.getRecentSearchData().departDateSelected
    }

    override fun getDepartureSelected(): ArrayList<DepartureData> {
        return FlightSearchDataManager.getRecentSearchData().departureDataList
    }

    override fun getDestinationSelected(): ArrayList<DestinationLevelOne> {
        return FlightSearchDataManager.getRecentSearchData().destinationDataList
    }

    override fun getPassengers(): Passengers {
        return FlightSearchDataManager.getRecentSearchData().passengers
    }

    override fun getReturnDate(): LocalDate? {
        return FlightSearchDataManager.getRecentSearchData().returnDateSelected
    }

    override fun isReturnJourney(): Boolean {
        return FlightSearchDataManager.getRecentSearchData().isReturn
    }

    override fun isUkAirports(): Boolean {
        return FlightSearchDataManager.getRecentSearchData().isUKAirports
    }

    override fun setReturnJourney(isReturn: Boolean) {
        FlightSearchDataManager.getRecentSearchData().isReturn = isReturn
    }

    override fun setUkAirport(isUKAirports: Boolean) {
        FlightSearchDataManager.getRecentSearchData().isUKAirports = isUKAirports
    }

    private fun updateToPanel() {
        val titleDest = if (getViewBinding()?.radioReturn != null && getViewBinding()!!.radioReturn.isChecked) {
            getString(R.string.destination_airports_title)
        } else {
            getString(R.string.flight_destination_title)
        }

        var description = titleDest
        if (!FlightSearchDataManager.getRecentSearchData().destinationDataList.isNullOrEmpty()) {
            // One destination shows its name and code. Several show a count, for example "3 "
            // followed by destinations_selected.
            if (FlightSearchDataManager.getRecentSearchData().destinationDataList.size == 1) {
                description = SmartSearchUtils.addAirportNameAndCode(
                    FlightSearchDataManager.getRecentSearchData().destinationDataList[0].airportName,
                    FlightSearchDataManager.getRecentSearchData().destinationDataList[0].code
                )

            } else {
                description = FlightSearchDataManager.getRecentSearchData().destinationDataList.size.toString() +
                        " " + getString(R.string.destinations_selected)

            }
        }
        getViewBinding()?.toPanel?.setDescription(description)
        // The destination panel stays disabled until at least one departure is chosen.
        getViewBinding()?.toPanel?.disableSmartSearchView(getDepartureSelected().isNullOrEmpty())
        updateDepartSmartSearch()
        getViewBinding()?.toError?.visibility = View.GONE

    }

    /**
     * Clearing the destination also clears the depart date, and through updateDepartDatePanel the
     * return date as well.
     */
    override fun clearSelectedDestination() {
        FlightSearchDataManager.getRecentSearchData().destinationDataList.clear()
        updateToPanel()
        clearDepartDate()
        updateDepartSmartSearch()
        hideErrors()
    }

    /**
     * Clearing the departure clears the dates in the same way as clearing the destination.
     */
    override fun clearSelectedDeparture() {
        FlightSearchDataManager.getRecentSearchData().departureDataList.clear()
        updateFromPanel()
        clearDepartDate()
        updateDepartSmartSearch()
        hideErrors()
    }

    override fun clearDepartureAndDestinationData(resetDestinationOnly: Boolean) {
        FlightSearchDataManager.getRecentSearchData().destinationDataList.clear()
        FlightSearchDataManager.getRecentSearchData().departureDataList.clear()
    }

    override fun departureSelected(departureDataList: ArrayList<DepartureData>) {
        FlightSearchDataManager.getRecentSearchData().departureDataList = departureDataList
        updateFromPanel()
        updateToPanel()
    }

    override fun destinationSelected(destinationDataList: ArrayList<DestinationLevelOne>) {
        FlightSearchDataManager.getRecentSearchData().destinationDataList = destinationDataList
        updateToPanel()
    }

    override fun clearReturnDate() {
        FlightSearchDataManager.getRecentSearchData().returnDateSelected = null
        updateReturnPanel()
    }

    override fun clearDepartDate() {
        FlightSearchDataManager.getRecentSearchData().departDateSelected = null
        updateDepartDatePanel()
    }

    override fun clearSelectedCalender() {
        clearDepartDate()
        clearReturnDate()
    }

    override fun departureDate(departSelected: LocalDate?) {
        FlightSearchDataManager.getRecentSearchData().departDateSelected = departSelected
        updateDepartDatePanel()
    }

    override fun returnDate(returnSelected: LocalDate?) {
        FlightSearchDataManager.getRecentSearchData().returnDateSelected = returnSelected
        updateReturnPanel()
    }

    override fun guestModel(passengers: Passengers) {
        FlightSearchDataManager.getRecentSearchData().passengers = passengers
        updateGuestsPanel(passengers)
        searchAnalytics.sendPaxEvent(
            passengers,
            FlightSearchDataManager.getRecentSearchData().isReturn
        )
    }

    override fun clearPassenger() {
        // The reset is to 2 adults and 0 children. mInfantCount is not touched here.
        FlightSearchDataManager.getRecentSearchData().passengers.mAdultCount = 2
        FlightSearchDataManager.getRecentSearchData().passengers.mChildCount = 0
        updateGuestsPanel(FlightSearchDataManager.getRecentSearchData().passengers)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateLayoutWidth()
        getViewBinding()?.viewModel = flightViewModel
        getViewBinding()?.lifecycleOwner = this

        val busyIndicator = getViewBinding()?.loader?.busyIndicator
        val pulseProgressBar = getViewBinding()?.loader?.pulseProgressBar
        // busyDialog stays null when the loader views are absent, so every use has to be
        // null-safe.
        busyDialog = if (busyIndicator != null && pulseProgressBar != null) {
            BusyDialog(busyIndicator, pulseProgressBar)
        } else {
            null
        }
        mContext = requireContext()
        flightViewModel.recentSearchComplete.observe(viewLifecycleOwner) {
            updateRecentSearchButton()
        }
        //Check if user logged in to myjet2, then get recent search from myjet2
        val isMyJet2UserLoggedIn = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        val isMyJet2Recentsearch = SharedPrefUtils.getPref("is_myjet2_flight_recent_search", false)
        // Account recent searches are fetched only when both prefs are true. The busy dialog is
        // shown first, and the recentSearchComplete observer refreshes the button when the fetch
        // ends.
        if (isMyJet2UserLoggedIn && isMyJet2Recentsearch) {
            busyDialog?.show()
            flightViewModel.getMyJet2RecentSearch()
        }
        setUI()
        getViewBinding()?.toPanel?.setOnClickListener {
            openAirportScreen(DepartureDestSelection.destination)
        }
        getViewBinding()?.fromPanel?.setOnClickListener {
            openAirportScreen(DepartureDestSelection.departure)
        }
        getViewBinding()?.guestsPanel?.setOnClickListener {
            openGuestsScreen()
        }
        getViewBinding()?.departDatePanel?.setOnClickListener {
            firebaseAnalyticsHelper.sendClickEvent(
                "Choose_dates", "page_redirect",
                "Search_dates", "Search"
            )
            SearchBaseActivity(this)
            activity?.let {
                it.startActivity(Intent(it, CalendarActivity::class.java))
            }
        }
        getViewBinding()?.returnDatePanel?.setOnClickListener {
            openCalendar()
        }
        getViewBinding()?.radioGroupJourneyType?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_return -> {
                    FlightSearchDataManager.getRecentSearchData().isReturn = true
                    sendFilterEvent(true)
                    updateToPanel()
                    updateDepartDatePanel()
                    updateReturnPanel()
                }

                R.id.radio_one_way -> {
                    FlightSearchDataManager.getRecentSearchData().isReturn = false
                    sendFilterEvent(false)
                    updateToPanel()
                    updateDepartDatePanel()
                    updateReturnPanel()
                }
            }
            getViewBinding()?.radioReturn?.run {
                typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            getViewBinding()?.radioOneWay?.run {
                typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        getViewBinding()?.btRecentSearch?.setOnClickListener {
            openRecentSearches()
        }
        getViewBinding()?.searchPanelButton?.setOnClickListener {
            validateAndSearch()
        }
        getViewBinding()?.includeFlightsSmartSearchCarousalFooter?.horizontalItemRecyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Saved only once scrolling stops. The position is -1 when no item is
                        // fully visible, and the offset falls back to 0f when there is no child.
                        flightKSPHashMap[HolidayType.Flight] = KspScrollState().apply {
                            position = layoutManager.findFirstCompletelyVisibleItemPosition()
                            offSet = layoutManager.getChildAt(0)?.x ?: 0f
                        }

                    }
                }
            })
        val bundle = arguments
        // Falls back to "homepage" when the page_ref argument is missing.
        pageRef = bundle?.getString("page_ref") ?: "homepage"
        flightViewModel.removeCrossSellData(HolidayType.Flight)

        // A pending cross-sell opens the calendar through the return panel. openCalendar acts only
        // while the return radio is checked.
        if (SharedPrefUtils.getPref("cross_sell_pof_data", false)) {
            getViewBinding()?.returnDatePanel?.performClick()
            SharedPrefUtils.getPref("cross_sell_pof_data", false)
        }
        AdobeEventHelper.sendScreenEvent("flights_smart_search_panel")
    }

    private fun updateLayoutWidth() {
        // In landscape the width is the landscape screen width capped at max_landscape_width. For
        // example, a 2400 px width with a 1200 px cap gives 1200. Portrait always uses
        // MATCH_PARENT.
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val layoutWidth =
                (Utility.screenWidthForLandScape(activity as Activity)).coerceAtMost(
                    resources.getDimensionPixelSize(R.dimen.max_landscape_width)
                )
            getViewBinding()?.llScrollMain?.run {
                // The layoutParams are assigned back so the view picks up the new width.
                val layoutParams = layoutParams
                layoutParams?.width = layoutWidth
                this.layoutParams = layoutParams
            }
            getViewBinding()?.includeFlightsSmartSearchCarousalFooter?.consParent?.run {
                val layoutParams = layoutParams
                layoutParams?.width = layoutWidth
                this.layoutParams = layoutParams
            }
        } else {
            getViewBinding()?.llScrollMain?.run {
                val layoutParams = layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
            getViewBinding()?.includeFlightsSmartSearchCarousalFooter?.consParent?.run {
                val layoutParams = layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
        }
    }

    private fun updateDepartDatePanel() {
        updateDepartSmartSearch()
        // With no depart date, the panel shows a prompt and the return date is cleared, because a
        // return date needs a depart date.
        if (getDepartureDate() != null) {
            getDepartureDate()?.run {
                formatDepartDate(this).let {
                    getViewBinding()?.departDatePanel?.setDescription(it)
                }
            }
        } else {
            getViewBinding()?.departDatePanel?.setDescription(getString(R.string.smart_search_leaving_desc))
            // The return-journey prompt overwrites the one-way prompt set on the line above.
            if (isReturnJourney()) {
                getViewBinding()?.departDatePanel?.setDescription(getString(R.string.smart_search_return_desc))
            }
            clearReturnDate()
        }
        updateReturnSmartSearch()
        updateReturnPanel()
        getViewBinding()?.departError?.visibility = View.GONE
    }

    /**
     * The depart date panel starts disabled and is enabled only when both departure and
     * destination are chosen. Otherwise the return date is cleared.
     */
    private fun updateDepartSmartSearch() {
        getViewBinding()?.departDatePanel?.disableSmartSearchView(true)
        if (!getDestinationSelected().isNullOrEmpty() && !getDepartureSelected().isNullOrEmpty()) {
            getViewBinding()?.departDatePanel?.disableSmartSearchView(false)
            updateReturnSmartSearch()
        } else {
            clearReturnDate()
        }
    }

    /**
     * The return date panel follows the same rule as the depart date panel.
     */
    private fun updateReturnSmartSearch() {
        getViewBinding()?.returnDatePanel?.disableSmartSearchView(true)
        if (!getDestinationSelected().isNullOrEmpty() && !getDepartureSelected().isNullOrEmpty()) {
            getViewBinding()?.returnDatePanel?.disableSmartSearchView(false)
        } else {
            clearReturnDate()
        }
    }

    private fun updateRecentSearchButton() {
        // The recent-search button is hidden while the history is empty. Otherwise its count label
        // is refreshed first.
        if (FlightSearchDataManager.getSearchHistoryCount() == 0) {
            getViewBinding()?.btRecentSearch?.visibility = View.GONE
        } else {
            updateRecentSearchCount()
            getViewBinding()?.btRecentSearch?.visibility = View.VISIBLE
        }
    }

    /**
     * Only one-way dates get the ONE_WAY suffix, for example the formatted date followed by ",
     * one-way".
     */
    private fun formatDepartDate(departureDate: LocalDate): String {
        return if (isReturnJourney()) {
            DateUtils.convertLocalDateToString(departureDate)
        } else {
            "${DateUtils.convertLocalDateToString(departureDate)}$ONE_WAY"
        }
    }

    private fun updateReturnPanel() {
        val selectedReturnDate = getReturnDate()
        // While the return panel is visible, the depart panel's search icon is hidden, and the
        // reverse for one-way.
        if (getViewBinding()?.radioReturn?.isChecked == true) {
            getViewBinding()?.returnDatePanel?.setTitle(getString(R.string.bt_return))
            getViewBinding()?.returnDatePanel?.setDescription(getString(R.string.empty_string))
            getViewBinding()?.returnDatePanel?.visibility = View.VISIBLE
            getViewBinding()?.departDatePanel?.dateSearchViewBinding?.searchIcon?.visibility = View.GONE
            selectedReturnDate?.run {
                getViewBinding()?.returnDatePanel?.setDescription(DateUtils.convertLocalDateToString(selectedReturnDate))
            }
        } else {
            getViewBinding()?.returnDatePanel?.setTitle(getString(R.string.empty_string))
            getViewBinding()?.returnDatePanel?.setDescription(getString(R.string.empty_string))
            getViewBinding()?.returnDatePanel?.visibility = View.GONE
            getViewBinding()?.departDatePanel?.dateSearchViewBinding?.searchIcon?.visibility = View.VISIBLE


        }
        getViewBinding()?.departError?.visibility = View.GONE
        getViewBinding()?.returnError?.visibility = View.GONE
    }

    private fun updateRecentSearchCount() {
        getViewBinding()?.recentSearchesLabel?.text =
            FlightSearchDataManager.getSearchHistoryCount().toString()
    }

    private fun setUI() {
        // The radio is set before the journey-type listener is attached in onViewCreated, so this
        // does not fire that listener. The panels are refreshed explicitly below instead.
        if (isReturnJourney()) {
            getViewBinding()?.radioReturn?.isChecked = true
        } else {
            getViewBinding()?.radioOneWay?.isChecked = true
        }
        updateFromPanel()
        updateToPanel()
        updateDepartDatePanel()
        updateReturnPanel()
        getViewBinding()?.radioReturn?.run {
            typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        getViewBinding()?.radioOneWay?.run {
            typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // Dispatchers.Main dispatches rather than running inline. The hash codes are therefore
        // taken after setUI returns, from whatever the recent search data holds by then.
        CoroutineScope(Dispatchers.Main).launch {
            val recentSearchData = FlightSearchDataManager.getRecentSearchData()
            oldSearchDataHashCodeDeprtDate = recentSearchData.departDateSelected?.hashCode()
            oldSearchDataHashCodeDestReturnDate = recentSearchData.returnDateSelected?.hashCode()
            oldSearchDataHashCodePaxCount = recentSearchData.passengers.hashCode()
        }
    }


    private fun updateGuestsPanel(passengerModel: Passengers) {
        // mChildCount includes infants, so infants are subtracted to get the children label. For
        // example, mChildCount 3 and mInfantCount 1 show as adults, 2 children and 1 infant.
        val actualChildCount: Int = passengerModel.mChildCount - passengerModel.mInfantCount
        if (actualChildCount == 0) {
            if (passengerModel.mInfantCount == 0) {
                getViewBinding()?.guestsPanel?.setDescription(
                    " " + SearchUtils.getSuffixForAdult(passengerModel.mAdultCount)
                )
            } else {
                getViewBinding()?.guestsPanel?.setDescription(
                    SearchUtils.getSuffixForAdult(passengerModel.mAdultCount) + ", " +
                            SearchUtils.getSuffixForInfant(passengerModel.mInfantCount)
                )
            }
        } else {
            if (passengerModel.mInfantCount == 0) {
                getViewBinding()?.guestsPanel?.setDescription(
                    SearchUtils.getSuffixForAdult(passengerModel.mAdultCount) + ", " +
                            SearchUtils.getSuffixForChild(actualChildCount)
                )
            } else {
                getViewBinding()?.guestsPanel?.setDescription(
                    SearchUtils.getSuffixForAdult(passengerModel.mAdultCount) + ", " +
                            SearchUtils.getSuffixForChild(actualChildCount) + ", " +
                            SearchUtils.getSuffixForInfant(passengerModel.mInfantCount)
                )
            }
        }
    }

    /**
     * The width is recomputed whenever the orientation changes without recreating the fragment.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutWidth()
    }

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
        val intent = Intent(activity, SearchDepartureDestinationActivity::class.java)
        intent.putExtra(Constants.FROM_HOME, prefFromHome)
        intent.putExtra(
            Constants.DEPARTURE_DEST_SELECTOR,
            Constants.DEPARTURE_DEST_SELECT_KEY + selectionType.name
        )
        startActivity(intent)
    }

    private fun openGuestsScreen() {
        mContext.let {
            SearchBaseActivity(this)
            val intent = Intent(activity, PassengersActivity::class.java)
            // The passengers screen gets a fresh Passengers object carrying only the three counts.
            val passengerModel1 = Passengers()
            passengerModel1.mInfantCount = getPassengers().mInfantCount
            passengerModel1.mChildCount = getPassengers().mChildCount
            passengerModel1.mAdultCount = getPassengers().mAdultCount
            intent.putExtra(PASSENGER_MODAL, passengerModel1)
            // Started through the activity, so the result arrives in the host activity's
            // onActivityResult, not in this fragment's.
            activity?.startActivityForResult(
                intent, PASSENGER_REQUEST_CODE_SMART_SEARCH_WIDGET
            )
            activity?.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
    }

    private fun openCalendar() {
        if (getViewBinding()?.radioReturn != null && getViewBinding()!!.radioReturn.isChecked) {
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

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "flights_smart_search_panel")
        updateRecentSearchButton()
        flightViewModel.getAirportList()
        flightViewModel.airportList.observe(
            this
        ) { }
        // The Adobe page visit events are sent 50 ms after resume, not inline.
        Handler(Looper.getMainLooper()).postDelayed({
            AdobeEventHelper.sendPageVisitEvents()
        }, 50)

        // The page property prefers last_page_name, which onPause writes, over the page_ref
        // argument.
        searchAnalytics.sendFlightPageViewImpressionEvent(
            brandName = getHolidayType(0).brandNameFirebaseAnalytics,
            pageProperty = SharedPrefUtils.getPref(
                "last_page_name",
                null as String?
            ) ?: pageRef,
            rsCount = FlightSearchDataManager.getSearchHistoryCount(),
            ksp = flightViewModel.bookingReference.toString(),
            description = if (FlightSearchDataManager.getSearchHistoryCount() > 0) "with_recent_search"
            else "without_recent_search"
        )
    }

    override fun onPause() {
        // Written before super.onPause, so the next screen's onResume reads this page as its
        // referrer.
        SharedPrefUtils.putPref("last_page_name", "flights_smart_search_panel")
        super.onPause()
    }

    override fun updateSearchPanelFields(searchData: SearchData) {

        updateFromPanel()

        updateToPanel()


        // A depart date in the past is cleared. The return date is cleared too, because it cannot
        // stand without a depart date.
        if (searchData.departDateSelected != null && searchData.departDateSelected?.isBefore(
                LocalDate.now()
            ) == true
        ) {
            if (searchData.departDateSelected?.isBefore(LocalDate.now()) == true) {
                clearDepartDate()
            }
            getViewBinding()?.departDatePanel?.setDescription(getString(R.string.smart_search_leaving_desc))

            if (isReturnJourney()) {

                getViewBinding()?.departDatePanel?.setDescription(getString(R.string.smart_search_return_desc))
            }
            clearReturnDate()
        } else {
            searchData.departDateSelected?.let {
                getViewBinding()?.departDatePanel?.setDescription(formatDepartDate(it))
            }
            searchData.returnDateSelected?.run {
                getViewBinding()?.returnDatePanel?.setDescription(DateUtils.convertLocalDateToString(this))
            }
        }

        // Changing the checked radio fires the RadioGroup listener, which refreshes the panels and
        // sends the filter event. Setting the radio that is already checked does neither.
        if (isReturnJourney()) {
            getViewBinding()?.radioReturn?.isChecked = true
        } else {
            getViewBinding()?.radioOneWay?.isChecked = true
        }

        updateGuestsPanel(searchData.passengers)
    }

    /**
     * A search started here is not a recent-search flow, so the flag is reset.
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
        // When updateRecent is false, the data is stored as a recent search before the search
        // runs.
        if (!updateRecent) {
            FlightSearchDataManager.updateRecentSearch(searchData)
        }
        searchFlights(searchData)
        isRecentSearchFlow = true
    }

    override fun getViewModel(): FlightSmartSearchViewModel {
        return flightViewModel
    }

    private fun searchFlights(searchDataFlight: SearchData) {
        if (!isSameFlightSearchData) {
            FlightSearchDataManager.updateSearchDataInDB()
            updateRecentSearchCount()
        }

        flightViewModel.searchFlightApiCall(searchDataFlight)

        // A two-item result means a return search, and the second URL is checked for inbound
        // flights. A null or empty result resets the panels and reopens the departure picker.
        flightViewModel.getFlightsSearchLinkLiveData().observe(viewLifecycleOwner) { fullUrl ->
            if (fullUrl?.let { fullUrl.size } == 2) {
                // check whether inbound flights exist for the second url
                flightViewModel.checkInboundFlightsExist(fullUrl?.get(1)?.url.toString())
            } else if (fullUrl.isNullOrEmpty()) {
                updateFromPanel()
                updateToPanel()
                getViewBinding()?.fromPanel?.performClick()
            }
        }
    }

    private fun validateAndSearch() {
        when {
            // Only the first failing check shows its error, in this order: departure, destination,
            // depart date, then return date.
            getDepartureSelected().isNullOrEmpty() -> {
                getViewBinding()?.fromError?.visibility = View.VISIBLE
            }

            getDestinationSelected().isNullOrEmpty() -> {
                getViewBinding()?.toError?.visibility = View.VISIBLE
            }

            getDepartureDate() == null -> {
                getViewBinding()?.departError?.visibility = View.VISIBLE
            }

            // A return date is required only for return journeys. INVISIBLE keeps the depart
            // error's space so the layout does not shift.
            getReturnDate() == null && isReturnJourney() -> {
                getViewBinding()?.departError?.visibility = View.INVISIBLE
                getViewBinding()?.returnError?.visibility = View.VISIBLE
            }

            else -> {
                // The flag is reset so this search counts as entered by hand, not loaded from the
                // account.
                FlightSearchDataManager.getRecentSearchData().isMyJet2Login = false
                getViewBinding()?.findButtonProgressBar?.visibility = View.VISIBLE
                getViewBinding()?.findButtonProgressBar?.resume()
                searchFlights(FlightSearchDataManager.getRecentSearchData())
            }
        }
        updateRecentSearchButton()
    }

    private fun updateFromPanel() {
        val departure = FlightSearchDataManager.getRecentSearchData().departureDataList
        when {
            // Several departures show the count through the airport_selected format string.
            departure.size > 1 -> {
                getViewBinding()?.fromPanel?.setDescription(
                    getString(R.string.airport_selected, departure.size)
                )
            }

            departure.size == 1 -> {
                getViewBinding()?.fromPanel?.setDescription(
                    SmartSearchUtils.addAirportNameAndCode(
                        (departure[0].airportName),
                        departure[0].airportCode
                    )
                )
            }

            else -> {
                // The empty-state wording is plural for return journeys and singular for one-way.
                val title: String =
                    if (getViewBinding()?.radioReturn != null && getViewBinding()!!.radioReturn.isChecked) {
                        getString(R.string.choose_departure_airports)
                    } else {
                        getString(R.string.choose_departure_airport)
                    }
                getViewBinding()?.fromPanel?.setDescription(title)
            }
        }
        getViewBinding()?.fromError?.visibility = View.GONE

        getViewBinding()?.toPanel?.disableSmartSearchView(departure.isNullOrEmpty())
    }

    private fun hideErrors() {
        getViewBinding()?.run {
            fromError.visibility = View.GONE
            toError.visibility = View.GONE
            departError.visibility = View.GONE
            returnError.visibility = View.GONE
        }
    }

    private fun saveRecentSearchUrl(searchUrl: String) {
        // Any exception here is only logged. The progress bar then stays visible and no web view
        // event is posted.
        try {
            // Strips at most one leading and one trailing double quote. For example, "abc" wrapped
            // in quotes becomes abc, and quotes inside the string are kept.
            val newSearchUrl = searchUrl.replace("^\"|\"$".toRegex(), "")
            // pax adds adults and children only, but mChildCount already includes infants. For
            // example, 2 adults and 3 children including 1 infant gives pax 5, which still
            // qualifies.
            val pax = FlightSearchDataManager.getRecentSearchData().passengers.run {
                mAdultCount + mChildCount
            }
            val destinationIds =
                FlightSearchDataManager.getRecentSearchData().destinationDataList.groupBy { it.airportId }
            // The URL is stored for cross-sell only when all four checks pass: the depart date
            // passes isExpired with the app_cross_sell_threshold pref plus one (1 when the pref is
            // unset), the airports are UK, the trip is a return, and pax is under 6. Otherwise any
            // earlier list is removed.
            if (DateUtils.isExpired(
                    1,
                    DateTime(DateTimeUtils.toSqlDate(FlightSearchDataManager.getRecentSearchData().departDateSelected).time),
                    SharedPrefUtils.getPref(
                        "app_cross_sell_threshold",
                        0
                    ) + 1,
                    true
                ) && FlightSearchDataManager.getRecentSearchData().isUKAirports && FlightSearchDataManager.getRecentSearchData().isReturn && pax < 6
            ) {
                SharedPrefUtils.putPref("cross_sell_flight_destination", destinationIds.keys.toList())
            } else {
                SharedPrefUtils.remove("cross_sell_flight_destination")
            }
            SharedPrefUtils.putPref(
                "flight_recent_search_url", CrossSellData(
                    newSearchUrl, System.currentTimeMillis()
                )
            )
            getViewBinding()?.findButtonProgressBar?.visibility = View.GONE
            // postSticky keeps the event for a subscriber that registers after this post.
            EventBus.getDefault()
                .postSticky(SharedEvents.OpenWebViewFrmFlightSmartSearch(newSearchUrl))
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * The label records which journey type was picked: "Return" or "One-way".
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
