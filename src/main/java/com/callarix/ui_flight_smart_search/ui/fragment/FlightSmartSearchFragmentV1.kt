/*
 * Runs the flight search panel, a Compose screen whose From, To, travel-dates and passenger fields
 * mirror the shared FlightSearchDataManager.recentSearchData through FlightSearchViewModel's field
 * setters. As the SearchPanelListener, the fragment receives picks from the departure,
 * destination, calendar and passenger activities. It writes each pick into that shared search
 * object, then refreshes the matching field and the error view. On view creation it requests the
 * recent-search history and observes it: the newest search fills the panel, and an impression
 * event is sent. A find action stores the search, asks the view model for a results link, and
 * observes that link to open the results or a failure dialog; most other methods build analytics
 * events from shared preferences, the page_ref argument and the current holiday type.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.BrandVoucherData
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.analytics.FlightSearchAppsFlyerEvent
import com.callarix.ui_flight_smart_search.analytics.FlightSearchAppsFlyerEventImpl
import com.callarix.ui_flight_smart_search.analytics.SearchAnalytics
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsImpl
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity
import com.callarix.ui_flight_smart_search.ui.passenger.ActivitySelectPassengers
import com.callarix.ui_flight_smart_search.ui.recentSearch.FlightRecentSearchActivity
import com.callarix.ui_flight_smart_search.ui.recentSearch.Jet2HolidaysCrossSellDialogFragment
import com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel
import com.callarix.ui_smart_search.model.SmartSearchErrorUIState
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.util.SearchUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import unnamed.ButtonColorOnShowListener
import unnamed.HomeOpenOnClickListener
import unnamed.SmartSearchComposable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.callarix.ui_smart_search.model.SearchData as UiSearchData
import kotlinx.coroutines.launch

/**
 * Hilt injects firebaseAnalyticsHelper when the fragment attaches, through the generated base
 * class it extends, so the field is ready before any view callback uses it.
 */
@AndroidEntryPoint
class FlightSmartSearchFragmentV1 : Hilt_FlightSmartSearchFragmentV1(),SearchPanelListener, LifecycleObserver{

    /**
     * Set when a recent-search card's find-flights action is taken, just before that search is
     * run.
     */
    private var findFlightsClicked: Boolean = false
    /**
     * Holds the flag passed to findFlightsRecentSearch by its caller; the recent-search card path
     * always passes false.
     */
    private var isFromRecentSearch: Boolean = false
    /**
     * Three states: null until the first recentSearchComplete emission sets it to true.
     * sendFlightSearchPanelImpressionEvent reads true and false to choose what it reports for
     * promo banners, and sends "null" for anything else.
     */
    private var hasRecentSearchConfig: Boolean? = null

    @Inject
    lateinit var firebaseAnalyticsHelper :FirebaseAnalyticsHelper
    
    /**
     * The view model is scoped to this fragment, so it is kept across configuration changes of
     * this fragment but not shared with the search activities it starts.
     */
    private val viewModel: FlightSearchViewModel by viewModels()

    /**
     * Refreshed from the stored history count each time a recent-search event is built, and sent
     * as that event's item count.
     */
    private var searchCount = 0

    /**
     * Public and mutable, so either sender can be replaced after construction; by default they
     * hold the Impl classes.
     */
    var searchAnalytics: SearchAnalytics = SearchAnalyticsImpl()
    var appsFlyerEvent: FlightSearchAppsFlyerEvent = FlightSearchAppsFlyerEventImpl()

    /**
     * Filled from the "page_ref" argument in onViewCreated. Until then it is empty, and every
     * analytics fallback treats empty as absent through ifEmpty.
     */
    private var pageRef: String = ""
    /**
     * Starts as the literal text "null" and is sent as the item position of recent-search events
     * until a recent card is clicked and stores its position.
     */
    private var recentSearchPosition: String = "null"

    /**
     * Kept from the last findFlightsRecentSearch call; the recent-card find path passes empty
     * strings for both.
     */
    private var recentSearchPage: String = ""
    private var recentSearchSubText: String = ""

    /**
     * From and To are refreshed with only their default hints, while the dates come from
     * searchData. A departure date before today clears the stored dates and leaves the field on
     * its hint: a search that departed two days ago is shown with no dates, while one departing
     * today keeps them, since isBefore is strict.
     */
    override fun updateSearchPanelFields(searchData: SearchData) {
        viewModel.setFromField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "from"))
        viewModel.setToField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "to", true))
        val deptDate = searchData.departDateSelected
        if ((deptDate != null) && deptDate.isBefore(LocalDate.now())) {
            // This inner test guards only clearDepartDate; clearReturnDate below runs whenever the
            // outer branch is taken.
            if ((searchData.departDateSelected != null) &&
                searchData.departDateSelected!!.isBefore(LocalDate.now())
            )
                clearDepartDate()
            clearReturnDate()
            // After both clears, the field is set once more with no dates and with the hint that
            // matches the current return flag.
            viewModel.setLeavingDateField(departureDate = null, returnDate = null, defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "travel dates", true, isReturnJourney))
        }else{
            viewModel.setLeavingDateField(
                searchData.departDateSelected,
                searchData.returnDateSelected,
                SearchUtils.getSearchFieldDefaultHint(
                    requireContext(),
                    "travel dates",
                    true,
                    isReturnJourney
                )
            )
        }
        // Passengers are applied in both branches, whatever happened to the dates.
        viewModel.setPassengersField(searchData.passengers)
    }

    /**
     * The journey type and all selections below are read live from the shared recentSearchData,
     * not kept in the fragment. Each read therefore sees changes made by any screen that writes to
     * FlightSearchDataManager.
     */
    override val isReturnJourney: Boolean get() {
        return FlightSearchDataManager.recentSearchData.isReturn
    }

    override val isUkAirports: Boolean get() {
        return FlightSearchDataManager.recentSearchData.isUKAirports
    }

    override fun setReturnJourney(isReturn: Boolean) {
        FlightSearchDataManager.recentSearchData.isReturn = isReturn
    }

    override fun setUkAirport(isUKAirports: Boolean) {
        FlightSearchDataManager.recentSearchData.isUKAirports = isUKAirports
    }

    override val departureSelected: ArrayList<DepartureData> get() {
        return FlightSearchDataManager.recentSearchData.departureDataList
    }

    override val destinationSelected: ArrayList<DestinationLevelOne> get() {
        return FlightSearchDataManager.recentSearchData.destinationDataList
    }

    override val departureDate: LocalDate? get() {
        return FlightSearchDataManager.recentSearchData.departDateSelected
    }

    override val returnDate: LocalDate? get() {
        return FlightSearchDataManager.recentSearchData.returnDateSelected
    }

    override val passengers: Passengers get() {
        return FlightSearchDataManager.recentSearchData.passengers
    }

    /**
     * Replaces the stored departure list. The To field is refreshed along with From, and any shown
     * validation error is replaced by a default SmartSearchErrorUIState.
     */
    override fun departureSelected(departureDataList: ArrayList<DepartureData>) {
        FlightSearchDataManager.recentSearchData.departureDataList = departureDataList
        viewModel.setFromField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "from"))
        viewModel.setToField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "to", true))
        viewModel.refreshErrorView(SmartSearchErrorUIState())
    }

    override fun destinationSelected(destinationDataList: ArrayList<DestinationLevelOne>) {
        FlightSearchDataManager.recentSearchData.destinationDataList = destinationDataList
        viewModel.setToField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "to", true))
        viewModel.refreshErrorView(SmartSearchErrorUIState())
    }

    /**
     * Stores the new departure date and shows the field with no return date; the stored
     * returnDateSelected itself is not changed here.
     */
    override fun departureDate(departSelected: LocalDate?) {
        FlightSearchDataManager.recentSearchData.departDateSelected = departSelected
        viewModel.setLeavingDateField(
            departSelected,
            null,
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(), "travel dates", true, isReturnJourney
            )
        )
        viewModel.refreshErrorView(SmartSearchErrorUIState())
    }

    /**
     * Stores the return date and shows it next to the stored departure date. Unlike the departure
     * setter, the error view is left as it is.
     */
    override fun returnDate(returnSelected: LocalDate?) {
        FlightSearchDataManager.recentSearchData.returnDateSelected = returnSelected
        viewModel.setLeavingDateField(
            departureDate,
            returnSelected,
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(), "travel dates", true, isReturnJourney
            )
        )
    }

    
    /**
     * The passenger event is sent with the stored return flag, so it reports the journey type that
     * was current when the pick was made.
     */
    override fun guestModel(passengers: Passengers) {
        FlightSearchDataManager.recentSearchData.passengers = passengers
        viewModel.setPassengersField(passengers)
        viewModel.refreshErrorView(SmartSearchErrorUIState())
        searchAnalytics.sendPaxEvent(passengers, FlightSearchDataManager.recentSearchData.isReturn)
        
    }

    /**
     * With isSearchUpdated false, the search is first written into the history through
     * updateRecentSearch; with true it is run as given. Either way, page, subText and the
     * recent-search flag are stored before searchFlights starts the request.
     */
    override fun findFlightsRecentSearch(searchData: SearchData, isSearchUpdated: Boolean, page: String, subText: String, isFromRecentSearch: Boolean) {
        if(!isSearchUpdated) FlightSearchDataManager.updateRecentSearch(searchData)
        this.recentSearchPage = page
        this.recentSearchSubText = subText
        this.isFromRecentSearch = isFromRecentSearch
        searchFlights(searchData)
    }

    /**
     * Builds the screen as a ComposeView whose content collects the view model's flows. The
     * trailing also block starts the history load and attaches the LiveData observers before the
     * view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { view ->
            view.setContent {
                // A card's X: the pending search goes once the list is read, then the panel shows the first one left
                val recentSearchData by viewModel.recentSearchDataFlow.collectAsState()
                val isRecentSearchDeleted by viewModel.isRecentSearchDeleted.collectAsState()
                // LaunchedEffect restarts whenever its key changes, so the handler runs once for
                // each new recent-search list value.
                LaunchedEffect(recentSearchData) { onRecentSearchListUpdated(recentSearchData) }
                // Keyed on the deletion flag, so it runs on each change between false and true; a
                // null recentViewList is passed on as an empty list.
                LaunchedEffect(isRecentSearchDeleted) { onRecentSearchDeleted(isRecentSearchDeleted, viewModel.recentViewList ?: arrayListOf()) }
                // The composable gets this fragment as its panel listener, plus method references
                // for clicks, brand picks, strip scrolls and promo analytics.
                SmartSearchComposable(
                    listener = this,
                    onSearchItemClick = ::onSearchItemClick,
                    onRecentSearchItemClick = ::onRecentSearchItemClick,
                    onBrandSelect = ::onBrandSelect,
                    onKSPScrollEvent = ::onKSPScrollEvent,
                    onPromoClick = ::sendSearchFirebaseClickEvent,
                    onPromoError = ::sendSearchFirebasePromoErrorEvent
                )
            }
        }.also {
            // The request starts before the observers below are attached. LiveData replays its
            // latest value to a new observer, so a result that is already set is still delivered.
            viewModel.getMyJet2RecentSearch()
            viewModel.recentSearchMutableLiveData.observe(viewLifecycleOwner) {
                // The latest search fills the panel (an empty one without it) and ends the shimmer.
                updateSearchPanelFields((it as SearchData?) ?: SearchData(0))
                viewModel.setBrandPanelShimmer(false)
                // Promo banner data is requested only when there is at least one recent search to
                // attach it to.
                if (!viewModel.recentViewList.isNullOrEmpty()) viewModel.getPromoBannerData(viewModel.recentViewList)
                // An impression is sent on every emission, with an empty list when recentViewList
                // is null.
                sendFlightSearchPanelImpressionEvent(viewModel.recentViewList ?: arrayListOf())
            }
            // These observers deliver only once the view lifecycle is started, which is after
            // onViewCreated, so pageRef is already read by the time they send analytics.
            viewModel.recentSearchComplete.observe(viewLifecycleOwner) {
                // Only the first emission changes the flag; later emissions leave it as it is and
                // just reload the data.
                if (hasRecentSearchConfig == null) {
                    hasRecentSearchConfig = true
                }
                // The merged history is loaded for the panel's fields and recent searches.
                viewModel.getRecentSearchData()
            }
        }
    }

    override fun onPause() {
        // The name is written before the fragment pauses, and the analytics below read it back as
        // the previous page.
        SharedPrefUtils.putPref("last_page_name", "flights_smart_search_panel")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The view model fetches the voucher data again on every resume, not just once.
        SharedPrefUtils.putPref("current_page_name", "flights_smart_search_panel")
        viewModel.getAJOVoucherResponse()

        // The flag is cleared right after the reload, so later resumes do not reload unless the
        // recent-search screen sets it again.
        if (FlightRecentSearchActivity.isFromCloseRecentSearch) {
            viewModel.getRecentSearchData()
            FlightRecentSearchActivity.isFromCloseRecentSearch = false
        }
        viewModel.getAirportList()
        // No airports shows the failure dialog (its button opens home); otherwise the KSP rows load.
        viewModel.airportList.removeObservers(this)
        viewModel.airportList.observe(this) {
            if (it.isEmpty()) {
                val dialog = Jet2AlertDialog.getDialog(
                    requireActivity(),
                    R.string.flight_smart_search_api_failure_title,
                    R.string.flight_smart_search_api_failure_msg,
                    R.string.flight_smart_search_api_failure_btn_text,
                    HomeOpenOnClickListener(),
                    false
                )
                // The listener is attached before show so that it is in place when the dialog
                // appears.
                dialog.setOnShowListener(ButtonColorOnShowListener(dialog, this))
                dialog.show()
            } else {
                viewModel.getFlightKSPConfigData()
            }
        }
        // These EventBus posts ask the host to apply the flight theme, show the app bar, the back
        // control and the bottom navigation, and mark navigation tab index 2 as active.
        EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Flight))
        EventBus.getDefault().post(SharedEvents.ShowAppBar)
        EventBus.getDefault().post(SharedEvents.ShowBack)
        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
        EventBus.getDefault().post(SharedEvents.SetNavTabActive(2))

        // The search count is set on each resume, as it is before each search in searchFlights.
        viewModel.setSearchCount()
        val brandPanelNavigationItemList = SharedPrefUtils.getBrandPanelList()
        // A missing or empty stored brand panel list gives the control screen name; any stored
        // entries give the variation name.
        val searchPanelScreenName = if (brandPanelNavigationItemList.isNullOrEmpty()) "control_search_panel_navigation" else "variation_search_panel_navigation"
        // With an empty history, this page view is sent on every resume and marked
        // without_recent_search. The recent-search observer in onCreateView sends its own
        // impression separately each time recent searches are delivered.
        if (FlightSearchDataManager.getSearchHistoryCount() == 0) {
            // Passing null as the default lets the elvis chain apply when no stored value comes
            // back.
            val previousPageName = SharedPrefUtils.getPref("last_page_name", null as String?) ?: pageRef.ifEmpty { "flights_smart_search_panel" }
            searchAnalytics.sendFlightPageViewImpressionEvent(getHolidayType(0).brandNameFirebaseAnalytics, previousPageName, FlightSearchDataManager.getSearchHistoryCount(), viewModel.getBookingReference().toString(), "without_recent_search", testVariation = searchPanelScreenName)
        }
    }

    /**
     * Sends the screen event and reads the page_ref argument once the view exists; a missing
     * argument leaves pageRef empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdobeEventHelper.sendScreenEvent("flights_smart_search_panel")
        pageRef = arguments?.getString("page_ref") ?: ""
        // Cross-sell data held by the view model is cleared each time the view is created.
        viewModel.removeCrossSellData()
    }

    private fun searchFlights(searchData: SearchData) {
        // The shared search is saved and the count updated before the busy dialog shows and the
        // API call starts. The result then comes back through flightsSearchLinkLiveData, not as a
        // return value.
        FlightSearchDataManager.updateSearchDataInDB()
        viewModel.setSearchCount()
        viewModel.setBusyDialog(true)
        viewModel.searchFlightApiCall(searchData)
        var handledSearchLink: String? = null
        // handledSearchLink is local to this call, so each search starts with no link handled. The
        // observer then opens results only for a non-empty link that differs from the last one it
        // opened; the link is cleared as it is taken, so neither the observers of earlier searches
        // nor a later search's new one opens it again.
        viewModel.flightsSearchLinkLiveData.observe(viewLifecycleOwner) { searchLink ->
            // React only once to each new results link
            if (!searchLink.isNullOrEmpty() && searchLink != handledSearchLink) {
                handledSearchLink = searchLink
                viewModel.resetFlightSearchLiveUrl()
                if (searchLink == FlightSearchViewModel.FIND_FLIGHTS_API_FAILURE) {
                    // A link that could not be built shows the failure dialog (its button opens home)
                    viewModel.setBusyDialog(false)
                    Jet2AlertDialog.showDialog(
                        requireContext(),
                        R.string.flight_smart_search_api_failure_title,
                        R.string.flight_smart_search_api_failure_msg,
                        R.string.flight_smart_search_api_failure_btn_text,
                        HomeOpenOnClickListener(),
                        false
                    )
                } else {
                    // A usable link goes through findMyFlightsSelected, the same entry the
                    // listener interface exposes.
                    findMyFlightsSelected(searchLink)
                }
            }
        }
    }

    override fun findMyFlightsSelected(searchUrl: String) {
        // Results are opened by the view model from the given link; this method adds no checks of
        // its own.
        viewModel.showWebResultsFromUrl(searchUrl)
    }

    /**
     * Builds a recent-search event. The label is pageValue with spaces turned into underscores, or
     * "view_all" when pageValue is empty: "Airport A|Airport B" becomes "Airport_A|Airport_B". The
     * redirect defaults to "recent_searches" when namePage is empty, and viewAll is sent as the
     * sub text.
     */
    private fun sendRecentSearchEvent(pageValue: String = "", namePage: String = "", action: String, viewAll: String = "") {
        // The stored last page name wins; without one, pageRef is used, and with neither the
        // panel's own name.
        val pageName = SharedPrefUtils.getPref("last_page_name", null as String?) ?: pageRef.ifEmpty { "flights_smart_search_panel" }
        searchCount = FlightSearchDataManager.getSearchHistoryCount()

        val linkName = when {
            pageValue.isNotEmpty() -> pageValue.replace(" ", "_")
            else -> "view_all"
        }

        searchAnalytics.sendRecentSearchEvent(
            action = action,
            label = linkName,
            brand = getHolidayType(0).bradNameForAnalytics,
            page = "flights_smart_search_panel",
            pageReferral = pageName,
            pageRedirect = if(namePage.isEmpty()) "recent_searches" else namePage,
            eventName ="page_view",
            itemCount = searchCount.toString(),
            itemPosition = recentSearchPosition,
            subText = viewAll
        )
    }

    /**
     * Sends the brand click and asks the host, through OpenSearchFromHome, to open the chosen
     * brand's search. The selection is stored in SearchDataManager first.
     */
    private fun onBrandSelect(brandName: String) {
        val brandNameLowerCase = brandName.lowercase()
        val searchPanelName = getHolidayType(0).searchPanelNameForAnalytics
        val previousPageName = SharedPrefUtils.getPref("last_page_name", null as String?)
            ?: pageRef.ifEmpty { getHolidayType(0).searchPanelNameForAnalytics }
        // One entry maps to a URL built from CommonConstants.HOLIDAY_BASE_URL rather than to a
        // panel name.
        val brandSearchPanelNames = mapOf(
            "Jet2holidays" to "hols_smart_search_panel",
            "Jet2CityBreaks" to "city_break_smart_search_panel",
            "Jet2Villas" to CommonConstants.HOLIDAY_BASE_URL + "/villas/app",
            "IndulgentEscapes" to "indulgent_escapes_smart_search_panel",
            "VIBE" to "vibe_smart_search_panel",
            "Jet2Flight" to "flights_smart_search_panel"
        )
        // Matching uses contains in the map's insertion order, so a name that contains two keys
        // takes the earlier entry. A name that contains no key falls back to the default panel
        // name given below.
        val brandPageName = brandSearchPanelNames.entries.firstOrNull { brandName.contains(it.key) }?.value
            ?: "hols_smart_search_panel"
        firebaseAnalyticsHelper.sendBrandPanelClickEvent(
            "brand_navigation",
            "click",
            brandNameLowerCase,
            searchPanelName,
            previousPageName,
            brandPageName,
            getHolidayType(0).brandNameFirebaseAnalytics
        )
        SearchDataManager.previousSelectedBrand = brandName
        EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(brandName, false))
    }

    /**
     * Sends one page-view event per scrolled strip item, named by uspName. The item position is
     * sent as the literal "null".
     */
    private fun onKSPScrollEvent(uspName: String) {
        val bookingReference = viewModel.getBookingReference()
        firebaseAnalyticsHelper.sendCommonPageViewEvent(
            "ksp_strip",
            uspName,
            "scroll",
            pageRef,
            "null",
            bookingReference.toString(),
            FlightSearchDataManager.getSearchHistoryCount(),
            getHolidayType(0).brandNameFirebaseAnalytics,
            getHolidayType(0).searchPanelNameForAnalytics,
            ""
        )
    }

    /**
     * The clicked position is stored both here and in FlightSearchDataManager before the tag is
     * handled. Tags not listed below do nothing beyond storing it.
     */
    private fun onRecentSearchItemClick(
        tag: String,
        searchItem: com.callarix.ui_smart_search.model.SearchData?,
        flightSearchData: SearchData?,
        position: String
    ) {
        recentSearchPosition = position
        FlightSearchDataManager.recentHolidaySearchItemPosition = position
        when (tag) {
            "recent_search_find_flights" -> {
                findFlightsClicked = true
                if (flightSearchData != null) {
                    // isSearchUpdated is false, so the card's search is written into the history
                    // before it is run; page and sub text are empty.
                    findFlightsRecentSearch(flightSearchData, false, "", "", false)
                }
            }

            "carousel_scroll_tag" -> {
                sendRecentSearchEvent("carousel_scroll", "flights_smart_search_panel", "scroll")
            }

            "recent_search_find_holidays" -> {
                // Infants are not counted. Four adults and two children make 6, which is above 5,
                // so the cross-sell dialog opens; five adults and one infant make 5, so the
                // holiday search opens instead. Missing passenger data gives null, and nothing
                // happens.
                val passengerCount = flightSearchData?.passengers?.let { it.mAdultCount + it.mChildCount }
                if (passengerCount != null) {
                    if (passengerCount > 5) {
                        val popupText = resources.getString(R.string.jet2website_popup)
                        // Airport names are joined with "|" and sent as the event label, with
                        // spaces turned into underscores by sendRecentSearchEvent.
                        val destinations = flightSearchData.destinationDataList
                            ?.joinToString("|") { it.airportName }
                            ?.trim() ?: ""
                        val bannerText = flightSearchData.promoBannerUIState?.bannerText?.plaintext
                            ?.trim()?.replace(" ", "_")?.lowercase() ?: ""
                        sendRecentSearchEvent(destinations, popupText, "find_holiday_click", bannerText)
                        // The dialog receives the clicked search, the panel name and this
                        // fragment, and is shown on the activity's fragment manager. The return
                        // skips the holiday search below.
                        Jet2HolidaysCrossSellDialogFragment(flightSearchData, "flight_smart_search_panel", this)
                            .show(requireActivity().supportFragmentManager, resources.getString(R.string.jet2holidays))
                        return
                    }
                    val previousPageName = SharedPrefUtils.getPref("last_page_name", null as String?)
                        ?: pageRef.ifEmpty { "flights_smart_search_panel" }
                    // The host is told to open the beach holiday search; the clicked search and
                    // the flag are stored in FlightSearchDataManager right after the post.
                    EventBus.getDefault().post(
                        SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.Beach, true, false, previousPageName)
                    )
                    FlightSearchDataManager.isNewCrossSellHolidayBtnClicked = true
                    FlightSearchDataManager.currentClickedSearchData = flightSearchData
                }
            }

            "remove_search_tag" -> {
                // The search is only marked here. The actual removal happens in
                // onRecentSearchListUpdated once the updated list arrives.
                sendRecentSearchEvent("close", "flights_smart_search_panel", "x_click")
                if (flightSearchData != null) {
                    viewModel.setSearchDataToBeDelete(flightSearchData)
                }
                viewModel.updateRecentSearchList()
            }
        }
    }

    /**
     * Dispatches panel taps by tag; unknown tags do nothing.
     */
    private fun onSearchItemClick(tag: String) {
        when (tag) {
            "close_icon_departure" -> {
                searchAnalytics.sendEventForSearchFieldFrom(0, false, "from_close", "search_departure")
                // The From text is reset on the UI state directly, and then the shared data is
                // cleared with the listener's default argument.
                viewModel.smartSearchUIState.fromField = SearchUtils.getSearchFieldDefaultHint(requireContext(), "from")
                clearDepartureAndDestinationData()
            }

            "close_icon_destination" -> {
                searchAnalytics.sendEventForSearchFieldTo(0, false, "to_close", "search_destination")
                // Passing true keeps the chosen departure and clears everything else.
                viewModel.smartSearchUIState.toField = SearchUtils.getSearchFieldDefaultHint(requireContext(), "to", true)
                clearDepartureAndDestinationData(true)
            }

            "one_way_flight" -> setJourneyType(false)

            "return_flight" -> setJourneyType(true)

            "travel date", "travel dates" -> {
                // Dates open only when To no longer equals its default hint, so a destination has
                // to be shown first. The check compares the display strings.
                val toField = viewModel.smartSearchUIState.toField
                if (toField != SearchUtils.getSearchFieldDefaultHint(requireContext(), "to", true)) {
                    firebaseAnalyticsHelper.sendClickEvent("Choose_dates", "page_redirect", "Search_dates", "Search")
                    // A SearchBaseActivity is constructed with this fragment as the panel listener
                    // before the screen starts; the instance itself is not kept. The same step
                    // comes before every picker launch below.
                    SearchBaseActivity(this)
                    activity?.let { it.startActivity(Intent(it, CalendarActivity::class.java)) }
                }
            }

            "to" -> {
                val fromField = viewModel.smartSearchUIState.fromField
                // Destinations open only once From has left its default hint.
                if (fromField != SearchUtils.getSearchFieldDefaultHint(requireContext(), "from")) {
                    SearchBaseActivity(this)
                    activity?.let { it.startActivity(Intent(it, DestinationActivity::class.java)) }
                    searchAnalytics.sendEventForSearchFieldTo(0, false, "To", "search_destination")
                }
            }

            "from" -> {
                searchAnalytics.sendEventForSearchFieldFrom(0, false, "From", "search_departure")
                SearchBaseActivity(this)
                activity?.let { it.startActivity(Intent(it, DepartureActivity::class.java)) }
            }

            "find_my_holiday" -> {
                // When validation fails, nothing is searched and no A/B event is sent.
                if (!viewModel.checkErrorValidation()) return
                val abTestVariant = SharedPrefUtils.getPref("brand_navigation_panel_ab_test", "")
                // The A/B click event is sent only for the two known variants; any other stored
                // value, including the empty default, skips it.
                if (abTestVariant == "search_variant_a" || abTestVariant == "search_variant_b") {
                    val screenName = if (abTestVariant == "search_variant_a") {
                        "control_search_panel_navigation"
                    } else {
                        "variation_search_panel_navigation"
                    }
                    val brandName = getHolidayType(0).brandNameFirebaseAnalytics.lowercase()
                    firebaseAnalyticsHelper.sendBrandPanelABTestAnalyticsEvent(
                        screenName,
                        "native_search_panel_$brandName",
                        "click",
                        "find_my_flights",
                        getHolidayType(0).brandNameFirebaseAnalytics.lowercase()
                    )
                }
                // The login flag is cleared on the shared search object itself, and that same
                // object is then searched.
                FlightSearchDataManager.recentSearchData.isMyJet2Login = false
                searchFlights(FlightSearchDataManager.recentSearchData)
            }

            "passengers" -> {
                firebaseAnalyticsHelper.sendClickEvent("Passengers", "page_redirect", "Search_pax", "Search")
                SearchBaseActivity(this)
                activity?.let { it.startActivity(Intent(it, ActivitySelectPassengers::class.java)) }
            }

            "recent_search" -> {
                sendRecentSearchEvent(action = "view_all_click")
                firebaseAnalyticsHelper.sendClickEvent("Recent searches", "page_redirect", "Search_recent", "Search")
                SearchBaseActivity(this)
                // Promo banner items go to the recent-search screen as a parcelable list. A null
                // list becomes empty, and the copy into an ArrayList is what
                // putParcelableArrayList accepts.
                activity?.let { activity ->
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "promoBannerItems",
                        ArrayList(viewModel.promoBannerItems ?: emptyList())
                    )
                    val intent = Intent(activity, FlightRecentSearchActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    // The fade animations replace the default transition for this launch only.
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
    }

    /**
     * Sends the panel impression. The promo value joins each search's banner text, trimmed, with
     * spaces turned into underscores and lowercased: "Summer Sale" and " Extra 10 " give
     * "summer_sale|extra_10". Searches with no banner text are dropped by mapNotNull, and with no
     * history the value is "null".
     */
    private fun sendFlightSearchPanelImpressionEvent(recentSearchList: ArrayList<SearchData>) {
        val searchHistoryCount = FlightSearchDataManager.getSearchHistoryCount()
        val recentSearchState = if (searchHistoryCount > 0) "with_recent_search" else "without_recent_search"
        val previousPageName = SharedPrefUtils.getPref("last_page_name", null as String?) ?: pageRef.ifEmpty { "flights_smart_search_panel" }
        val brandName = getHolidayType(0).brandNameFirebaseAnalytics
        val bookingReference = viewModel.getBookingReference().toString()
        val promoBannerNames = if (searchHistoryCount > 0 && hasRecentSearchConfig == true) {
            recentSearchList.mapNotNull {
                it.promoBannerUIState?.bannerText?.plaintext?.trim()?.replace(" ", "_")?.lowercase()
            }.joinToString("|")
        } else if (searchHistoryCount > 0 && hasRecentSearchConfig == false) {
            "config_not_available"
        } else {
            "null"
        }
        val brandPanelNavigationItemList = SharedPrefUtils.getBrandPanelList()
        val searchPanelScreenName = if (brandPanelNavigationItemList.isNullOrEmpty()) "control_search_panel_navigation" else "variation_search_panel_navigation"
        searchAnalytics.sendFlightPageViewImpressionEvent(
            brandName,
            previousPageName,
            searchHistoryCount,
            bookingReference,
            recentSearchState,
            promoBannerNames,
            searchPanelScreenName
        )
    }

    /**
     * Turns each banner text into an analytics value: trimmed, spaces turned into underscores,
     * lowercased, and "null" when empty, so "Big Deal" becomes "big_deal". The description is
     * first stripped of HTML with every whitespace run collapsed, so "<b>Save</b> on  flights"
     * becomes "save_on_flights".
     */
    private fun sendSearchFirebaseClickEvent(
        eventAction: String,
        eventLabel: String,
        bannerTitle: String,
        bannerSubtitle: String,
        promoCode: String,
        bannerDescription: String,
        ctaText: String
    ) {
        val title = bannerTitle.trim().replace(" ", "_").lowercase().ifEmpty { "null" }
        val subtitle = bannerSubtitle.trim().replace(" ", "_").lowercase().ifEmpty { "null" }
        val code = promoCode.trim().replace(" ", "_").lowercase().ifEmpty { "null" }
        val description = Html.fromHtml(bannerDescription, 0).toString().trim()
            .replace(Regex("\\s+"), "_").lowercase().ifEmpty { "null" }
        val previousPageName = SharedPrefUtils.getPref("last_page_name", null as String?)
            ?: pageRef.ifEmpty { getHolidayType(0).searchPanelNameForAnalytics }
        // The booking reference comes from the view model here, and an empty one is sent as
        // "null".
        val bookingReference = viewModel.getBookingReference().toString().ifEmpty { "null" }
        searchAnalytics.sendAnalyticsPersonalisedPromoCodeEvent(
            eventAction,
            eventLabel,
            title,
            subtitle,
            code,
            description,
            previousPageName,
            ctaText,
            getHolidayType(0).bradNameForAnalytics,
            getHolidayType(0).searchPanelNameForAnalytics,
            bookingReference
        )
    }

    /**
     * Banner fields are normalised as in the click event. The event is sent as action Impression
     * with label and CTA "null", whatever the caller passes, so only the banner fields and
     * errorMessage vary.
     */
    private fun sendSearchFirebasePromoErrorEvent(
        eventAction: String,
        eventLabel: String,
        bannerTitle: String,
        bannerSubtitle: String,
        promoCode: String,
        bannerDescription: String,
        ctaText: String,
        errorMessage: String
    ) {
        val title = bannerTitle.trim().replace(" ", "_").lowercase().ifEmpty { "null" }
        val subtitle = bannerSubtitle.trim().replace(" ", "_").lowercase().ifEmpty { "null" }
        val code = promoCode.trim().replace(" ", "_").lowercase().ifEmpty { "null" }
        val description = Html.fromHtml(bannerDescription, 0).toString().trim()
            .replace(Regex("\\s+"), "_").lowercase().ifEmpty { "null" }
        val previousPageName = SharedPrefUtils.getPref("last_page_name", null as String?)
            ?: pageRef.ifEmpty { getHolidayType(0).searchPanelNameForAnalytics }
        // Here the booking reference is read from AnalyticsUtils, and empty values for it, the
        // brand and the panel name are each sent as "null".
        val bookingReference = AnalyticsUtils.getBookingReference().ifEmpty { "null" }
        val brandName = getHolidayType(0).brandName.ifEmpty { "null" }
        val searchPanelName = getHolidayType(0).searchPanelNameForAnalytics
        searchAnalytics.sendAnalyticsPersonalisedPromoCodeEvent(
            "Impression",
            "null",
            title,
            subtitle,
            code,
            description,
            previousPageName,
            "null",
            brandName,
            searchPanelName.ifEmpty { "null" },
            bookingReference,
            errorMessage
        )
    }

    /**
     * With resetDestinationOnly true, the chosen departure and the From field are kept.
     * Destination, both dates and passengers are always reset, with passengers set to 2 adults,
     * 0 children and 0 infants.
     */
    override fun clearDepartureAndDestinationData(resetDestinationOnly: Boolean) {
        if (!resetDestinationOnly) {
            FlightSearchDataManager.recentSearchData.departureDataList.clear()
            viewModel.setFromField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "from"))
        }
        FlightSearchDataManager.recentSearchData.destinationDataList.clear()
        FlightSearchDataManager.recentSearchData.departDateSelected = null
        FlightSearchDataManager.recentSearchData.returnDateSelected = null
        FlightSearchDataManager.recentSearchData.passengers.mAdultCount = 2
        FlightSearchDataManager.recentSearchData.passengers.mChildCount = 0
        FlightSearchDataManager.recentSearchData.passengers.mInfantCount = 0

        // All fields are refreshed from the shared data after it is cleared, so the panel shows
        // the reset passenger counts.
        viewModel.setToField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "to", true))
        viewModel.setLeavingDateField(
            null, null,
            SearchUtils.getSearchFieldDefaultHint(requireContext(), "travel dates", true, isReturnJourney)
        )
        viewModel.setPassengersField(FlightSearchDataManager.recentSearchData.passengers)
    }

    /**
     * Clears the departure and the departure date; the return date is kept.
     */
    override fun clearSelectedDeparture() {
        FlightSearchDataManager.recentSearchData.departureDataList.clear()
        viewModel.setFromField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "from"))
        clearDepartDate()
    }

    /**
     * Clears the destination and the departure date; the return date is kept.
     */
    override fun clearSelectedDestination() {
        FlightSearchDataManager.recentSearchData.destinationDataList.clear()
        viewModel.setToField(defaultHint = SearchUtils.getSearchFieldDefaultHint(requireContext(), "to", true))
        clearDepartDate()
    }

    /**
     * The field keeps showing the stored return date while the departure date is shown empty.
     */
    override fun clearDepartDate() {
        FlightSearchDataManager.recentSearchData.departDateSelected = null
        viewModel.setLeavingDateField(
            null,
            returnDate,
            SearchUtils.getSearchFieldDefaultHint(requireContext(), "travel dates", true, isReturnJourney)
        )
    }

    override fun clearReturnDate() {
        FlightSearchDataManager.recentSearchData.returnDateSelected = null
        viewModel.setLeavingDateField(
            departureDate,
            null,
            SearchUtils.getSearchFieldDefaultHint(requireContext(), "travel dates", true, isReturnJourney)
        )
    }

    /**
     * The order settles the field: clearDepartDate still shows the return date, then
     * clearReturnDate shows both dates empty, because the departure date is already null by then.
     */
    override fun clearSelectedCalender() {
        clearDepartDate()
        clearReturnDate()
    }

    /**
     * Adults go back to 2 and children to 0; infants are left unchanged here, unlike in
     * clearDepartureAndDestinationData.
     */
    override fun clearPassenger() {
        FlightSearchDataManager.recentSearchData.passengers.mAdultCount = 2
        FlightSearchDataManager.recentSearchData.passengers.mChildCount = 0
        viewModel.setPassengersField(FlightSearchDataManager.recentSearchData.passengers)
    }

    fun setJourneyType(isCheckedRoundTrip: Boolean) {
        // The return flag is stored first because the isReturnJourney calls inside the clear
        // helpers below pick the travel-dates hint from it.
        setReturnJourney(isCheckedRoundTrip)
        // One-way cases: one departure with zero or several destinations clears the destination
        // and the departure date. Zero or several departures with one destination clears both
        // picks. One of each keeps the departure date and drops only the return date. Any other
        // mix, such as two departures and none chosen, clears both picks and both dates.
        if (!isCheckedRoundTrip) {
            sendJourneyTypeEvent(false)
            when {
                (departureSelected.size == 1) && (destinationSelected.size != 1) -> {
                    clearSelectedDestination()
                }

                (departureSelected.size != 1) && (destinationSelected.size == 1) -> {
                    clearSelectedDeparture()
                    clearSelectedDestination()
                }

                (departureSelected.size == 1) && (destinationSelected.size == 1) -> {
                    FlightSearchDataManager.recentSearchData.returnDateSelected = null

                    // This field update uses the two-argument hint form, without the return flag.
                    viewModel.setLeavingDateField(departureDate,null, SearchUtils.getSearchFieldDefaultHint(requireContext(),
                            "travel dates"))
                }

                else -> {
                    clearSelectedDeparture()
                    clearSelectedDestination()
                    clearSelectedCalender()
                }
            }
        } else {
            // For a return trip, the dates are cleared only when there is exactly one pick on each
            // side or none on either; other mixes keep their dates.
            if ((departureSelected.size == 1 && destinationSelected.size == 1) || (departureSelected.isEmpty() && destinationSelected.isEmpty())) {
                clearSelectedCalender()
            }
            sendJourneyTypeEvent(true)
        }
    }

    /**
     * Sends a Click event whose label is "Return" or "One-way", with fixed page and category
     * values.
     */
    fun sendJourneyTypeEvent(isReturn: Boolean) {
        val params = hashMapOf("page_referral" to "Search", "category" to "Filter")
        if (isReturn) params["label"] = "Return" else params["label"] = "One-way"
        firebaseAnalyticsHelper.sendFirebaseEvent("Click", params)
    }

    /**
     * Acts on a voucher subtitle link by linkAction. A null link becomes empty, and every branch
     * does nothing when it is empty, as does any unknown action.
     */
    fun handleSubtitleClickEvent(brandVoucherData: BrandVoucherData) {
        val deeplink = brandVoucherData.subtitleLink
            ?: ""
        when (brandVoucherData.linkAction) {

            "web_view", "webview" -> {
                if (deeplink.isNotEmpty()) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(
                            deeplink,
                            true,
                            getHolidayType(0).brandName
                        )
                    )
                }
            }

            "web_view_inapp" -> {
                if (deeplink.isNotEmpty()) Utils.openInAppTab(requireContext(), deeplink)
            }

            "web_modal" -> {
                if (deeplink.isNotEmpty()) {
                    // The PDF check ignores case. Such links open in DocumentViewerActivity with
                    // the download action hidden and the brand color; other links are posted as a
                    // web modal.
                    if (deeplink.endsWith(".pdf", true)) {
                        val intent = Intent(
                            requireContext(),
                            DocumentViewerActivity::class.java
                        )
                        intent.putExtra("pdfUrl", deeplink)
                        intent.putExtra("should_hide_download_cta", true)
                        intent.putExtra(
                            "color",
                            getHolidayType(0).brandColor
                        )
                        startActivity(intent)
                        return
                    } else {
                        EventBus.getDefault().post(
                            SharedEvents.OpenWebViewModal(deeplink, "", 0, true)
                        )
                    }
                }
            }

            "external" -> {
                if (deeplink.isNotEmpty()) Utils.openInExternalBrowser(context, deeplink)
            }

            "native" -> {
                if (deeplink.isNotEmpty() && deeplink.startsWith("app://", true)) {
                    if (deeplink == "app://myjet2SignIn") {
                        EventBus.getDefault().post(SharedEvents.ShowBottomSheetDialogEvent(true))
                        return
                    }
                    EventBus.getDefault().post(SharedEvents.CallAirshipDeeplink(deeplink))
                }
            }
        }
    }

    /**
     * Public and nullable; in this class it is read only by onRecentSearchListLoaded as a guard
     * before the impression is sent.
     */
    var binding: ViewDataBinding? = null

    // The impression is only sent while the view is still bound
    private fun onRecentSearchListLoaded(list: ArrayList<SearchData>) {
        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            if (binding != null) {
                sendFlightSearchPanelImpressionEvent(list)
            }
        }
    }

    // Removes the recent search that is pending deletion once a non-empty list arrives
    private fun onRecentSearchListUpdated(list: List<SearchData>?) {
        lifecycleScope.launch {
            if (!list.isNullOrEmpty()) {
                // A non-empty departure list on the stored item is taken as the sign that a
                // deletion is pending. After the removal the item is set back to null, so the next
                // list does not remove it again.
                if (viewModel.searchDataToBeDelete.departureDataList.isNotEmpty()) {
                    viewModel.removeRecentSearch(viewModel.searchDataToBeDelete)
                    viewModel.setSearchDataToBeDelete(null)
                }
            }
        }
    }

    // After a deletion the search panel shows the first remaining recent search
    private fun onRecentSearchDeleted(isDeleted: Boolean, list: ArrayList<SearchData>) {
        lifecycleScope.launch {
            // The flag is put back to false after handling, so the LaunchedEffect keyed on it
            // changes key and fires again on the next deletion.
            if (isDeleted) {
                if (list.isNotEmpty() && list.first().departureDataList.isNotEmpty()) {
                    updateSearchPanelFields(list.first())
                }
                viewModel.isRecentSearchDeleted.value = false
            }
        }
    }

}
