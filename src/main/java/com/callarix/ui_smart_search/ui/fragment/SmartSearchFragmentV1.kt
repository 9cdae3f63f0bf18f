/*
 * Runs the holiday search panel: a Compose view bound to HolidaySearchViewModel and
 * RecentSearchViewModel, with the user's choices kept in the shared
 * SearchDataManager.recentSearchData. The selector screens report choices through the
 * SearchPanelListener overrides. Each override writes the choice into that shared search data,
 * sets the matching display field on the view model and clears fields that depend on an earlier
 * one. onCreateView registers the observers. onViewCreated then picks the holiday type and brand
 * and starts the airport data load, whose SUCCESS or FAILURE result applies any edit-search
 * arguments. A search goes through searchHolidays, which stores the recent search, works out the
 * flexible flag and either replays stored cross-sell data or calls the search API;
 * findMyHolidaySelected then posts the resulting URL on the EventBus.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.BrandVoucherData
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.HotelDetails
import com.callarix.block_common_models.KspScrollState
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_models.cross_sell.CrossSellEventPOJO
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.block_widget.R
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getAnalyticsBrandValue
import com.callarix.theme.getHolidayType
import com.callarix.theme.getHolidayTypeInt
import com.callarix.ui_smart_search.analytics.SearchAnalytics
import com.callarix.ui_smart_search.analytics.SearchAnalyticsHelper
import com.callarix.ui_smart_search.analytics.SmartSearchAppsFlyerEventImpl
import com.callarix.ui_smart_search.listener.SearchPanelListener
import com.callarix.ui_smart_search.model.AdvSearchFilterAnalyticsModel
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.model.SmartSearchErrorUIState
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.provider.SearchValidator
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.callarix.ui_smart_search.ui.widgets.ClickableDialog
import com.callarix.ui_smart_search.util.APICallResult
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import com.callarix.ui_smart_search.viewmodel.RecentSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SearchFragmentCallback
import com.callarix.block_flight_search_provider.models.SearchData as FlightSearchData
import com.callarix.ui_smart_search.R as SmartSearchR

/**
 * Hilt fills the two injected fields before the fragment's own lifecycle callbacks use them. The
 * SearchPanelListener overrides below are the entry points through which search choices arrive and
 * change the shared search data.
 */
@AndroidEntryPoint
class SmartSearchFragmentV1 : Hilt_SmartSearchFragmentV1(), SearchPanelListener {

    /**
     * Sends the page-view, click and brand-panel events. Being lateinit and injected, it must not
     * be read before Hilt has attached the fragment.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Handed to the view model only when edit-search event data is processed in
     * handleEditSearchArguments.
     */
    @Inject
    lateinit var jet2DB: Jet2DB

    /**
     * Scoped to this fragment through viewModels(). It holds the display fields plus the busy,
     * deep-link, filter and cross-sell streams that setObserver and searchHolidays watch.
     */
    val holidaySearchViewModel: HolidaySearchViewModel by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * Supplies the recent-search carousel: the collected list, the delete result and the shimmer
     * state.
     */
    val recentSearchViewModel: RecentSearchViewModel by viewModels()
    /**
     * Mirrors the shared search data's flexible flag. updateSearchPanelFields sets it and
     * clearCalendarAndNightField clears it. It is passed to the departure, destination and
     * calendar screens, and it is the fallback in handleEditSearchArguments.
     */
    private var flexibleSearchChecked = false
    /**
     * Hash of the departure set at the previous searchHolidays call. It is null until the first
     * search, so that first search is never treated as changed.
     */
    private var departureSetHashCode: Int? = null
    /**
     * Hash of the destination group at the previous searchHolidays call, with the same
     * null-before-first-search rule as the departure hash.
     */
    private var destinationGroupHashCode: Int? = null
    /**
     * Count sent with recent-search and filter analytics. A value of 0 selects the "without recent
     * search" category when the filter screen opens.
     */
    private var recentSearchCount = 0
    /**
     * Read from the "is_cross_sell_popup" pref in onViewCreated. It gates the stored cross-sell
     * replay in searchHolidays and the flight-to-holiday hand-over after the airport data loads.
     */
    private var crossSellPopUp = false
    /**
     * The "page_ref" argument, or empty when that argument is absent. Analytics uses it as the
     * referral whenever no last page name is stored.
     */
    private var pageReference = ""
    /**
     * Overwritten in onViewCreated from the chosen holiday type; this default applies only until
     * then.
     */
    var brand: String = "Jet2holidays"
    var searchAnalytics: SearchAnalytics = SearchAnalyticsHelper()
    private val appsFlyerEvent: SmartSearchAppsFlyerEventImpl = SmartSearchAppsFlyerEventImpl()
    private var fromHpbs = false
    /**
     * Taken from the "is_pax_modal" argument of this view. It picks the pax-modal cross-sell route
     * in searchHolidays and is passed on when flight search data is turned into a holiday search.
     */
    private var paxModal = false
    private var hasFilterDataChanged = false
    /**
     * The fragment's copy of the advanced filter selection. It is sent to SearchFilterActivity and
     * to find-my-holiday analytics, and it is replaced by the filter LiveData observer and by
     * updateSearchPanelFields.
     */
    private var searchFilterModel: SearchFilterModel = SearchFilterModel(ArrayList())
    /**
     * Labels that filterAllDestinations removes from the To field's names, so a generic
     * all-destinations label does not show among specific picks.
     */
    private val allDestinationLabels = hashSetOf(
        "All destinations",
        "All city destinations",
        "All beach destinations",
    )
    /**
     * Web view reported by the villas panel. It is null until the panel reports it, and the back
     * handling and confirmation-page check both read it.
     */
    var villaWebView : WebView? = null

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. The "search_filter" click launches it.
     */
    private val searchFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The nullable cast keeps a missing "search_filter_data" extra as null, so nothing
            // below runs in that case.
            val searchFilterModel = data?.getParcelableExtra<SearchFilterModel>(
                "search_filter_data",
            ) as SearchFilterModel?
            searchFilterModel?.let {
                hasFilterDataChanged = true
                // The stored search keeps the groups (the results URL reads them); the new model
                // comes back through searchFilterModelLiveData, which refreshes the filter count text.
                SearchDataManager.recentSearchData.searchFilterGroupList = it.searchFilterGroupList
                holidaySearchViewModel.setSearchFilterModel(it)
            }
        }
    }


    /**
     * Called from onCreateView, so it runs once for each new view. Every observer is bound to
     * viewLifecycleOwner, which means observers are dropped with the view and registered again for
     * the next one.
     */
    fun setObserver() {
        // the progress dialog is kept between emissions of the busy flag
        var busyDialog: Dialog? = null
        // A true value shows the one dialog and creates it on first use; false or null dismisses
        // it. setCancelable(false) stops the user from closing it while a search runs.
        holidaySearchViewModel.getBusyDialogStateFlow().asLiveData().observe(viewLifecycleOwner) { isBusy ->
            if (isBusy == true) {
                // The dialog variable lives inside this setObserver call, so each view gets at
                // most one dialog, which is then shown and hidden again and again.
                if (busyDialog == null) {
                    busyDialog = Dialog(requireContext()).apply {
                        setContentView(ProgressBar(requireContext()))
                        setCancelable(false)
                    }
                }
                busyDialog?.show()
            } else {
                busyDialog?.dismiss()
            }
        }
        // Dismisses the dialog when the view is destroyed, so a showing dialog is not left
        // attached to a view that is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) busyDialog?.dismiss()
        })

        // Only a Resource.Success updates the model and the filter text. Any other state leaves
        // the previous model in place.
        holidaySearchViewModel.getSearchFilterModelLiveData().observe(viewLifecycleOwner) { resource ->
            val filterModel = (resource as? com.callarix.ui_smart_search.repo.Resource.Success)?.response
            if (filterModel != null) {
                searchFilterModel = filterModel
                updateFilterField(filterModel.searchFilterGroupList)
            }
        }

        // Result of the airport data load started in onViewCreated. RESET and null do nothing, so
        // the edit-search arguments wait for SUCCESS or FAILURE.
        holidaySearchViewModel.getBusyDialogLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                APICallResult.RESET -> Unit
                APICallResult.SUCCESS -> {
                    // The airport data is in: holiday types 4 and 5 only turn the brand panel
                    // shimmer off, the others load the recent searches, which turns it off.
                    if (SearchDataManager.currentHolidayType != 4 && SearchDataManager.currentHolidayType != 5) {
                        recentSearchViewModel.enableShimmerView(true)
                        holidaySearchViewModel.getMyJet2RecentSearchData()
                    } else {
                        holidaySearchViewModel.setBrandPanelShimmer(false)
                    }
                    // The flight-to-holiday hand-over runs when any one of three things is set:
                    // the cross-sell popup flag, the pax modal argument or the
                    // "cross_sell_pof_data" pref. The pax modal flag itself is passed along.
                    if (crossSellPopUp || paxModal || SharedPrefUtils.getPref("cross_sell_pof_data", false)) holidaySearchViewModel.showHolidayFromFlightSearchData(paxModal)
                    // Edit-search arguments are applied on both SUCCESS and FAILURE, so a failed
                    // airport load still fills the panel.
                    handleEditSearchArguments()
                }
                APICallResult.FAILURE -> handleEditSearchArguments()
                null -> Unit
            }
        }

        // The myJet2 sync (or its skip for a signed-out user) is done: the carousel shows the stored searches
        holidaySearchViewModel.getUpdateSearchComplete().observe(viewLifecycleOwner) {
            recentSearchViewModel.enableShimmerView(false)
            recentSearchViewModel.getRecentSearchFromDB()
        }

        // The edit search's data fills the panel and leaves the arguments (SearchFragmentCallback kind 0), so a new
        // view of this panel does not apply it again over the user's later choices.
        holidaySearchViewModel.getEditSearchEventData().observe(viewLifecycleOwner) { searchData ->
            if (searchData != null) {
                SearchFragmentCallback(this, 0)(searchData)
            }
        }

        // A null event, or one without destinations, returns early; this is what keeps
        // eventDataModel non-null at the !! below.
        holidaySearchViewModel.getCrossSellSearchData().observe(viewLifecycleOwner,){eventDataModel->
            if(eventDataModel?.destinationSelected?.destinationGroup.isNullOrEmpty())return@observe
            // The event replaces the whole shared search data, so any earlier selections are
            // dropped.
            SearchDataManager.recentSearchData = eventDataModel!!
            // The pop-up's search runs at once (its holidays page, if it has one); its cross-sell data is then cleared,
            // and so is this search data, so that a new view of the panel does not run it again
            if (!SharedPrefUtils.getPref("cross_sell_pof_data", false)) {
                searchHolidays(eventDataModel, "null", false)
                holidaySearchViewModel.cleanupCrossSellData()
                holidaySearchViewModel.getCrossSellSearchData().value = null
            }
            // The panel is rebuilt from the new shared data in both cases, whether the search ran
            // at once or is held back by the "cross_sell_pof_data" pref.
            updateSearchPanelFields(SearchDataManager.recentSearchData)
        }

    }

    /**
     * An all-destinations selection that is not a hotel search ignores the input and returns one
     * entry, the all-destination type's text. Otherwise the three generic labels are removed, so
     * {"All destinations", "Rome"} becomes {"Rome"} and a set holding only those labels becomes
     * empty.
     */
    fun filterAllDestinations(hashSet: HashSet<String>): HashSet<String> {
        if (SearchDataManager.recentSearchData.isAllDestinationSelected &&
            !SearchDataManager.recentSearchData.isHotelSearch
        ) {
            return hashSetOf(SearchDataManager.recentSearchData.allDestinationType.toString())
        }
        val filteredSet = HashSet<String>()
        hashSet.forEach {
            if (!allDestinationLabels.contains(it)) {
                filteredSet.add(it)
            }
        }
        return filteredSet
    }

    /**
     * Builds the "more options" text from the number of selected filters. With count 3, the plural
     * resource picks its form for 3 and formats 3 into it. With count 0, the default string is
     * shown instead.
     */
    fun updateFilterField(searchFilterList: ArrayList<SearchFilterGroup>) {
        val count = holidaySearchViewModel.getSelectedFilterCount(searchFilterList)
        val advanceFilterField = if (count > 0) {
            resources.getQuantityString(
                SmartSearchR.plurals.filterCount,
                count,
                count,
            )
        } else {
            getString(SmartSearchR.string.search_panel_more_option_defalut)
        }
        holidaySearchViewModel.setFilterField(advanceFilterField)
    }

    /**
     * Runs each time the panel comes back to the foreground, including after the selector screens
     * close. It reloads vouchers, counts and stored recent searches, records the current page name
     * and reloads the config for the current holiday type.
     */
    override fun onResume() {
        super.onResume()
        holidaySearchViewModel.getAJOVoucherResponse()
        holidaySearchViewModel.setRecentSearchCount()
        recentSearchViewModel.getRecentSearchFromDB()
        holidaySearchViewModel.saveCurrentAndLastPageName(brand, "current_page_name")
        // Reset on every resume, so the "cross_sell_pof_holiday_result" flag never carries over
        // from an earlier visit.
        SharedPrefUtils.putPref("cross_sell_pof_holiday_result", false)
        AirportsDetailManager.initDepartureSchedule(brand)
        holidaySearchViewModel.getKSPConfigData(
            SearchDataManager.currentHolidayType,
        )
        // Rebuilds every field from the shared search data, so choices made in the selector
        // screens appear on return.
        updateSearchPanelFields(SearchDataManager.recentSearchData)
        // Sets up the host shell: app bar, back button and bottom navigation with tab 1 active,
        // and the inbox hidden. The theme follows the holiday type: 2, 3, 4 and 5 get their own
        // themes, and every other value, including 0 and 1, gets the beach theme.
        EventBus.getDefault().apply {
            post(SharedEvents.ShowAppBar)
            post(SharedEvents.HideInbox)
            post(SharedEvents.ShowBack)
            post(SharedEvents.ShowBottomNav())
            post(SharedEvents.SetNavTabActive(1))
            when (SearchDataManager.currentHolidayType) {
                2 -> post(
                    SharedEvents.SetTheme(HolidayType.CityBreak, true),
                )

                4 -> post(
                    SharedEvents.SetTheme(HolidayType.IndulgentEscapes, true),
                )

                5 -> post(SharedEvents.SetTheme(HolidayType.Vibe, true))
                3 -> post(SharedEvents.SetTheme(HolidayType.Villas, true))
                else -> post(SharedEvents.SetTheme(HolidayType.Beach, true))
            }
        }
        // A null or empty brand panel list reports the control navigation, and any other list
        // reports the variation.
        val brandPanel = if (SharedPrefUtils.getBrandPanelList().isNullOrEmpty()) {
            "control_search_panel_navigation"
        } else {
            "variation_search_panel_navigation"
        }
        val allBooking = bookingProviderViewModel.getAllBooking()
        // The literal "null" is sent when there are no bookings, rather than an empty value.
        val bookingReference: Any = if (allBooking.isNullOrEmpty()) {
            "null"
        } else {
            AnalyticsUtils.getBookingRefStringForAnalytics(allBooking)
        }
        lifecycleScope.launch {
            firebaseAnalyticsHelper.sendVariationVersionPageViewEvent(
                "page_view",
                brandPanel,
                "search_panel",
                SearchDataManager.currentHolidayType.getHolidayType().searchPanelNameForAnalytics,
                pageReference,
                bookingReference.toString(),
            )
        }
    }

    /**
     * Fills each display field from one SearchData. For the To field there are three cases: a
     * hotel search shows the hotel name, an all-destinations search shows its type text with the
     * region group, and otherwise the destination group is shown with the generic labels removed.
     * It also resets the date and nights to hints when the date is missing or already past.
     * Finally it copies the flexible flag and the guests.
     */
    override fun updateSearchPanelFields(searchData: SearchData) {
        // A null name set leaves the From field as it is; an empty set still gets written, which
        // shows the hint.
        searchData.departureSelectedName?.let {
            holidaySearchViewModel.setFromField(
                it,
                SearchUtils.getSearchFieldDefaultHint(requireContext(), "from"),
            )
        }
        if (searchData.isHotelSearch) {
            // The hotel case sets the field only when a hotel name exists. Because isHotelSearch
            // is true in this branch, filterAllDestinations only removes generic labels from that
            // one name.
            val hotelName = searchData.destinationHotelSelected?.name?.let { hashSetOf(it) }
            if (hotelName != null) {
                holidaySearchViewModel.setToField(
                    filterAllDestinations(hotelName),
                    HashSet(),
                    brand,
                    true,
                )
            }
        } else if (searchData.isAllDestinationSelected) {
            holidaySearchViewModel.setToField(
                hashSetOf(searchData.allDestinationType.toString()),
                searchData.destinationSelected.regionGroup,
                brand,
            )
        } else {
            holidaySearchViewModel.setToField(
                filterAllDestinations(searchData.destinationSelected.destinationGroup),
                searchData.destinationSelected.regionGroup,
                brand,
            )
        }
        val leavingDateSelected = searchData.leavingDateSelected
        if (leavingDateSelected == null) {
            holidaySearchViewModel.setLeavingDateField(
                SearchUtils.getSearchFieldDefaultHint(
                    requireContext(),
                    "leaving",
                ),
            )
            holidaySearchViewModel.setNightField(
                SearchUtils.getSearchFieldDefaultHint(
                    requireContext(),
                    "nights",
                ),
            )
        } else {
            // A saved date before today shows the hints for both date and nights. The stored date
            // itself is not cleared here: a date that was yesterday shows the "leaving" hint.
            if (leavingDateSelected.isBefore(LocalDate.now())) {
                holidaySearchViewModel.setLeavingDateField(
                    SearchUtils.getSearchFieldDefaultHint(
                        requireContext(),
                        "leaving",
                    ),
                )
                holidaySearchViewModel.setNightField(
                    SearchUtils.getSearchFieldDefaultHint(
                        requireContext(),
                        "nights",
                    ),
                )
            } else {
                holidaySearchViewModel.setLeavingDateField(DateUtils.convertLocalDateToString(leavingDateSelected))
                holidaySearchViewModel.setNightField(
                    SearchUtils.getNoOfNights(
                        requireContext(),
                        searchData.durationNightsSelected,
                    ),
                )
            }
        }
        // An empty group list keeps the current filter model and text, so a search without filters
        // does not wipe filters already on screen.
        if (searchData.searchFilterGroupList.isNotEmpty()) {
            searchFilterModel.searchFilterGroupList = searchData.searchFilterGroupList
            updateFilterField(searchData.searchFilterGroupList)
        }
        flexibleSearchChecked = searchData.isFlexibleSearchChecked
        holidaySearchViewModel.setGuestField(searchData.guestRooms)
    }

    /**
     * Picks the holiday type for this view and stores it process-wide before anything reads it. It
     * then starts the airport and flexible-search loads for non-villa types; the results of those
     * loads are handled by the observers that onCreateView has already registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        crossSellPopUp = SharedPrefUtils.getPref("is_cross_sell_popup", false)
        // The "CurrentHolidayType" argument defaults to 1 both when the key is missing and when
        // there are no arguments at all.
        var currentHolidayType = arguments?.getInt(
            "CurrentHolidayType",
            1,
        ) ?: 1
        val brand = currentHolidayType.getHolidayType().brandName
        // The remembered brand is left unchanged when the brand is the flight or FCP brand, so it
        // always names the last holiday brand shown.
        SearchDataManager.previousSelectedBrand =
            if (brand == "Jet2Flight" || brand == "Jet2FCP") {
                SearchDataManager.previousSelectedBrand
            } else {
                brand
            }
        val lastPageView = SharedPrefUtils.getPref("last_page_name", "")
        val prevBrand = SearchDataManager.previousSelectedBrand
        // With a brand panel list present, the type can be overridden. Multiple web journeys keep
        // the manager's current type, and the FCP brand takes the previous brand's type. The
        // holiday or flight brand also takes the previous brand's type when there is no cross-sell
        // popup and the previous brand is not the holiday brand, except when the holiday brand was
        // reached from the side menu.
        if (SharedPrefUtils.getBrandPanelList().isNullOrEmpty().not()) {
            when {
                SearchDataManager.hasMultipleWebJourneys == true -> {
                    currentHolidayType = SearchDataManager.currentHolidayType
                }

                brand == "Jet2FCP" -> {
                    currentHolidayType = prevBrand.getHolidayTypeInt()
                }

                (brand != "Jet2holidays" || lastPageView != "side_menu") &&
                    (brand == "Jet2holidays" || brand == "Jet2Flight") &&
                    !crossSellPopUp && prevBrand != "Jet2holidays" -> {
                    currentHolidayType = prevBrand.getHolidayTypeInt()
                }
            }
        }
        // Stays empty when the argument is missing.
        pageReference = with(arguments?.getString("page_ref")) {
            this ?: ""
        }
        if (pageReference.startsWith("app://")) {
            SharedPrefUtils.remove("last_page_name")
        }
        paxModal = arguments?.getBoolean("is_pax_modal", false) ?: false
        // The pax-modal hand-over applies to this view only, so a new view of the panel does not apply it again
        arguments?.remove("is_pax_modal")
        // The fragment's brand is taken from the final type, after any override above, and is not
        // the argument brand read earlier.
        this.brand = CommonConstants.getBrandFromHolidayType(currentHolidayType)
        // Stored in the manager and in prefs so the selector screens and later views read the same
        // type.
        SearchDataManager.currentHolidayType = currentHolidayType
        SharedPrefUtils.putPref("HolidayType", currentHolidayType)
        fromHpbs = arguments?.getBoolean("is_from_hpbs") ?: false
        // This flag is used once, in the override above, and then reset, so it affects only this
        // view's choice of type.
        SearchDataManager.hasMultipleWebJourneys = false
        // Type 3, themed as villas in onResume, skips the airport load, the flexible-search load
        // and the screen event.
        if (SearchDataManager.currentHolidayType != 3) {
            with(holidaySearchViewModel) {
                checkAndInitiateAirportDataApi(CommonConstants.getBrandFromHolidayType(SearchDataManager.currentHolidayType))
                getFlexibleSearchData(
                    SearchDataManager.currentHolidayType,
                )
            }
            // Only the four listed brand strings send a screen event; any other brand sends none.
            when (this@SmartSearchFragmentV1.brand) {
                "Indulgent Escapes" -> {
                    AdobeEventHelper.sendScreenEvent("hols_smart_search_panel_indulgentescapes")
                }

                "VIBE" -> {
                    AdobeEventHelper.sendScreenEvent("hols_smart_search_panel_vibe")
                }

                "Jet2CityBreaks" -> {
                    AdobeEventHelper.sendScreenEvent("hols_smart_search_panel_citybreak")
                }

                "Jet2holidays" -> {
                    AdobeEventHelper.sendScreenEvent("hols_smart_search_panel_beach")
                }
            }
        }
    }

    /**
     * Opens the search results for a deep link. The link is first stripped of a leading and a
     * trailing double quote, so "\"/search?a=1\"" becomes /search?a=1. For non-villa types it also
     * records the raw link as the type's recent-search URL, and it sends flight cross-sell
     * analytics when that button was used. It then posts the final URL as a sticky event, so a
     * subscriber that registers later still receives it.
     */
    override fun findMyHolidaySelected(
        searchUrl: String,
        currentHolidayType: Int,
    ) {
        val url = searchUrl.replace("^\"|\"$".toRegex(), "")
        if (currentHolidayType != 3) {
            // Stores the unstripped searchUrl along with the current time in milliseconds.
            val crossSellData = CrossSellData(searchUrl, System.currentTimeMillis())
            // Types 2, 4 and 5 have their own pref keys; every other type, 0 and 1 included,
            // shares the holiday key.
            val key = when (currentHolidayType) {
                2 -> {
                    "city_break_recent_search_url"
                }

                5 -> {
                    "vibe_recent_search_url"
                }

                4 -> {
                    "ie_recent_search_url"
                }

                else -> {
                    "holiday_recent_search_url"
                }
            }
            SharedPrefUtils.putPref(key, crossSellData)
        }

        if (FlightSearchDataManager.isNewCrossSellHolidayBtnClicked) {
            // A flight recent search is labelled "find_holidays". Otherwise the label is the
            // clicked search's destination codes joined with "|", so codes A and B give "A|B".
            // With nothing to join it is empty, which turns into "view_all" below.
            val jet2DestinationType =
                if (FlightSearchDataManager.isFromFlightRecentSearch == true) {
                    "find_holidays"
                } else {
                    FlightSearchDataManager.currentClickedSearchData?.destinationDataList?.joinToString(
                        "|",
                    ) { it.code }.orEmpty()
                }
            var bannerFlightToHoliday = ""
            // Banner text is trimmed and lowercased, with each space turned into "_": "Save Big"
            // becomes "save_big". With no banner or text the value stays empty.
            FlightSearchDataManager.currentClickedSearchData?.promoBannerUIState?.let {
                val bannerText =
                    it.bannerText?.plaintext?.trim()?.replace(" ", "_")?.lowercase()
                if (bannerText != null) {
                    bannerFlightToHoliday = bannerText
                }
            }
            // Calling toString on a missing argument gives the string "null", not an empty value.
            val flightPageRefName = arguments?.getString("flight_Page_Referral").toString()
            val urlTrack =
                CommonConstants.HOLIDAY_BASE_URL + url
            searchAnalytics.sendRecentSearchEvent(
                action = if (FlightSearchDataManager.isFromFlightRecentSearch == true) "click" else "find_holiday_click",
                label = jet2DestinationType.ifEmpty { "view_all" }.replace(" ", "_"),
                brand = 0.getHolidayType().bradNameForAnalytics,
                page = if (FlightSearchDataManager.isFromFlightRecentSearch != true) "flights_smart_search_panel" else "recent_searches",
                pageReferral = flightPageRefName,
                pageRedirect = urlTrack.ifEmpty { "recent_searches" },
                eventName = "page_view",
                itemCount = if (FlightSearchDataManager.isFromFlightRecentSearch != true) {
                    FlightSearchDataManager.getSearchHistoryCount().toString()
                } else {
                    ""
                },
                itemPosition = if (FlightSearchDataManager.isFromFlightRecentSearch != true) FlightSearchDataManager.recentHolidaySearchItemPosition
                    .toString() else "",
                subText = bannerFlightToHoliday,
            )
            // Clears the flight manager's click state, so a later holiday search is not reported
            // as a flight cross-sell again.
            FlightSearchDataManager.recentHolidaySearchItemPosition = null
            FlightSearchDataManager.currentClickedSearchData = null
            FlightSearchDataManager.isFromFlightRecentSearch = null
        }
        // A tapped recent search is used for the URL when it has departures. Otherwise the shared
        // search data is used.
        val sharedEvents =
            if (holidaySearchViewModel.getSearchDataOnTapRecentSearch().departureSelected.isNullOrEmpty().not()) {
                holidaySearchViewModel.getSearchDataOnTapRecentSearch()
            } else {
                SearchDataManager.recentSearchData
            }
        EventBus.getDefault().postSticky(
            SharedEvents.OpenWebViewFrmSmartSearch(
                holidaySearchViewModel.makeUrlFromSearchFilter(
                    url,
                    sharedEvents,
                ),
                currentHolidayType,
            ),
        )
    }

    /**
     * Returns a ComposeView showing SearchPanel. Each callback wrapper is given this fragment.
     * setObserver runs in also(), after the view is built and before it is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // A card's X: the pending search goes once the list is read, then the panel shows the first one left
                val recentSearchData by recentSearchViewModel.recentSearchDataFlow.collectAsState()
                val listAfterDelete = recentSearchViewModel.deleteRecentSearchLiveData.observeAsState().value
                // Each effect is keyed on its value, so its block runs again whenever the
                // collected list or the delete result changes.
                LaunchedEffect(recentSearchData, DeleteSearchDataLambda(recentSearchData, this@SmartSearchFragmentV1))
                LaunchedEffect(listAfterDelete, RecentSearchUpdateLambda(listAfterDelete, this@SmartSearchFragmentV1))
                SearchPanel(
                    holidaySearchViewModel = holidaySearchViewModel,
                    recentSearchViewModel = recentSearchViewModel,
                    currentHolidayType = getCurrentHolidayType(),
                    onSearchItemClick = SearchItemClickReference(this@SmartSearchFragmentV1),
                    onRecentSearchItemClick = RecentSearchItemClickReference(this@SmartSearchFragmentV1),
                    onBrandSelect = BrandSelectReference(this@SmartSearchFragmentV1),
                    onKSPScrollEvent = KspScrollReference(this@SmartSearchFragmentV1),
                    onVillasWebViewCreated = VillasWebViewReference(this@SmartSearchFragmentV1),
                    onPromoCodeEvent = SearchClickEventReference(this@SmartSearchFragmentV1),
                    onPromoCodeError = PromoErrorEventReference(this@SmartSearchFragmentV1),
                )
            }
        }.also { setObserver() }
    }

    /**
     * Saves the page name as "last_page_name" before pausing. The referral lookups and the
     * side-menu check in onViewCreated later read this value.
     */
    override fun onPause() {
        holidaySearchViewModel.saveCurrentAndLastPageName(brand, "last_page_name")
        super.onPause()
    }

    /**
     * Reads the shared manager, so the value follows any change made by onViewCreated or by other
     * screens.
     */
    internal fun getCurrentHolidayType(): Int {
        return SearchDataManager.currentHolidayType
    }

    /**
     * Keeps only the latest web view reported by the villas panel.
     */
    internal fun getVillasWebViewInstance(webView: WebView?) {
        villaWebView = webView
    }

    /**
     * Handles a tap on a panel field or button, identified by its tag string; unknown tags do
     * nothing. Field tags open their selector screen only once the earlier fields are filled, and
     * each one sends its own analytics.
     */
    internal fun onSearchItemClick(searchItem: String) {
        when (searchItem) {
            "find_my_holiday" -> {
                when (brand) {
                    "Indulgent Escapes" -> searchAnalytics.sendABTestEventForSearchPanel("find_holiday")
                    "VIBE" -> searchAnalytics.sendABTestEventForSearchPanel("find_holiday")
                    "Jet2CityBreaks" -> searchAnalytics.sendABTestEventForSearchPanel("find_my_city_break")
                    "Jet2holidays" -> searchAnalytics.sendABTestEventForSearchPanel("find_holiday")
                }
                val userAction = if (SearchDataManager.currentHolidayType == 2) {
                    "Touch on Find my city break CTA"
                } else {
                    "Touch on Find my holiday CTA"
                }
                UserActionHelper.fireUserAction(userAction, SmartSearchFragmentV1::class.java.name)
                SearchDataManager.recentSearchData.isMyJet2Login = false
                // The search runs only when the view model's validation passes. A failed check
                // does nothing further here.
                if (holidaySearchViewModel.checkErrorValidation()) {
                    // The guest-count limit depends on the holiday types of the chosen
                    // destinations. When the guests exceed it, the search is tracked and a
                    // group-booking dialog is built instead of searching.
                    val groupTotal = SearchValidator.checkForIsBeachOrCity(
                        SearchDataManager.recentSearchData.destinationSelected.holidayTypesGroup,
                    )
                    if (!SearchValidator.isSelectedGuestsValid(
                            groupTotal,
                            SearchDataManager.recentSearchData.guestRooms,
                        )
                    ) {
                        trackFindMyHoliday(
                            SearchDataManager.recentSearchData,
                            "",
                            false,
                        )
                        ClickableDialog.create(
                            requireContext(),
                            false,
                            getString(SmartSearchR.string.warning_dialog_title_text),
                            getString(
                                SmartSearchR.string.error_dialog_group_booking_message_text,
                                groupTotal,
                                groupTotal + 1,
                            ),
                            getString(SmartSearchR.string.error_dialog_group_booking_contact),
                            SmartSearchR.color.smart_search_highlight,
                            "tel: 08000000000",
                            getString(SmartSearchR.string.error_dialog_close_button_text),
                            getString(SmartSearchR.string.error_dialog_group_bookings_button_text),
                            { _, _ -> },
                            { _, _ -> },
                        )
                    } else {
                        val panelName = SharedPrefUtils.getPref(
                            "brand_navigation_panel_ab_test",
                            "",
                        )
                        // The A/B event is sent only for the two known variants: variant a reports
                        // control and variant b reports variation.
                        if (panelName == "search_variant_a" || panelName == "search_variant_b") {
                            val abTestPanel =
                                if (panelName == "search_variant_a") {
                                    "control_search_panel_navigation"
                                } else {
                                    "variation_search_panel_navigation"
                                }
                            searchAnalytics.sendBrandPanelABTestAnalyticsEvent(
                                abTestPanel,
                                "native_search_panel_${
                                    SearchDataManager.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics.lowercase(
                                        Locale.ROOT,
                                    )
                                }",
                                "click",
                                if (SearchDataManager.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics == "jet2citybreaks") {
                                    "find_my_city_break"
                                } else {
                                    "find_my_holiday"
                                },
                                SearchDataManager.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics.lowercase(
                                    Locale.ROOT,
                                ),
                            )
                        }
                        appsFlyerEvent.apply {
                            sendAppsFlyerEvent(SearchDataManager.currentHolidayType)
                            sendHolidaysAppsFlyerEvent(SearchDataManager.currentHolidayType)
                        }
                        // The literal "null" stands as the source, and false marks this as a
                        // button search, not a recent search, for the flexible flag.
                        searchHolidays(
                            SearchDataManager.recentSearchData,
                            "null",
                            false,
                        )
                    }
                }
            }
            "close_icon_departure" -> {
                searchAnalytics.sendEventForSearchFieldFrom(
                    SearchDataManager.currentHolidayType,
                    label = "from_close",
                    page = "airportselect",
                )
                // Resets the UI state's From text to the hint before clearing the shared data and
                // the other fields.
                holidaySearchViewModel.run {
                    getSmartSearchUIState().fromField =
                        SearchUtils.getSearchFieldDefaultHint(
                            requireContext(),
                            "from",
                        )
                }
                // With no argument the departure is cleared too; the destination close below
                // passes true and keeps it.
                clearDepartureAndDestinationField()
            }
            "close_icon_destination" -> {
                searchAnalytics.sendEventForSearchFieldTo(
                    SearchDataManager.currentHolidayType,
                    label = "to_close",
                    page = "destinationselect",
                )
                holidaySearchViewModel.run {
                    getSmartSearchUIState().toField =
                        SearchUtils.getSearchFieldDefaultHint(
                            requireContext(),
                            "to",
                        )
                }
                clearDepartureAndDestinationField(true)
            }
            "from" -> {
                // All three values in the bundle reach DepartureSelectorActivityV1 as intent
                // extras.
                SearchBaseActivity(this)
                val bundle = Bundle()
                bundle.putBoolean(
                    "is_flexible_search_checked",
                    flexibleSearchChecked,
                )
                bundle.putString("activity_source", "departure_search")
                bundle.putString("activity_launch", "departure_activity")
                activity?.apply {
                    val intent =
                        Intent(
                            activity,
                            DepartureSelectorActivityV1::class.java,
                        ).apply {
                            putExtras(bundle)
                        }
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.fade_in,
                        R.anim.fade_out,
                    )
                }
                searchAnalytics.sendEventForSearchFieldFrom(
                    SearchDataManager.currentHolidayType,
                    label = "airportselect",
                    page = "airportselect",
                )
            }
            "to" -> {
                // Opens the destination screen only after a departure is chosen, that is, when the
                // From text differs from its hint; otherwise the tap does nothing.
                if (holidaySearchViewModel.getSmartSearchUIState().fromField != SearchUtils.getSearchFieldDefaultHint(
                        requireContext(),
                        "from",
                    )
                ) {
                    SearchBaseActivity(this)
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "is_flexible_search_checked",
                        flexibleSearchChecked,
                    )
                    bundle.putString(
                        "activity_source",
                        "destination_search",
                    )
                    bundle.putString(
                        "activity_launch",
                        "destination_activity",
                    )
                    bundle.putInt(
                        "current holiday type",
                        SearchDataManager.currentHolidayType,
                    )
                    activity?.apply {
                        val intent =
                            Intent(
                                activity,
                                SelectDestinationActivity::class.java,
                            ).apply {
                                putExtras(bundle)
                            }
                        startActivity(intent)
                        overridePendingTransition(
                            SmartSearchR.anim.fragment_fade_enter,
                            SmartSearchR.anim.fragment_fade_exit,
                        )
                    }
                    searchAnalytics.sendEventForSearchFieldTo(
                        SearchDataManager.currentHolidayType,
                        label = "destinationselect",
                        page = "destinationselect",
                    )
                }
            }
            "leaving" -> {
                // Opens the calendar only after a destination is chosen, judged by the To text
                // differing from its hint.
                if (holidaySearchViewModel.getSmartSearchUIState().toField != SearchUtils.getSearchFieldDefaultHint(
                        requireContext(),
                        "to",
                    )
                ) {
                    SearchBaseActivity(this)
                    val bundle = Bundle()
                    bundle.putString("activity_source", "calendar_search")
                    bundle.putString("activity_launch", "calendar_activity")
                    bundle.putBoolean(
                        "is_flexible_search_checked",
                        flexibleSearchChecked,
                    )
                    bundle.putInt(
                        "current holiday type",
                        SearchDataManager.currentHolidayType,
                    )
                    // The departure-date page referral is stored for type 1 only.
                    if (SearchDataManager.currentHolidayType == 1) {
                        SharedPrefUtils.putPref(
                            "departure_date_page_referral",
                            "hols_smart_search_panel",
                        )
                    }

                    activity?.apply {
                        val intent =
                            Intent(activity, CalendarSelectorActivity::class.java).apply {
                                putExtras(bundle)
                            }
                        startActivity(intent)
                        overridePendingTransition(
                            R.anim.fade_in,
                            R.anim.fade_out,
                        )
                    }
                    sendPageRedirectEvent("departuredate", "leavingdate")
                }
            }
            "nights" -> {
                // Nights need From, To and Leaving all filled; any field still showing its hint
                // blocks the tap.
                if (holidaySearchViewModel.getSmartSearchUIState().fromField != SearchUtils.getSearchFieldDefaultHint(
                        requireContext(),
                        "from",
                    ) &&
                    holidaySearchViewModel.getSmartSearchUIState().toField != SearchUtils.getSearchFieldDefaultHint(
                        requireContext(),
                        "to",
                    ) &&
                    holidaySearchViewModel.getSmartSearchUIState().leavingField != SearchUtils.getSearchFieldDefaultHint(
                        requireContext(),
                        "leaving",
                    )
                ) {
                    val searchBaseActivity = SearchBaseActivity(this)
                    lateinit var leavingDurationSet: HashSet<String>
                    // The current duration set is copied on the IO dispatcher and handed, in a
                    // reference holder, to DurationSearchV1Coroutine with the activity created
                    // above.
                    lifecycleScope.launch(Dispatchers.IO) {
                        leavingDurationSet = SearchDataManager.recentSearchData.leavingDurationSelected
                        DurationSearchV1Coroutine(
                            kotlin.jvm.internal.Ref.ObjectRef<HashSet<String>?>().also { it.element = leavingDurationSet },
                            this@SmartSearchFragmentV1, searchBaseActivity,
                        )
                    }
                    // Sent straight away, without waiting for the coroutine above.
                    sendPageRedirectEvent("duration", "nights")
                }
            }
            "guests" -> {
                // Guests can be picked at any time, with no earlier field required.
                SearchBaseActivity(this)
                activity?.apply {
                    startActivity(
                        Intent(activity, GuestModalActivity::class.java),
                    )
                    overridePendingTransition(
                        R.anim.fade_in,
                        R.anim.fade_out,
                    )
                }
                sendPageRedirectEvent("guests", "guests")
            }
            "search_filter" -> {
                // The category depends on whether recentSearchCount is 0.
                firebaseAnalyticsHelper.sendVariationVersionPageViewEvent(
                    action = "click",
                    category = if (recentSearchCount == 0) "more_search_without_recent_search" else "more_search_with_recent_search",
                    label = "more_search_options",
                    page = "hols_smart_search_panel",
                    pageReferral = pageReference,
                    pageRedirect = "advanced_filter_modal",
                )
                val intent =
                    Intent(
                        requireActivity(),
                        SearchFilterActivity::class.java,
                    )
                intent.putExtra(
                    "search_filter_data",
                    searchFilterModel,
                )
                intent.putExtra(
                    "search_filter_type",
                    "variation_advanced_search",
                )
                // Launched through the registered launcher, so the chosen filters come back to the
                // result callback at the top of the class.
                searchFilterLauncher.launch(intent)
            }
            "recent_search" -> {
                sendRecentSearchAnalytics(
                    "",
                    "recent_searches",
                    "view_all_click",
                    "null",
                )
                searchAnalytics.sendEventRecentSearchBtn(
                    recentSearchCount,
                    SearchDataManager.currentHolidayType,
                )
                SearchBaseActivity(this)
                activity?.let { currentActivity ->
                    val intent =
                        Intent(
                            currentActivity,
                            RecentSearchActivity::class.java,
                        )
                    startActivity(intent)
                    currentActivity.overridePendingTransition(
                        R.anim.fade_in,
                        R.anim.fade_out,
                    )
                }
            }
        }
    }

    /**
     * Clears the date and nights, with -1 standing for no nights chosen, and clears the flexible
     * flag both in the shared data and in this fragment. It then restores the hints for both
     * fields.
     */
    override fun clearCalendarAndNightField() {
        SearchDataManager.recentSearchData.leavingDateSelected = null
        SearchDataManager.recentSearchData.durationNightsSelected = -1
        SearchDataManager.recentSearchData.isFlexibleSearchChecked = false
        flexibleSearchChecked = false
        holidaySearchViewModel.setLeavingDateField(
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(),
                "leaving",
            ),
        )
        holidaySearchViewModel.setNightField(
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(),
                "nights",
            ),
        )
    }

    /**
     * Clears the destination side of the search, and the departure too unless resetDestinationOnly
     * is true. The date and nights are always cleared because they depend on the route; guests and
     * filters are kept.
     */
    override fun clearDepartureAndDestinationField(resetDestinationOnly: Boolean) {
        if (!resetDestinationOnly) {
            SearchDataManager.recentSearchData.apply {
                departureSelected = null
                // Set to an empty set rather than null, so updateSearchPanelFields still writes
                // the From field and shows the hint.
                departureSelectedName = HashSet()
            }
            holidaySearchViewModel.setFromField(
                HashSet(),
                SearchUtils.getSearchFieldDefaultHint(
                    requireContext(),
                    "from",
                ),
            )
        }
        SearchDataManager.recentSearchData.apply {
            durationNightsSelected = -1
            leavingDateSelected = null
            destinationHotelSelected = null
            isHotelSearch = false
            hotelSearchQuery = null
            isAllDestinationSelected = false
            allDestinationType = null
            destinationSelected = CustomDestinationModel(
                destinationGroup = HashSet(),
                regionGroup = HashSet(),
            )
        }
        holidaySearchViewModel.setToField(HashSet(), HashSet(), brand, false)
        holidaySearchViewModel.setLeavingDateField(
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(),
                "leaving",
            ),
        )
        holidaySearchViewModel.setNightField(
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(),
                "nights",
            ),
        )
    }

    /**
     * Stores a new departure. The cached schedule map is emptied first, so schedules for the
     * previous airports are not reused. The error view is then cleared with a default error state.
     */
    override fun departureSelected(
        airports: HashSet<String>,
        airportName: HashSet<String>,
        destinationCodes: HashSet<String>,
    ) {
        AirportsDetailManager.allScheduleDataMap = hashMapOf()
        SearchDataManager.recentSearchData.departureSelected = airports
        SearchDataManager.recentSearchData.departureSelectedName = airportName
        SearchDataManager.recentSearchData.relatedDestinationCodes = destinationCodes
        holidaySearchViewModel.setFromField(
            airportName,
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(),
                "from",
            ),
        )
        holidaySearchViewModel.refreshErrorView(SmartSearchErrorUIState())
    }
    /**
     * Stores and shows the date only. The nights already chosen stay as they are.
     */
    override fun leavingDateSelected(leavingDate: LocalDate) {
        SearchDataManager.recentSearchData.leavingDateSelected = leavingDate
        holidaySearchViewModel.setLeavingDateField(
            DateUtils.convertLocalDateToString(leavingDate),
        )
        holidaySearchViewModel.refreshErrorView(SmartSearchErrorUIState())
    }

    override fun fcpLeavingDateSelected(fcpScheduleModel: FCPScheduleModel) {
    }

    /**
     * Stored only; no display field shows the duration set.
     */
    override fun leavingDurationSelected(leavingDuration: HashSet<String>) {
        SearchDataManager.recentSearchData.leavingDurationSelected = leavingDuration
    }

    /**
     * Stores the nights, shows them as text and clears any error shown on the panel.
     */
    override fun durationNightsSelected(nights: Int) {
        SearchDataManager.recentSearchData.durationNightsSelected = nights
        holidaySearchViewModel.setNightField(
            SearchUtils.getNoOfNights(
                requireContext(),
                nights,
            ),
        )
        holidaySearchViewModel.refreshErrorView(SmartSearchErrorUIState())
    }

    /**
     * guestParams later becomes the occupancy sent to the search API in searchHolidays.
     */
    override fun guestRoomSelected(guestRooms: ArrayList<GuestRoom>, guestParams: String) {
        SearchDataManager.recentSearchData.guestRooms = guestRooms
        SearchDataManager.recentSearchData.guestParams = guestParams
        holidaySearchViewModel.setGuestField(guestRooms)
        holidaySearchViewModel.refreshErrorView(SmartSearchErrorUIState())
    }

    /**
     * Turning hotel search off with no destinations chosen empties the To field. The stored hotel
     * is left as it is.
     */
    override fun isHotelSearch(isHotelSearch: Boolean) {
        SearchDataManager.recentSearchData.isHotelSearch = isHotelSearch
        val selectedHotelName = SearchDataManager.recentSearchData.destinationSelected.destinationGroup
        if (!isHotelSearch && selectedHotelName.size == 0) {
            holidaySearchViewModel.setToField(HashSet(), HashSet(), brand)
        }
    }

    /**
     * Shows the hotel's name. If an all-destinations, non-hotel selection is still stored,
     * filterAllDestinations shows the all-destination type instead of the hotel name.
     */
    override fun destinationHotelSelected(hotel: HotelDetails) {
        SearchDataManager.recentSearchData.destinationHotelSelected = hotel
        val hotelNames = HashSet<String>()
        hotelNames.add(hotel.name)
        holidaySearchViewModel.setToField(
            filterAllDestinations(hotelNames),
            HashSet(),
            brand,
        )
    }

    /**
     * Replaces the whole destination model with the new one.
     */
    override fun destinationsSelected(customDestinationModel: CustomDestinationModel) {
        SearchDataManager.recentSearchData.destinationSelected =
            customDestinationModel
        holidaySearchViewModel.setToField(
            filterAllDestinations(customDestinationModel.destinationGroup),
            customDestinationModel.regionGroup,
            brand,
        )
        holidaySearchViewModel.refreshErrorView(SmartSearchErrorUIState())
    }

    /**
     * Stored as given; nothing on screen shows it.
     */
    override fun destinationAndAirportCode(hashMap: HashMap<String, String>) {
        SearchDataManager.recentSearchData.destinationAirportCode = hashMap
    }

    /**
     * On a new departure, clears the date, nights, hotel and all-destination state, because they
     * depend on the old airport. The To, Leaving and Nights fields are reset to empty or hints.
     */
    override fun departureChanged() {
        SearchDataManager.recentSearchData.apply {
            durationNightsSelected = -1
            leavingDateSelected = null
            destinationHotelSelected = null
            hotelSearchQuery = null
            isHotelSearch = false
            isAllDestinationSelected = false
            allDestinationType = null
        }
        holidaySearchViewModel.setToField(HashSet(), HashSet(), brand, false)
        holidaySearchViewModel.setLeavingDateField(
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(),
                "leaving",
            ),
        )
        holidaySearchViewModel.setNightField(
            SearchUtils.getSearchFieldDefaultHint(
                requireContext(),
                "nights",
            ),
        )
    }

    /**
     * Sends the find-my-holiday event. source goes out as the search URL and isKspEvent as the
     * recent-search flag. The filter list comes from the view model, and the new flexi-date flag
     * is false when the flexible model or its value is null.
     */
    fun trackFindMyHoliday(searchData: SearchData, source: String, isKspEvent: Boolean) {
        searchAnalytics.findMyHolidayEvent(
            searchData = searchData,
            searchUrl = source,
            isValidSearch = true,
            recentSearch = isKspEvent,
            holidayType = SearchDataManager.currentHolidayType,
            beachRecentSearchCount = recentSearchCount,
            advSearchFilterAnalyticsModel = AdvSearchFilterAnalyticsModel(
                testVariation = "more_search_options",
                filterList = holidaySearchViewModel.getFilterDataForFindMyHolidayClickEvent(
                    context,
                    searchFilterModel,
                ),
            ),
            isFlexiDateOptionsNewEnabled = holidaySearchViewModel.getFlexibleSearchModel()?.value
                ?.isFlexiDateOptionsNewEnabled ?: false,
        )
    }

    /**
     * Returns "null" as text when there are no bookings.
     */
    fun getBookingRefForAnalytics(): StringBuilder {
        return if (!bookingProviderViewModel.getAllBooking().isNullOrEmpty()) {
            AnalyticsUtils.getBookingRefStringForAnalytics(bookingProviderViewModel.getAllBooking()!!)
        } else {
            StringBuilder("null")
        }
    }

    /**
     * Stores the search as a recent search when it differs from the last one, and works out the
     * flexible flag. It then runs the search by one of three routes. On the API route the busy
     * dialog shows until a deep link arrives, and that link is tracked and opened through
     * findMyHolidaySelected.
     */
    fun searchHolidays(searchData: SearchData, source: String, isKspEvent: Boolean) {
        val recentSearchData = SearchDataManager.recentSearchData
        val currentDepartureSetHashCode = recentSearchData.departureSelected?.hashCode() ?: 0
        val currentDestinationGroupHashCode = recentSearchData.destinationSelected.destinationGroup.hashCode()
        // Both hashes are set together after every call, so only the first call sees nulls, and
        // that call counts as unchanged. After that, the search is "changed" if either hash
        // differs from the previous call. Same departures with a new destination group gives true,
        // and updateSearchDataInDB receives that.
        val hasSearchDataChanged =
            (departureSetHashCode != null && destinationGroupHashCode == null && departureSetHashCode != currentDepartureSetHashCode) ||
                (departureSetHashCode == null && destinationGroupHashCode != null && destinationGroupHashCode != currentDestinationGroupHashCode) ||
                (departureSetHashCode != null && destinationGroupHashCode != null && (departureSetHashCode != currentDepartureSetHashCode || destinationGroupHashCode != currentDestinationGroupHashCode))
        // The hashes come from the shared search data, not from the searchData argument, and are
        // saved before the recent search is updated.
        departureSetHashCode = currentDepartureSetHashCode
        destinationGroupHashCode = currentDestinationGroupHashCode
        // A repeat of the same recent search skips the stored update, the DB write and the count
        // refresh.
        if (!holidaySearchViewModel.isSameRecentSearch()) {
            SearchDataManager.apply {
                updateRecentSearch(searchData)
                updateSearchDataInDB(hasSearchDataChanged)
            }
            holidaySearchViewModel.setRecentSearchCount()
        }
        // a recent search keeps its stored flexible flag, the find my holiday button derives it from the holiday type
        val finalFlexibleSearchChecked = if (isKspEvent) {
            // A button search on type 1 becomes flexible with more than one departure or more than
            // one region. One departure with one region is flexible only when single-to-single
            // flexible search is enabled; one departure with no region is not.
            searchData.isFlexibleSearchChecked
        } else if (listOf(4, 5).contains(SearchDataManager.currentHolidayType)) {
            true
        } else if (SearchDataManager.currentHolidayType != 1) {
            false
        } else {
            if ((searchData.departureSelected?.size ?: 0) > 1 ||
                searchData.destinationSelected.regionGroup.size > 1 || (
                    (searchData.departureSelected?.size ?: 0) == 1 &&
                        searchData.destinationSelected.regionGroup.size == 1 &&
                        SearchDataManager.isSingleToSingleFlexibleSearchEnabled
                    )
            ) {
                true
            } else {
                false
            }
        }
        // Search takes one of three routes, in this order: the pax-modal cross-sell data (while it
        // is stored), then the stored cross-sell event (only when the popup flag is set and the JSON
        // is non-empty), and otherwise the live search API.
        if (paxModal && SharedPrefUtils.getPref("js_cross_sell_pax_modal_event_data", "").isNullOrEmpty().not()) {
            handleCrossSellEvent("js_cross_sell_pax_modal_event_data")
        } else {
            if (crossSellPopUp &&
                SharedPrefUtils.getPref("js_cross_sell_event_data", "").isNullOrEmpty().not()
            ) {
                handleCrossSellEvent("js_cross_sell_event_data")
            } else {
                holidaySearchViewModel.run {
                    // The dialog opened here is closed by the deep-link observer below.
                    setBusyDialog(true)
                    searchHolidayApiCall(
                        departureId = SearchUtils.formatIDsForDeepLink(
                            AirportsDetailManager.getSelectedAirportIds(
                                searchData.departureSelected!!,
                                brand,
                            ),
                        ),
                        destinationId = SearchUtils.formatIDsForDeepLink(
                            AirportsDetailManager.getSelectedDestinationIds(
                                searchData.destinationSelected,
                                brand,
                            ).first,
                        ),
                        occupancy = searchData.guestParams!!,
                        duration = searchData.durationNightsSelected,
                        departureDate = searchData.leavingDateSelected.toString(),
                        brand = brand,
                        isFlexibleSearchEligible = finalFlexibleSearchChecked,
                    )
                }
                // the last handled deep link is kept so that a repeated emission is not opened twice
                var lastDeepLink: String? = null
                // the value already held when observing starts belongs to an earlier search
                var isObserving = false
                // Removes earlier observers first, so only this search's observer, with its own
                // searchData and source, reacts to the next deep link.
                holidaySearchViewModel.getDeepLinkLiveData().removeObservers(viewLifecycleOwner)
                holidaySearchViewModel.getDeepLinkLiveData().observe(
                    viewLifecycleOwner,
                ) { deepLink ->
                    if (!isObserving || deepLink.isNullOrEmpty() || deepLink == lastDeepLink) return@observe
                    lastDeepLink = deepLink
                    holidaySearchViewModel.setBusyDialog(false)
                    trackFindMyHoliday(searchData, source, isKspEvent)
                    findMyHolidaySelected(deepLink, SearchDataManager.currentHolidayType)
                }
                isObserving = true
            }
        }
        // Removed after every route, including the cross-sell replays.
        SharedPrefUtils.remove("populated_search_data")
    }

    /**
     * Replays a stored cross-sell event: the JSON is read with Gson and the path after the first
     * ".com" in its holidays URL is opened. A URL without ".com" is passed whole, because
     * substringAfter returns the input when the delimiter is missing. An empty pref or a null URL
     * does nothing, and this route shows no busy dialog.
     */
    fun handleCrossSellEvent(prefKey: String) {
        val crossSellEventJson = SharedPrefUtils.getPref(prefKey, "") ?: ""
        if (crossSellEventJson.isNotEmpty()) {
            val holidaysUrl = Gson().fromJson(crossSellEventJson, CrossSellEventPOJO::class.java).holidaysUrl
            val searchPath = holidaysUrl?.substringAfter(".com")
            if (searchPath != null) {
                findMyHolidaySelected(searchPath, SearchDataManager.currentHolidayType)
            }
        }
    }

    fun handleEditSearchArguments() {
        // The search tab opens the panel without arguments. The flexible flag falls back to the
        // value shown in the panel.
        val arguments = arguments ?: Bundle()
        // A missing key gives "", and a stored null also passes the blank check below, so both
        // fall through to refreshing the panel.
        val eventData = if (arguments.containsKey("event_data")) {
            arguments.getString("event_data")
        } else {
            ""
        }
        val isFlexibleSearchChecked =
            arguments.getBoolean("is_flexible_search_checked", flexibleSearchChecked)
        // Non-blank event data is handed to the view model with the database, brand and flexible
        // flag, and the panel refresh below is skipped.
        if (!eventData.isNullOrBlank()) {
            holidaySearchViewModel.processEditSearchEventData(eventData, jet2DB, brand, isFlexibleSearchChecked)
            return
        }
        lifecycleScope.launch {
            updateSearchPanelFields(SearchDataManager.recentSearchData)
        }
    }

    /**
     * Sends the scroll event with the current holiday type from a lifecycleScope coroutine.
     */
    internal fun onKSPScrollEvent(searchEvent: String) {
        lifecycleScope.launch {
            searchAnalytics.sendKSPScrollEvent(searchEvent, SearchDataManager.currentHolidayType)
        }
    }

    /**
     * Reports a brand panel tap, pops this panel off the back stack and asks the host to open the
     * chosen brand. Flight events get their own open event; others are posted with the event
     * string.
     */
    internal fun onBrandSelect(searchEvent: String) {
        firebaseAnalyticsHelper.sendBrandPanelClickEvent(
            category = "brand_navigation",
            action = "click",
            label = searchEvent.lowercase(Locale.ROOT),
            page = SearchDataManager.currentHolidayType.getHolidayType().searchPanelNameForAnalytics,
            pageReferral = SharedPrefUtils.getPref("last_page_name", null)
                ?: pageReference
                    .ifEmpty {
                        SearchDataManager.currentHolidayType.getHolidayType().searchPanelNameForAnalytics
                    },
            pageRedirect = mapOf(
                "Jet2holidays" to "hols_smart_search_panel",
                "Jet2CityBreaks" to "city_break_smart_search_panel",
                "Jet2Villas" to CommonConstants.HOLIDAY_BASE_URL + "/villas/app",
                "IndulgentEscapes" to "indulgent_escapes_smart_search_panel",
                "VIBE" to "vibe_smart_search_panel",
                "Jet2Flight" to "flights_smart_search_panel",
            ).entries.firstOrNull { searchEvent.contains(it.key) }?.value ?: "hols_smart_search_panel",
            brand = SearchDataManager.currentHolidayType.getHolidayType().brandNameFirebaseAnalytics,
        )
        findNavController().popBackStack()
        if (searchEvent.contains("Jet2Flight")) {
            EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
        } else {
            EventBus.getDefault().post(
                SharedEvents.OpenSearchFromHome(searchEvent, false),
            )
        }
    }

    /**
     * Handles carousel actions by tag. A remove marks the item for deletion and reloads the list;
     * a scroll only sends analytics. Any other tag stores the tapped search and runs it as a
     * recent search, keeping its stored flexible flag.
     */
    internal fun onRecentSearchItemClick(
        tag: String,
        searchData: SearchData?,
        flightSearchData: FlightSearchData?,
        source: String,
    ) {
        when (tag) {
            "remove_search_tag" -> {
                holidaySearchViewModel.setSearchDataToBeDelete(searchData)
                recentSearchViewModel.getRecentSearchData()
                sendRecentSearchAnalytics(
                    destination = "close",
                    pageName = SearchDataManager.currentHolidayType.getHolidayType().searchPanelNameForAnalytics,
                    eventLabel = "x_click",
                    linkText = source,
                )
            }
            "carousel_scroll_tag" -> {
                sendRecentSearchAnalytics(
                    destination = "carousel_scroll",
                    pageName = SearchDataManager.currentHolidayType.getHolidayType().searchPanelNameForAnalytics,
                    eventLabel = "scroll",
                    linkText = "null",
                )
            }
            else -> {
                // The tapped data is stored even when null, but a search runs only for non-null
                // data; findMyHolidaySelected prefers this stored data when it has departures.
                holidaySearchViewModel.setSearchDataOnTapRecentSearch(searchData)
                searchData?.let { searchHolidays(it, source, true) }
            }
        }
    }

    /**
     * Sends a promo code click. Each text value is trimmed, has its spaces turned into "_", is
     * lowercased and becomes "null" when empty. The voucher title is first turned from HTML into
     * plain text, and runs of whitespace become one "_": "<b>Summer  Sale</b>" gives
     * "summer_sale".
     */
    internal fun sendSearchFirebaseClickEvent(
        url: String,
        departure: String,
        destination: String,
        durationNight: String,
        guest: String,
        voucherTitle: String,
        voucherCode: String,
    ) {
        searchAnalytics.sendAnalyticsPersonalisedPromoCodeEvent(
            url,
            departure,
            destination.trim().replace(" ", "_").lowercase(Locale.ROOT)
                .ifEmpty { "null" },
            durationNight.trim().replace(" ", "_").lowercase(Locale.ROOT).ifEmpty { "null" },
            guest.trim().replace(" ", "_").lowercase(Locale.ROOT).ifEmpty { "null" },
            Html.fromHtml(voucherTitle, Html.FROM_HTML_MODE_LEGACY).toString().trim()
                .replace("\\s+".toRegex(), "_").lowercase(Locale.ROOT)
                .ifEmpty { "null" },
            SharedPrefUtils.getPref("last_page_name", null)
                ?: pageReference
                    .ifEmpty {
                        SearchDataManager.currentHolidayType.getHolidayType().searchPanelNameForAnalytics
                    },
            voucherCode,
            SearchDataManager.currentHolidayType.getHolidayType()
                .bradNameForAnalytics,
            SearchDataManager.currentHolidayType.getHolidayType()
                .searchPanelNameForAnalytics,
            getBookingRefForAnalytics().toString(),
        )
    }

    /**
     * Sends a promo error with the fixed action "Impression" and "null" in the value slots. Only
     * the brand name, panel name, booking reference and error text vary.
     */
    internal fun sendSearchFirebasePromoErrorEvent(
        url: String,
        departure: String,
        destination: String,
        durationNight: String,
        guest: String,
        voucherTitle: String,
        voucherCode: String,
        promoError: String,
    ) {
        // An empty booking reference is sent as "null".
        val bookingReference = AnalyticsUtils.getBookingReference().toString().ifEmpty { "null" }
        searchAnalytics.sendAnalyticsPersonalisedPromoCodeEvent(
            "Impression",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            "null",
            SearchDataManager.currentHolidayType.getHolidayType().brandName.ifEmpty { "null" },
            SearchDataManager.currentHolidayType.getHolidayType()
                .searchPanelNameForAnalytics.ifEmpty { "null" },
            bookingReference,
            promoError,
        )
    }

    /**
     * Sends a recent-search event. An empty label becomes "Click" and an empty destination becomes
     * "view_all", with spaces turned into "_"; pageName is sent as the redirect.
     */
    fun sendRecentSearchAnalytics(
        destination: String,
        pageName: String,
        eventLabel: String,
        linkText: String,
    ) {

        // Same referral chain as the other events: the stored last page name, then pageReference,
        // then the panel's analytics name.
        val lastPageName = SharedPrefUtils.getPref("last_page_name", null)
            ?: pageReference.ifEmpty {
                SearchDataManager.currentHolidayType.getHolidayType().searchPanelNameForAnalytics
            }
        searchAnalytics.sendRecentSearchEvent(
            action = eventLabel.ifEmpty { "Click" },
            label = destination.ifEmpty { "view_all" }
                .replace(" ", "_"),
            brand = brand.getAnalyticsBrandValue(),
            page = SearchDataManager.currentHolidayType.getHolidayType().searchPanelNameForAnalytics,
            pageReferral = lastPageName,
            pageRedirect = pageName,
            eventName = "page_view",
            itemCount = recentSearchCount.toString(),
            itemPosition = linkText,
        )
    }
    /**
     * Sends a field event with the fixed referral "page_redirect"; pageName is the page and
     * destinationName the label.
     */
    fun sendPageRedirectEvent(destinationName: String, pageName: String) {
        val searchPanelName =
            SearchDataManager.currentHolidayType.getHolidayType().bradNameForAnalytics
        searchAnalytics.searchPanelFieldEvents(
            eventName = "page_view",
            category = "search",
            label = destinationName,
            pageReferral = "page_redirect",
            page = pageName,
            brand = searchPanelName,
        )
    }

    /**
     * Returns true after stepping back inside the villas web view when it has history. With no
     * view or no history it returns false, leaving the back press to the caller.
     */
    fun handleVillaWebViewBack(): Boolean {
        return if (villaWebView?.canGoBack() == true) {
            villaWebView?.goBack()
            true
        } else {
            false
        }
    }

    /**
     * A null view or URL counts as not on the confirmation page.
     */
    val isBookingConfirmationPageVillas: Boolean
        get() {
            // the villas booking confirmation page is recognised by its URL path
            return villaWebView?.url?.contains("/book/confirmation?") == true
        }

    /**
     * Follows a voucher subtitle link according to its linkAction. A null action returns at once
     * and unknown actions do nothing; a null link becomes "", and every branch returns on an empty
     * link.
     */
    fun handleSubtitleClickEvent(brandVoucherData: BrandVoucherData) {
        val linkURL = brandVoucherData.subtitleLink ?: ""
        when (brandVoucherData.linkAction ?: return) {
            "native" -> {
                if (linkURL.isEmpty()) return
                when {
                    !linkURL.startsWith(prefix = "app://", ignoreCase = true) -> return
                    linkURL == "app://myjet2SignIn" -> EventBus.getDefault()
                        .post(SharedEvents.ShowBottomSheetDialogEvent(true))
                    else -> EventBus.getDefault().post(SharedEvents.CallAirshipDeeplink(linkURL))
                }
            }

            "web_view", "webview" -> {
                if (linkURL.isEmpty()) return
                EventBus.getDefault().post(
                    SharedEvents.OpenWebView(
                        linkURL,
                        isFlight = SearchDataManager.currentHolidayType == 0,
                        brand = SearchDataManager.currentHolidayType.getHolidayType().brandName,
                    ),
                )
            }

            "web_modal" -> {
                if (linkURL.isEmpty()) return
                when {
                    // A link ending in ".pdf", matched case-insensitively, opens the document
                    // viewer with its download button hidden and the brand colour. Any other link
                    // opens the web modal with an empty title.
                    linkURL.endsWith(".pdf", ignoreCase = true) -> {
                        val pdfIntent = Intent(
                            requireContext(),
                            DocumentViewerActivity::class.java,
                        ).apply {
                            putExtra("pdfUrl", linkURL)
                            putExtra("should_hide_download_cta", true)
                            putExtra("color", SearchDataManager.currentHolidayType.getHolidayType().brandColor)
                        }
                        startActivity(pdfIntent)
                    }
                    else -> {
                        EventBus.getDefault().post(
                            SharedEvents.OpenWebViewModal(
                                linkURL,
                                title = "",
                                isFlightBooking = SearchDataManager.currentHolidayType == 0,
                            ),
                        )
                    }
                }
            }

            "web_view_inapp" -> {
                if (linkURL.isEmpty()) return
                Utils.openInAppTab(requireContext(), linkURL)
            }

            "external" -> {
                if (linkURL.isEmpty()) return
                Utils.openInExternalBrowser(context, linkURL)
            }
        }
    }

    /**
     * Stored only. clearDepartureAndDestinationField and departureChanged reset it to null.
     */
    override fun setHotelSearchQuery(query: String) {
        SearchDataManager.recentSearchData.hotelSearchQuery = query
    }

    /**
     * Companion fields live as long as the process and are shared by every instance of this
     * fragment, so recreating the fragment does not reset them.
     */
    companion object {
        var departureSet: HashSet<String>? = null
        var destAirportCode: HashSet<String>? = null
        var leavingDate : String= ""
        var durationNight : String= ""
        var holidayKSPHashMap= HashMap<HolidayType, KspScrollState>()
        var crossSellPopUpForBack = false
    }
}
