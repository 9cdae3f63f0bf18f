/*
 * Runs a holiday search panel whose from, to, leaving date, nights, guests and more-options panels
 * each open a selector activity. The selectors report back through the SearchPanelListener
 * callbacks, which write into the shared SearchDataManager.recentSearchData and rewrite the panel
 * descriptions. loadSearchData fills the panel either from cross-sell event data built from the
 * last flight search or from stored search history, and onResume re-reads recentSearchData each
 * time the screen returns. A panel whose text still contains "Choose" counts as empty, and
 * updatePanelStates enables each panel only when the one before it is filled. performSearch
 * validates the panels, records the search and gets a URL from saved cross-sell data or from the
 * view model's deep link; findMyHolidaySelected then appends the selected filters and posts a
 * sticky event that opens the web view.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.callarix.base.utils.Utility
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.HotelDetails
import com.callarix.block_common_models.KspScrollState
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_models.cross_sell.CrossSellEventPOJO
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.SmoothLinearLayoutManager
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.analytics.SearchAnalytics
import com.callarix.ui_smart_search.analytics.SearchAnalyticsHelper
import com.callarix.ui_smart_search.analytics.SmartSearchAppsFlyerEvent
import com.callarix.ui_smart_search.analytics.SmartSearchAppsFlyerEventImpl
import com.callarix.ui_smart_search.databinding.SmartSearchLayoutBinding
import com.callarix.ui_smart_search.listener.SearchModuleListener
import com.callarix.ui_smart_search.listener.SearchPanelListener
import com.callarix.ui_smart_search.model.AdvSearchFilterAnalyticsModel
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.provider.SearchValidator
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.callarix.ui_smart_search.ui.adapter.SmartSearchKSPAdapter
import com.callarix.ui_smart_search.ui.widgets.ClickableDialog
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.util.SmartSearchConstant
import com.callarix.ui_smart_search.viewmodel.SmartSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import unnamed.AuthAndFilterResultCallback

@AndroidEntryPoint
@Deprecated("Use SmartSearchFragmentV1 instead")
class SmartSearchFragment : Hilt_SmartSearchFragment<SmartSearchViewModel, SmartSearchLayoutBinding>(),
    SearchPanelListener {
    @Inject
    lateinit var jet2DB: Jet2DB
    /**
     * The tag is taken from SmartSearchConstant's class name, so this fragment's log lines appear
     * under that name.
     */
    val TAG: String = SmartSearchConstant::class.java.name

    // Layout Id
    override fun getLayoutId(): Int = R.layout.smart_search_layout

    // viewModel initialization
    private val smartSearchViewModel: SmartSearchViewModel by viewModels()

    // search module listener
    var searchModuleListener: SearchModuleListener? = null

    // Context Variable
    lateinit var mContext: Context

    // holiday type
    var currentHolidayType: Int = 1

    // busyDialog
    lateinit var jet2BusyDialog: BusyDialog

    /**
     * Set by searchHolidayFromFlightRecentSearch when the search it builds equals the current
     * recentSearchData. performSearch then skips the database write and the count increment once,
     * and resets the flag to false.
     */
    var isSameRecentSearch: Boolean = false
    /**
     * Read from the is_pax_modal argument. When it is true, loadSearchData builds the search from
     * flight history, and performSearch takes its URL from the js_cross_sell_pax_modal_event_data
     * preference instead of calling the view model.
     */
    var isPAXModal: Boolean = false

    /**
     * Companion state is shared by every instance and lasts for the whole process, so values
     * written by one fragment are still there after it is recreated.
     */
    companion object {
        /**
         * depatureSet, destAirportCode, leavingDate and durationNight are overwritten by both
         * cross-sell builders, initCrossSellPOF and searchHolidayFromFlightRecentSearch, with the
         * search each one just built.
         */
        var depatureSet: HashSet<String>? = null
        var destAirportCode: HashSet<String>? = null
        var leavingDate: String = ""
        var durationNight: String = ""
        var isCrossSellPopUpForBack: Boolean = false
        /**
         * Records, per holiday type, which scroll directions of the key-selling-points strip have
         * been reported. SmartSearchFragmentKspScrollListener reads and replaces its entries.
         */
        var holidayKSPHashMap: HashMap<HolidayType, KspScrollState> = HashMap()
    }

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Replaced in onViewCreated by the brand for currentHolidayType. The brand string then picks
     * the screen event, the page names in storePageName and the ids resolved for the search.
     */
    var brand: String = "Jet2holidays"
    /**
     * Turned on when a non-empty departure arrives or on any updateSearchPanelFields call. While
     * it is true, updateErrorVisibility hides the from error.
     */
    var isDepartureSelected: Boolean = false
    /**
     * Cleared by departureChanged and clearDepartureAndDestinationField. Together with
     * isDepartureSelected it decides whether openCalendarSelector opens the calendar.
     */
    var isDestinationSelected: Boolean = false
    /**
     * Sent to every selector activity in its bundle. It is taken from the arguments in
     * loadSearchData and from the search data in updateSearchPanelFields.
     */
    var isFlexibleSearchChecked: Boolean = false
    /**
     * Read from the is_cross_sell_popup preference in onViewCreated. That preference is removed
     * once a cross-sell search from flight history has run.
     */
    var isCrossSellPopUp: Boolean = false

    var searchAnalytics: SearchAnalytics = SearchAnalyticsHelper()
    var appFlyerEvent: SmartSearchAppsFlyerEvent = SmartSearchAppsFlyerEventImpl()

    /**
     * Filter groups handed to SearchFilterActivity. updateSearchPanelFields and loadSearchData
     * replace its list with the one stored in the search data.
     */
    internal var searchFilterModel = SearchFilterModel(arrayListOf())

    /**
     * Taken from the page_ref argument and reported with the advanced filter click event.
     */
    private var searchUIVariant: String = ""
    /**
     * Picks the analytics label in openAdvancedFilter, where 0 selects the without-recent-search
     * variant. It is also passed with the find-holiday event.
     */
    private var componentCount: Int = 0
    private var hasFilterDataChanged: Boolean = false

    // Destination names that stand for "all destinations" and are not shown in the to panel
    private val importantAirports: HashSet<String> =
        hashSetOf(
            "All destinations",
            "All city destinations",
            "All beach destinations"
        )

    /**
     * Supplies the stored bookings whose references are logged in onResume.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    // Filter result
    private val someActivityResultFilter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AuthAndFilterResultCallback(this))

    // Recent Search Result
    private val someActivityResultRecentSearch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Only assigned when the arguments hold event_data, which is why loadSearchData checks
     * isInitialized before reading it.
     */
    lateinit var eventData: String

    // Hash codes of the departure and destination selection last loaded from search history
    private var fromAirport: Int? = null
    /**
     * Both stay null until a search is loaded from history. performSearch compares them with the
     * current selection's hash codes to decide whether the populated search count changes.
     */
    private var toAirport: Int? = null

    // Open calendar selector
    private fun openCalendarSelector() {
        clearErrorViews()
        // The calendar opens only once both departure and destination are chosen. Otherwise the
        // leaving panel is made unclickable and disabled instead.
        if (isDepartureSelected && isDestinationSelected) {
            sendPageRedirectEvent("departuredate", "leavingdate")
            SearchBaseActivity(this)
            val bundle = Bundle()
            bundle.putString("activity_source", "calendar_search")
            bundle.putString("activity_launch", "calendar_activity")
            bundle.putBoolean("is_flexible_search_checked", isFlexibleSearchChecked)
            bundle.putInt("current holiday type", currentHolidayType)
            // Types 1, 4 and 5 map to a page referral name. Type 2 and every other type store the
            // literal text "null".
            val offerPage = when (currentHolidayType) {
                1 -> "hols_smart_search_panel"

                4 -> "indulgent_escapes_smart_search_panel"
                5 -> "vibe_smart_search_panel"
                else -> {
                    "null"
                }
            }
            SharedPrefUtils.putPref("departure_date_page_referral", offerPage)
            activity?.let {
                // The bundle carries the holiday type under a key containing spaces, "current
                // holiday type", next to the flexible flag.
                val intent = Intent(it, CalendarSelectorActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
                it.overridePendingTransition(
                    com.callarix.block_widget.R.anim.fade_in,
                    com.callarix.block_widget.R.anim.fade_out
                )
            }
        } else {
            viewBinding?.leavingPanel?.isClickable = false
            viewBinding?.leavingPanel?.isEnabled = false
        }
    }

    // search panel listener
    override fun setHotelSearchQuery(query: String) {
        SearchDataManager.recentSearchData.hotelSearchQuery = query
    }

    override fun isHotelSearch(isHotelSearch: Boolean) {
        SearchDataManager.recentSearchData.isHotelSearch = isHotelSearch
        val destinationGroup = SearchDataManager.recentSearchData.destinationSelected.destinationGroup
        // Turning hotel search off while no destination group is chosen clears the to panel by
        // sending empty name, region and resort sets.
        if (!isHotelSearch && destinationGroup.size == 0) {
            updateToField(hashSetOf(), hashSetOf(), hashSetOf(), false)
        }
    }

    override fun departureSelected(
        airports: HashSet<String>,
        airportName: HashSet<String>,
        destinationCodes: HashSet<String>
    ) {
        // Every departure change empties the cached schedule map before the new selection is
        // stored.
        AirportsDetailManager.allScheduleDataMap = hashMapOf()
        val recentSearchData = SearchDataManager.recentSearchData
        recentSearchData.departureSelected = airports
        recentSearchData.departureSelectedName = airportName
        recentSearchData.relatedDestinationCodes = destinationCodes
        // An empty selection leaves isDepartureSelected as it was; this method never sets it back
        // to false.
        if (airports.isNotEmpty()) {
            isDepartureSelected = true
        }
        // The from panel text comes from the names. Several names give "N airports selected", for
        // example "3 airports selected"; one name gives that name; none gives the choose prompt.
        updateFromPanelDescription(airportName)
    }

    override fun destinationsSelected(customDestinationModel: CustomDestinationModel) {
        // Set all value to search data manager
        val recentSearchData = SearchDataManager.recentSearchData
        // The whole destination model is kept for the search, while the to panel shows only its
        // destination, region and resort groups.
        recentSearchData.destinationSelected = customDestinationModel
        updateToField(
            customDestinationModel.destinationGroup,
            customDestinationModel.regionGroup,
            customDestinationModel.resortGroup,
            false
        )
    }

    override fun destinationHotelSelected(hotel: HotelDetails) {
        val recentSearchData = SearchDataManager.recentSearchData
        recentSearchData.destinationHotelSelected = hotel
        // A hotel appears in the to panel as a one-name set. isHotel is passed as false here,
        // unlike in updateSearchPanelFields.
        val hotelList = HashSet<String>()
        hotelList.add(hotel.name)
        updateToField(
            hotelList,
            hashSetOf(), hashSetOf(),
            false
        )
    }

    override fun leavingDateSelected(leavingDate: LocalDate) {
        val recentSearchData = SearchDataManager.recentSearchData
        recentSearchData.leavingDateSelected = leavingDate
        viewBinding?.leavingPanel?.description = DateUtils.convertLocalDateToString(leavingDate)
    }

    override fun fcpLeavingDateSelected(fcpScheduleModel: FCPScheduleModel) {
    }

    override fun leavingDurationSelected(leavingDuration: HashSet<String>) {
        SearchDataManager.recentSearchData.leavingDurationSelected = leavingDuration
    }

    override fun durationNightsSelected(nights: Int) {
        val recentSearchData = SearchDataManager.recentSearchData
        recentSearchData.durationNightsSelected = nights
        // Uses mContext, so this callback must not arrive before onViewCreated has assigned it.
        viewBinding?.nightsPanel?.description = SearchUtils.getNoOfNights(mContext, nights)
    }

    override fun guestRoomSelected(guestRooms: ArrayList<GuestRoom>, guestParams: String) {
        val recentSearchData = SearchDataManager.recentSearchData
        recentSearchData.guestRooms = guestRooms
        recentSearchData.guestParams = guestParams
        // The guest params string is stored as given. performSearch later passes it to the holiday
        // search and requires it to be non-null.
        updateGuestsDescription(guestRooms)
    }

    override fun destinationAndAirportCode(hashMap: HashMap<String, String>) {
        val recentSearchData = SearchDataManager.recentSearchData
        recentSearchData.destinationAirportCode = hashMap
    }

    override fun findMyHolidaySelected(searchUrl: String, currentHolidayType: Int) {
        // Strips one double quote at the start and one at the end. For example, a quoted value
        // "\"/holidays?x=1\"" becomes /holidays?x=1, and quotes inside the value are kept.
        val finalSearchUrl = searchUrl.replace("^\"|\"$".toRegex(), "")

        // Only holiday types 1, 2, 4 and 5 save the search. The saved CrossSellData holds the
        // unstripped searchUrl and the current time in milliseconds, under a key chosen per type;
        // type 1 takes the default key.
        if (currentHolidayType == 1 || currentHolidayType == 2 ||
            currentHolidayType == 4 || currentHolidayType == 5
        ) {
            val crossSellData = CrossSellData(
                searchUrl,
                System.currentTimeMillis()
            )

            val pref = when (currentHolidayType) {
                2 -> "city_break_recent_search_url"
                4 -> "ie_recent_search_url"
                5 -> "vibe_recent_search_url"
                else -> {
                    "holiday_recent_search_url"
                }
            }
            SharedPrefUtils.putPref(pref, crossSellData)
        }
        viewBinding?.progressSearchView?.visibility = View.GONE
        // Navigate to WebView
        val bus = EventBus.getDefault()
        var newSearchUrl = ""
        val searchFilterList = SearchDataManager.recentSearchData.searchFilterGroupList

        // Each filter group adds "&key=value1_value2" built from its selected items. For example,
        // key board with AI and HB selected gives "&board=AI_HB", and a group with nothing
        // selected still adds "&board=".
        for (filter in searchFilterList) {
            var string = ""
            var filterValue = ""
            string += filter.groupUrlKey + "="

            for (item in filter.searchFilterItemList) {
                if (item.isSelected) {
                    filterValue += item.filterValue + "_"
                }
            }
            // Removes the trailing underscore left by the loop. On an empty value, dropLast leaves
            // it empty.
            filterValue = filterValue.dropLast(1)
            string += filterValue
            newSearchUrl = "$newSearchUrl&$string"
        }
        // Posted sticky, so a subscriber that registers after this call still receives the last
        // event. The URL is the stripped search URL followed by all filter parameters.
        bus.postSticky(SharedEvents.OpenWebViewFrmSmartSearch(finalSearchUrl + newSearchUrl, currentHolidayType))
    }

    override fun getViewModel(): SmartSearchViewModel {
        return smartSearchViewModel
    }

    // Loads the search panel either from the event data or from the stored search history
    fun loadSearchData() {
        // requireArguments throws when the fragment has no arguments, so this method expects
        // arguments to be set.
        if (requireArguments().containsKey("event_data")) {
            eventData = requireArguments().getString("event_data")!!
        }
        // When the flag is absent from the arguments, the current isFlexibleSearchChecked is kept.
        val isFlexible = requireArguments().getBoolean("is_flexible_search_checked", isFlexibleSearchChecked)
        // Non-empty event data means a cross-sell entry. The panel is built from flight search
        // data on an IO coroutine, and the method returns without reading search history.
        if (this::eventData.isInitialized && eventData.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                isFlexibleSearchChecked = isFlexible
                // A cross-sell popup or a pax modal builds the search from flight history and runs
                // it straight away. Otherwise initCrossSellPOF only fills the panel from the last
                // flight search.
                if (isCrossSellPopUp || isPAXModal) {
                    searchHolidayFromFlightRecentSearch()
                } else {
                    initCrossSellPOF()
                }
            }
            return
        }
        // Runs in the lifecycle scope, so loading stops if the fragment is destroyed first.
        lifecycleScope.launch {
            val searchDataHistory = SearchDataManager.refreshAndGetSearchDataHistory()
            // In a cross-sell popup the history is not copied into SearchDataManager, so the
            // search already prepared there is kept.
            if (!isCrossSellPopUp) {
                SearchDataManager.setRecentSearchData(searchDataHistory)
            }
            var recentSearchData = SearchDataManager.recentSearchData
            if (searchDataHistory.isNotEmpty()) {
                // The newest history entry, index 0, replaces the current search only when the
                // current one has no departure names.
                if (recentSearchData.departureSelectedName.isNullOrEmpty()) {
                    recentSearchData = searchDataHistory[0]
                }
                recentSearchData.updatedAt = 0L
                SearchDataManager.updateRecentSearch(recentSearchData)
                updateSearchPanelFields(recentSearchData)
                Log.d(TAG, "SearchData:${recentSearchData.departureSelected.hashCode()}")
                // These hash codes are the baseline that performSearch compares against, to tell
                // whether departure or destination changed after loading.
                fromAirport = recentSearchData.departureSelected.hashCode()
                toAirport = recentSearchData.destinationSelected.destinationGroup.hashCode()
                // Filters saved with the search are restored into the filter model. An empty list
                // leaves the model's groups as they were.
                if (recentSearchData.searchFilterGroupList.isNotEmpty()) {
                    searchFilterModel.searchFilterGroupList = recentSearchData.searchFilterGroupList
                    hasFilterDataChanged = true
                } else {
                    hasFilterDataChanged = false
                }
            } else if (isCrossSellPopUp) {
                SearchDataManager.updateRecentSearch(recentSearchData)
                updateSearchPanelFields(recentSearchData)
            } else {
                SearchDataManager.updateRecentSearch(SearchData())
                updateSearchPanelFields(SearchData())
            }
            // Panel enablement is recomputed only after the fields are filled, because it reads
            // their descriptions.
            updatePanelStates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateLayoutWidth()
        viewBinding?.let {
            it.viewModel = smartSearchViewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Missing arguments or a missing key give holiday type 1.
        currentHolidayType = arguments?.getInt("CurrentHolidayType", 1) ?: 1
        isPAXModal = arguments?.getBoolean("is_pax_modal", false) ?: false
        searchUIVariant = arguments?.getString("page_ref") ?: ""
        // The type is also written to SearchDataManager and to the HolidayType preference;
        // onResume writes the preference again.
        SearchDataManager.currentHolidayType = currentHolidayType
        SharedPrefUtils.putPref("HolidayType", currentHolidayType)
        // mContext must be set before any listener callback that builds panel text with it.
        mContext = requireContext()
        ResourceUtils.isTablet
        isCrossSellPopUp = SharedPrefUtils.getPref("is_cross_sell_popup", false)
        // The layout's cross-sell flag is true for either a pax modal or a cross-sell popup.
        viewBinding?.isCrossSell = isPAXModal || isCrossSellPopUp
        // Both busy views are asserted non-null, so this throws if the binding or its busy dialog
        // views are missing. The dialog is shown at once.
        jet2BusyDialog = BusyDialog(
            viewBinding?.busyDialog?.busyIndicator!!,
            viewBinding?.busyDialog?.pulseProgressBar!!
        )
        jet2BusyDialog.show()

        brand = CommonConstants.getBrandFromHolidayType(currentHolidayType)
        smartSearchViewModel.checkAndInitiateAirportDataApi(brand)

        // Each brand sends its own screen event. Only the default brand also shows the
        // more-options panel and viewMoreOption here, and onResume shows them again for type 1.
        when (brand) {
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
                viewBinding?.moreOptionPanel?.visibility = View.VISIBLE
                viewBinding?.viewMoreOption?.visibility = View.VISIBLE
                AdobeEventHelper.sendScreenEvent("hols_smart_search_panel_beach")
            }
        }

        // Every panel click goes through a helper that first hides the error views. The guests
        // panel instead clears errors and opens GuestModalActivity directly.
        viewBinding?.apply {
            // From panel clicked
            fromPanel.setOnClickListener {
                openDepartureSelector()
            }

            // To Panel clicked
            toPanel.setOnClickListener {
                openDestinationSelector()
            }

            // Leaving date panel clicked
            leavingPanel.setOnClickListener {
                openCalendarSelector()
            }

            nightsPanel.setOnClickListener {
                triggerNightsSearch()
            }

            // Guest panel clicked
            guestsPanel.setOnClickListener {
                clearErrorViews()
                activity?.let {
                    it.startActivity(Intent(it, GuestModalActivity::class.java))
                    it.overridePendingTransition(
                        com.callarix.block_widget.R.anim.fade_in,
                        com.callarix.block_widget.R.anim.fade_out
                    )
                }
            }

            // Recent search panel
            clRecentSearch.setOnClickListener {
                openRecentSearch()
            }

            // Find holiday Btn
            btnSearchPanel.setOnClickListener {
                performSearch()
            }

            // More option
            moreOptionPanel.setOnClickListener {
                openAdvancedFilter()
            }
        }

        // getAdvance search data
        smartSearchViewModel.getAdvanceSearchConfigData()
        // The flexible search data requested here is read later as flexibleSearchModel when the
        // find-holiday event is sent. The filter model observer below updates the more-options
        // text only for a Resource.Success and leaves it unchanged for other results.
        smartSearchViewModel.getFlexibleSearchData(currentHolidayType)

        // Observer for search filter model
        smartSearchViewModel.searchFilterModelLiveData.observe(viewLifecycleOwner) {
            (it as? Resource.Success)?.response?.let { model -> updateMoreOptionDescription(model.searchFilterGroupList) }
        }
        smartSearchViewModel.toFieldLiveData.observe(viewLifecycleOwner) {
        }
        smartSearchViewModel.busyDialogLiveData.observe(viewLifecycleOwner) {
        }
        smartSearchViewModel.updateSearchComplete.observe(viewLifecycleOwner) {
        }
    }

    private fun updateToField(
        destination: HashSet<String>,
        region: HashSet<String>,
        resort: HashSet<String>,
        isHotel: Boolean
    ) {
        // Builds the names for the to panel and hands them to the view model, together with
        // region, resort, brand and the hotel flag.
        val recentSearchData = SearchDataManager.recentSearchData
        // Set destination description in to panel
        val destinationNames: HashSet<String> =
            if (recentSearchData.isAllDestinationSelected && !recentSearchData.isHotelSearch) {
                // An all-destinations search that is not a hotel search shows only the
                // all-destination type and ignores the given names.
                hashSetOf(recentSearchData.allDestinationType.toString())
            } else {
                // Otherwise the catch-all names in importantAirports are dropped, so {Spain, All
                // destinations} becomes {Spain}. Region and resort sets pass through unchanged.
                val filteredDestinationSelected = HashSet<String>()
                for (destinationName in destination) {
                    if (destinationName !in importantAirports) {
                        filteredDestinationSelected.add(destinationName)
                    }
                }
                filteredDestinationSelected
            }
        smartSearchViewModel.setToField(
            destinationNames,
            region,
            resort,
            brand,
            isHotel
        )
    }

    private fun openRecentSearch() {
        SearchBaseActivity(this)
        activity?.let {
            // The current search is saved through the view model on an IO coroutine that is not
            // awaited, and the recent search screen is launched right after.
            CoroutineScope(Dispatchers.IO).launch {
                smartSearchViewModel.updateRecentSearch(SearchDataManager.recentSearchData)
            }
            val intent = Intent(it, RecentSearchActivity::class.java)
            someActivityResultRecentSearch.launch(intent)
            it.overridePendingTransition(
                com.callarix.block_widget.R.anim.fade_in,
                com.callarix.block_widget.R.anim.fade_out
            )
        }
    }

    private fun openDestinationSelector() {
        clearErrorViews()
        SearchBaseActivity(this)
        val fromDescription = viewBinding?.fromPanel?.description
        // The destination screen opens only when the from panel has text that no longer contains
        // the Choose prompt. Otherwise the click only clears the errors.
        if (fromDescription != null && !fromDescription.contains("Choose")) {
            searchAnalytics.sendEventForSearchFieldTo(
                currentHolidayType,
                false,
                "destinationselect",
                "destinationselect"
            )

            val bundle = Bundle()
            bundle.putBoolean("is_flexible_search_checked", isFlexibleSearchChecked)
            bundle.putString("activity_source", "destination_search")
            bundle.putString("activity_launch", "destination_activity")
            bundle.putInt("current holiday type", currentHolidayType)
            activity?.let {
                val intent = Intent(it, SelectDestinationActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
                it.overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
            }
        }
    }

    private fun openDepartureSelector() {
        clearErrorViews()
        // Departure selection is always allowed. Its bundle, unlike the other selectors', carries
        // no holiday type.
        searchAnalytics.sendEventForSearchFieldFrom(
            currentHolidayType,
            false,
            "airportselect",
            "airportselect"
        )
        SearchBaseActivity(this)
        val bundle = Bundle()
        bundle.putBoolean("is_flexible_search_checked", isFlexibleSearchChecked)
        bundle.putString("activity_source", "departure_search")
        bundle.putString("activity_launch", "departure_activity")
        activity?.let {
            val intent = Intent(it, DepartureSelectorActivity::class.java)
            intent.putExtras(bundle)
            it.startActivity(intent)
            it.overridePendingTransition(
                com.callarix.block_widget.R.anim.fade_in,
                com.callarix.block_widget.R.anim.fade_out
            )
        }
    }

    private fun triggerNightsSearch() {
        clearErrorViews()
        val searchBaseActivity = SearchBaseActivity(this)
        val leavingDescription = viewBinding?.leavingPanel?.description
        // Runs only once a leaving date is shown. No screen is opened: the click sends analytics
        // and then, on IO, resolves the chosen destination ids and passes them with the departure
        // selection to getAirportSchedule.
        if (leavingDescription != null && !leavingDescription.contains("Choose")) {
            // Analytics
            sendPageRedirectEvent("duration", "nights")

            // Get all airports which is only having schedule
            var allAvailableAirports: HashSet<String>? = null
            lifecycleScope.launch(Dispatchers.IO) {
                // first takes the id set out of the pair that getSelectedDestinationIds returns.
                allAvailableAirports = AirportsDetailManager.getSelectedDestinationIds(
                    SearchDataManager.recentSearchData.destinationSelected, brand
                ).first
                AirportsDetailManager.getAirportSchedule(
                    smartSearchViewModel.getDepartureScheduleRepository(),
                    SearchDataManager.recentSearchData.departureSelected,
                    allAvailableAirports,
                    false
                )
            }
        }
    }

    /**
     * Hides all four error views. Every selector helper calls it first, so errors from an earlier
     * search attempt disappear as soon as a panel is touched.
     */
    private fun clearErrorViews() {
        viewBinding?.apply {
            clFromError.visibility = View.GONE
            clToError.visibility = View.GONE
            groupLeaving.visibility = View.GONE
            groupNights.visibility = View.GONE
        }
    }

    private fun openAdvancedFilter() {
        // The analytics label depends on componentCount. The current filter model travels to
        // SearchFilterActivity as the search_filter_data extra, and the result goes to the filter
        // launcher field.
        firebaseAnalyticsHelper.sendVariationVersionPageViewEvent(
            "click",
            if (componentCount == 0) "more_search_without_recent_search" else "more_search_with_recent_search",
            "more_search_options",
            "hols_smart_search_panel",
            searchUIVariant,
            "advanced_filter_modal"
        )
        val intent = Intent(requireActivity(), SearchFilterActivity::class.java)
        intent.putExtra("search_filter_data", searchFilterModel)
        intent.putExtra("search_filter_type", "variation_advanced_search")
        someActivityResultFilter.launch(intent)
    }

    private fun performSearch() {
        // Type 2 reports the city break CTA; every other type reports the holiday CTA.
        val userAction =
            if (currentHolidayType == 2) "Touch on Find my city break CTA" else "Touch on Find my holiday CTA"
        UserActionHelper.fireUserAction(userAction, SmartSearchFragment::class.java.name)
        // Dispatchers.Main queues the block rather than running it inline, so any populated
        // cross-sell data is applied after this method has returned.
        refreshSearchState()
        SearchDataManager.recentSearchData.isMyJet2Login = false

        val isValid: Boolean
        // Panels are checked in the order from, to, leaving, nights. The first one whose text
        // still contains "Choose" (case-sensitive) shows its error, and the search stops. Only the
        // from error also hides the other error views. The nights error sets the leaving group
        // INVISIBLE, so that group keeps its space.
        if (viewBinding?.fromPanel?.description?.contains("Choose") == true) {
            viewBinding?.apply {
                clFromError.visibility = View.VISIBLE
                clToError.visibility = View.GONE
                groupNights.visibility = View.GONE
                groupLeaving.visibility = View.GONE
            }
            isValid = false
        } else if (viewBinding?.toPanel?.description?.contains("Choose") == true) {
            viewBinding?.clToError?.visibility = View.VISIBLE
            isValid = false
        } else if (viewBinding?.leavingPanel?.description?.contains("Choose") == true) {
            viewBinding?.groupLeaving?.visibility = View.VISIBLE
            isValid = false
        } else if (viewBinding?.nightsPanel?.description?.contains("Choose") == true) {
            viewBinding?.groupLeaving?.visibility = View.INVISIBLE
            viewBinding?.groupNights?.visibility = View.VISIBLE
            isValid = false
        } else {
            // All four panels are filled, so every error view is hidden before the search goes on.
            viewBinding?.apply {
                clFromError.visibility = View.GONE
                clToError.visibility = View.GONE
                groupNights.visibility = View.GONE
                groupLeaving.visibility = View.GONE
            }
            isValid = true
        }
        if (!isValid) return

        updateErrorVisibility()
        // maxGuests comes from the holiday types of the chosen destination. When the selected
        // rooms exceed it, the failed attempt is still reported to analytics, and a dialog quoting
        // maxGuests and maxGuests + 1 (9 and 10 for a limit of 9) is shown instead of searching.
        val maxGuests = SearchValidator.checkForIsBeachOrCity(
            SearchDataManager.recentSearchData.destinationSelected.holidayTypesGroup
        )
        if (!SearchValidator.isSelectedGuestsValid(maxGuests, SearchDataManager.recentSearchData.guestRooms)) {
            sendFindMyHolidayEvent(
                SearchDataManager.recentSearchData, "", false
            )
            ClickableDialog.create(
                mContext,
                false,
                getString(R.string.warning_dialog_title_text),
                getString(
                    R.string.error_dialog_group_booking_message_text,
                    maxGuests,
                    maxGuests + 1
                ),
                getString(R.string.error_dialog_group_booking_contact),
                R.color.smart_search_highlight,
                "tel: 01632960000",
                getString(R.string.error_dialog_close_button_text),
                getString(R.string.error_dialog_group_bookings_button_text),
                { _, _ -> },
                { _, _ -> }
            )
            return
        }
        // Asserts the binding non-null. The progress view stays visible until
        // findMyHolidaySelected hides it.
        viewBinding!!.progressSearchView.visibility = View.VISIBLE
        viewBinding!!.progressSearchView.resume()
        var isPopulateSearchCountUpdated = false
        val recentSearchData = SearchDataManager.recentSearchData
        Log.d(TAG, "ManipulatedSearchData:${recentSearchData.departureSelected.hashCode()}")
        // Checking if current search data is different from the one loaded from search history
        if (fromAirport != null && toAirport == null ||
            fromAirport == null && toAirport != null ||
            fromAirport != null && toAirport != null
        ) {
            // Reached when at least one of fromAirport and toAirport is set, meaning a search was
            // loaded from history. With neither set, the count flag stays false.
            val departureHash = recentSearchData.departureSelected.hashCode()
            val destinationHash = recentSearchData.destinationSelected.destinationGroup.hashCode()
            // True when either hash differs from the loaded one. Replacing the loaded departure
            // with another airport changes the departure hash and gives true; an unchanged pair
            // gives false.
            isPopulateSearchCountUpdated = fromAirport != departureHash && toAirport != destinationHash ||
                    fromAirport != departureHash && toAirport == destinationHash ||
                    fromAirport == departureHash && toAirport != destinationHash
        }

        // A cross-sell search identical to the current one skips the database write and the count
        // increment. The flag is used once and then reset.
        if (!isSameRecentSearch) {
            SearchDataManager.updateSearchDataInDB(isPopulateSearchCountUpdated)
            setSearchCount()
        }
        isSameRecentSearch = false
        // Multi airport search for beach holidays, always for indulgent escapes and vibe
        val isMultiSearch =
            ((recentSearchData.departureSelected?.size ?: 0) > 1 ||
                    recentSearchData.destinationSelected.regionGroup.size > 1) && currentHolidayType == 1 ||
                    currentHolidayType == 4 || currentHolidayType == 5
        // A pax modal does not call the view model. The URL is the stored event's holidaysUrl cut
        // after ".com", so one ending in ".com/beach?a=1" gives "/beach?a=1". Without ".com",
        // substringAfter returns the whole URL, and a null holidaysUrl starts no search.
        if (isPAXModal) {
            val crossSellPopupData = SharedPrefUtils.getPref("js_cross_sell_pax_modal_event_data", "")
            if ((crossSellPopupData ?: "").isNotEmpty()) {
                // Extract the portion of the path after "com"
                val finalCrossSellUrl = Gson().fromJson(
                    SharedPrefUtils.getPref("js_cross_sell_pax_modal_event_data", ""),
                    CrossSellEventPOJO::class.java
                ).holidaysUrl?.substringAfter(".com")
                if (finalCrossSellUrl != null) {
                    findMyHolidaySelected(finalCrossSellUrl, currentHolidayType)
                }
            }
        } else if (isCrossSellPopUp && !SharedPrefUtils.getPref("js_cross_sell_event_data", "").isNullOrEmpty()) {
            // The popup path is taken only while its event preference is non-empty. Otherwise a
            // popup search falls through to the view model call below.
            val crossSellPopupData = SharedPrefUtils.getPref("js_cross_sell_event_data", "")
            if ((crossSellPopupData ?: "").isNotEmpty()) {
                // Extract the portion of the path after "com"
                val finalCrossSellUrl = Gson().fromJson(
                    SharedPrefUtils.getPref("js_cross_sell_event_data", ""),
                    CrossSellEventPOJO::class.java
                ).holidaysUrl?.substringAfter(".com")
                if (finalCrossSellUrl != null) {
                    findMyHolidaySelected(finalCrossSellUrl, currentHolidayType)
                }
            }
        } else {
            // departureSelected and guestParams are asserted non-null here. isMultiSearch is true
            // for types 4 and 5 whatever their size, because && binds tighter than ||. For type 1
            // it needs more than one departure or more than one region.
            smartSearchViewModel.searchHolidayApiCall(
                SearchUtils.formatIDsForDeepLink(
                    AirportsDetailManager.getSelectedAirportIds(recentSearchData.departureSelected!!, brand)
                ),
                SearchUtils.formatIDsForDeepLink(
                    AirportsDetailManager.getSelectedDestinationIds(
                        recentSearchData.destinationSelected,
                        brand
                    ).first
                ),
                recentSearchData.guestParams!!,
                recentSearchData.durationNightsSelected,
                recentSearchData.leavingDateSelected.toString(),
                brand,
                isMultiSearch
            )
            // Only the first search in a view lifecycle registers this observer. Later searches
            // rely on it to pass each new deep link on to findMyHolidaySelected.
            if (!smartSearchViewModel.deepLinkLiveData.hasObservers()) {
                // the value already held when observing starts belongs to an earlier search
                var isObserving = false
                smartSearchViewModel.deepLinkLiveData.observe(viewLifecycleOwner) { deepLink ->
                    if (!isObserving) return@observe
                    deepLink?.let {
                        findMyHolidaySelected(it.toString(), currentHolidayType)
                    }
                }
                isObserving = true
            }
        }
        // remove item
        SharedPrefUtils.remove("populated_search_data")

        // The populated snapshot is removed just above, so processSearchData does not reapply it
        // on later refreshes. Both app-event calls run after every search that passed validation,
        // whichever path produced the URL.
        appFlyerEvent.sendAppsFlyerEvent(
            currentHolidayType
        )
        appFlyerEvent.sendHolidaysAppsFlyerEvent(currentHolidayType)
    }

    internal fun setSearchCount() {
        // The increment runs in a Main coroutine that is not bound to the fragment lifecycle. It
        // passes whether this is a cross-sell popup.
        CoroutineScope(Dispatchers.Main).launch {
            smartSearchViewModel.incrementPopulatedSearchCount(isCrossSellPopUp)
        }
    }

    /**
     * Reads on IO the JSON snapshot that initCrossSellPOF saved, inside the lifecycle context, so
     * the read is cancelled with the fragment. A missing or empty preference gives null; otherwise
     * Gson rebuilds the SearchData.
     */
    internal suspend fun getPopulatedSearchData(): SearchData? =
        withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            val populatedSearchData = SharedPrefUtils.getPref("populated_search_data", "")
            if (populatedSearchData.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(populatedSearchData, SearchData::class.java)
            }
        }

    internal fun processSearchData(searchData: SearchData?) {
        // A snapshot is applied only when cross_sell_pof_data is set or the search history list is
        // empty. Otherwise the current search is kept and the snapshot is ignored.
        if (searchData != null && (SharedPrefUtils.getPref("cross_sell_pof_data", false) ||
                    SearchDataManager.searchDataList.isEmpty())
        ) {
            SearchDataManager.updateRecentSearch(searchData)
            updateSearchPanelFields(searchData)
        }
    }

    // Builds the holiday search from the last flight search
    private suspend fun initCrossSellPOF() {
        // Turns the last flight search into a holiday search that only fills the panel; no search
        // is run here.
        val departureDataList = FlightSearchDataManager.recentSearchData.departureDataList
        val destinationDataList = FlightSearchDataManager.recentSearchData.destinationDataList
        val departDate = FlightSearchDataManager.recentSearchData.departDateSelected
        val returnDate = FlightSearchDataManager.recentSearchData.returnDateSelected
        // groupBy keys act as de-duplicated sets, so departures MAN, MAN and LBA give the codes
        // {MAN, LBA}. Names and destination ids are reduced the same way.
        val departureByCode = departureDataList.groupBy { it.airportCode }
        val departureByName = departureDataList.groupBy { it.airportName }
        val destinationById = destinationDataList.groupBy { it.airportId }
        // The view model maps the destination ids to a destination model and assembles the holiday
        // search. The guest string and rooms come from GuestModalActivity's cross-sell statics.
        val customDestinationModel =
            smartSearchViewModel.getCustomDestinationModel(destinationById.keys.toHashSet())
        val holidaySearchData = smartSearchViewModel.getHolidaySearchData(
            departureByCode.keys.toHashSet(),
            departureByName.keys.toHashSet(),
            customDestinationModel,
            departDate,
            returnDate,
            GuestModalActivity.urlStringCrossSell,
            GuestModalActivity.roomsCrossSell as ArrayList<GuestRoom>
        )
        // The built search is copied into the companion fields and made the current recent search.
        // It is also saved as JSON under populated_search_data, which getPopulatedSearchData reads
        // back.
        leavingDate = SearchUtils.getLocalDateInString(holidaySearchData.leavingDateSelected)
        destAirportCode = destinationById.keys.toHashSet()
        durationNight = holidaySearchData.durationNightsSelected.toString()
        depatureSet = holidaySearchData.departureSelected
        SearchDataManager.updateRecentSearch(holidaySearchData)
        SharedPrefUtils.putPref("populated_search_data", Gson().toJson(holidaySearchData))
        // This runs on an IO coroutine, so the panel text is changed only after switching to the
        // main thread.
        withContext(Dispatchers.Main) {
            updateSearchPanelFields(holidaySearchData)
        }
    }

    // Builds the holiday search from the flight search history and the cross sell event
    private suspend fun searchHolidayFromFlightRecentSearch() {
        // Converts the newest flight search into a holiday search, shows it, runs it, and then
        // clears the cross-sell preferences and guest statics.
        val searchDataHistory = FlightSearchDataManager.getSearchDataHistory()
        if (searchDataHistory.isNullOrEmpty()) {
            return
        }
        // Any history entry without departures or destinations stops the whole conversion, even
        // though only the first entry is used.
        if (searchDataHistory.any { it.departureDataList.isEmpty() || it.destinationDataList.isEmpty() }) {
            return
        }
        // The pax modal and the popup store their events under different keys. When present, the
        // event supplies the destination, leaving date and duration.
        val crossSellEvent = if (isPAXModal) {
            Gson().fromJson(
                SharedPrefUtils.getPref("js_cross_sell_pax_modal_event_data", ""),
                CrossSellEventPOJO::class.java
            )
        } else {
            Gson().fromJson(
                SharedPrefUtils.getPref("js_cross_sell_event_data", ""),
                CrossSellEventPOJO::class.java
            )
        }
        val flightSearchData = searchDataHistory.first()
        val departureByCode = flightSearchData.departureDataList.groupBy { it.airportCode }
        val departureByName = flightSearchData.departureDataList.groupBy { it.airportName }
        val destinationById = flightSearchData.destinationDataList.groupBy { it.airportId }
        var crossSellLeavingDate: LocalDate? = null
        // Parses event timestamps in the yyyy-MM-dd'T'HH:mm:ss.SSS form followed by a literal Z.
        // The parsed Date becomes a LocalDate through java.sql.Date.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        var matchedAirportId: String? = null
        var crossSellDuration: Int? = null
        if (crossSellEvent != null) {
            // Only the event's first arrival code is compared with the flight's destination ids.
            // The first equal id becomes matchedAirportId.
            for (destination in flightSearchData.destinationDataList) {
                if (crossSellEvent.searchCriteria?.arrivalAirportCodes?.get(0) == destination.airportId) {
                    matchedAirportId = destination.airportId
                    break
                }
            }
            val departureDate = crossSellEvent.searchCriteria?.departureDate?.let { dateFormat.parse(it) }
            crossSellLeavingDate = departureDate?.let { DateTimeUtils.toLocalDate(java.sql.Date(it.time)) }
            crossSellDuration = crossSellEvent.searchCriteria?.duration
        }
        val destinationCodes = HashSet<String>()
        if (matchedAirportId != null) {
            destinationCodes.add(matchedAirportId)
        }
        // Child ages are kept only when above 0 and are joined with underscores. Ages 0, 4 and 7
        // give 4_7 once the trailing underscore is cut off below.
        val childAgesBuilder = StringBuilder()
        val childAges = flightSearchData.passengers.childAges?.filter { it > 0 }?.toIntArray()
        childAges?.let {
            for (age in it) {
                childAgesBuilder.append("${age}_")
            }
        }
        // A matched event takes its rooms from GuestModalActivity.roomsCrossSell. Otherwise one
        // room is built from the flight's adult count and child ages.
        val guestRooms = if (matchedAirportId != null) {
            GuestModalActivity.roomsCrossSell
        } else {
            val room = GuestRoom()
            room.adults = flightSearchData.passengers.mAdultCount
            if (childAges != null) {
                room.childages = childAges
            }
            arrayListOf(room)
        }
        // childAgesParam is null when there are no children, which leaves the part after c empty
        // in the guest params.
        val childAgesParam = if (childAges != null && childAges.isNotEmpty()) {
            childAgesBuilder.substring(0, childAgesBuilder.length - 1)
        } else {
            null
        }
        // With a match only that airport is searched; otherwise every destination id of the flight
        // search is used.
        val customDestinationModel = CustomDestinationModel()
        customDestinationModel.airportCodeGroup =
            if (matchedAirportId != null) destinationCodes else destinationById.keys.toHashSet()
        destAirportCode = customDestinationModel.airportCodeGroup
        // Fills the destination model from the catalogue. Each region whose airportCode is
        // searched adds its parent destination name, its own name, a code-to-name entry and all of
        // its resort names.
        if (!AirportsDetailManager.getAllDestination().isNullOrEmpty()) {
            AirportsDetailManager.getAllDestination()?.let { destinations ->
                for (destination in destinations) {
                    if (destination.destinations.isNotEmpty()) {
                        for (region in destination.destinations) {
                            if (customDestinationModel.airportCodeGroup.contains(region.airportCode)) {
                                customDestinationModel.destinationGroup.add(destination.name)
                                customDestinationModel.destinationCodeHashMap[region.airportCode] = region.name
                                customDestinationModel.regionGroup.add(region.name)
                                for (resort in region.destinations) {
                                    customDestinationModel.resortGroup.add(resort.name)
                                }
                            }
                        }
                    }
                }
            }
        }
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val searchData = SearchData()
        searchData.departureSelected = departureByCode.keys.toHashSet()
        searchData.departureSelectedName = departureByName.keys.toHashSet()
        // When present, the event's leaving date and duration take precedence over the flight's
        // own dates.
        searchData.leavingDateSelected = crossSellLeavingDate ?: flightSearchData.departDateSelected
        // Without an event duration, the nights come from DateUtils.getDateDiff over the flight's
        // depart and return dates. Both dates are first round-tripped through yyyy-MM-dd.
        searchData.durationNightsSelected = crossSellDuration ?: run {
            val departDate = dayFormat.parse(flightSearchData.departDateSelected.toString())
            val returnDate = dayFormat.parse(flightSearchData.returnDateSelected.toString())
            DateUtils.getDateDiff(
                dayFormat,
                departDate?.let { dayFormat.format(it) },
                returnDate?.let { dayFormat.format(it) }
            ).toInt()
        }
        val adultCount = flightSearchData.passengers.mAdultCount
        // Guest params follow r<adults>c<child ages>, so 2 adults with children aged 4 and 7 give
        // r2c4_7. An event whose airport did not match falls back to r2c.
        searchData.guestParams = if (crossSellEvent != null) {
            if (matchedAirportId != null) "r${adultCount}c${childAgesParam ?: ""}" else "r2c"
        } else {
            "r${adultCount}c${childAgesParam ?: ""}"
        }
        searchData.guestRooms = guestRooms as ArrayList<GuestRoom>
        searchData.destinationSelected = customDestinationModel
        // Related destination codes collect the arrival airports of every departure whose
        // upper-cased code is in the selection.
        if (AirportsDetailManager.getAllDeparture().isNotEmpty()) {
            for (item in AirportsDetailManager.getAllDeparture()) {
                if (searchData.departureSelected?.contains(item.departureAirport.uppercase()) == true) {
                    searchData.relatedDestinationCodes?.addAll(item.arrivalAirports)
                }
            }
        }
        searchData.isCrossSellPopUp = true
        leavingDate = SearchUtils.getLocalDateInString(searchData.leavingDateSelected)
        depatureSet = searchData.departureSelected
        durationNight = searchData.durationNightsSelected.toString()
        val recentSearchData = SearchDataManager.recentSearchData
        // When every compared field equals the current recent search, isSameRecentSearch is set,
        // and performSearch skips the database write and the count increment.
        if (recentSearchData.departureSelected?.equals(searchData.departureSelected) == true &&
            recentSearchData.destinationSelected.airportCodeGroup == searchData.destinationSelected.airportCodeGroup &&
            recentSearchData.leavingDateSelected == searchData.leavingDateSelected &&
            recentSearchData.durationNightsSelected == searchData.durationNightsSelected &&
            recentSearchData.guestParams == searchData.guestParams &&
            recentSearchData.guestRooms == searchData.guestRooms &&
            recentSearchData.isMyJet2Login == searchData.isMyJet2Login
        ) {
            isSameRecentSearch = true
        }
        // The panel is updated on the main thread. This IO thread then sleeps one second before
        // performSearch runs on the main thread.
        withContext(Dispatchers.Main) {
            SearchDataManager.updateRecentSearch(searchData)
            updateSearchPanelFields(searchData)
        }
        Thread.sleep(1000L)
        withContext(Dispatchers.Main) {
            performSearch()
        }
        // After the search, the cross-sell event keys and the popup flag are removed.
        // GuestModalActivity's statics go back to r2c and a single default room, so a later load
        // does not replay this event.
        SharedPrefUtils.remove("js_cross_sell_event_data")
        SharedPrefUtils.remove("js_cross_sell_pax_modal_event_data")
        SharedPrefUtils.remove("is_cross_sell_popup")
        GuestModalActivity.urlStringCrossSell = "r2c"
        GuestModalActivity.roomsCrossSell = arrayListOf(GuestRoom())
    }

    //Send Find My Holiday Event FirebaseAnalyticsHelper
    private fun sendFindMyHolidayEvent(
        recentSearchData: SearchData,
        starIndex: String,
        isComingFromPaging: Boolean
    ) {
        // Within this class it is sent only when the guest check in performSearch fails. The
        // flexible-date flag defaults to false when the flexible model is not loaded.
        searchAnalytics.findMyHolidayEvent(
            recentSearchData,
            starIndex,
            isComingFromPaging,
            currentHolidayType,
            false,
            false,
            componentCount,
            AdvSearchFilterAnalyticsModel(
                "more_search_options",
                smartSearchViewModel.getFilterDataForFindMyHolidayClickEvent(context, searchFilterModel)
            ),
            smartSearchViewModel.flexibleSearchModel?.value?.isFlexiDateOptionsNewEnabled ?: false
        )
    }

    // Update More option description
    internal fun updateMoreOptionDescription(searchFilterModel: ArrayList<SearchFilterGroup>) {
        // One selected filter shows its own name. More than one shows the plural resource filled
        // with the count, and none shows the default text.
        val noOfModalSelect = smartSearchViewModel.getSelectedFilterCount(searchFilterModel)
        when {
            noOfModalSelect == 1 -> {
                viewBinding?.moreOptionPanel?.description = SearchUtils.getFilterNames(searchFilterModel, true, requireContext()).first
                        .toString()
            }

            noOfModalSelect > 1 -> {
                viewBinding?.moreOptionPanel?.description = resources.getQuantityString(R.plurals.filterCount, noOfModalSelect, noOfModalSelect)
            }

            else -> {
                viewBinding?.moreOptionPanel?.description = getString(R.string.search_panel_more_option_defalut)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateSearchPanelFields(searchData: SearchData) {
        // Rebuilds every panel from the given search. onResume calls it with
        // SearchDataManager.recentSearchData; loadSearchData and the cross-sell builders call it
        // with the search they loaded or built.
        searchData.departureSelectedName?.let {
            updateFromPanelDescription(it)
        }
        searchFilterModel.searchFilterGroupList = searchData.searchFilterGroupList
        updateMoreOptionDescription(searchData.searchFilterGroupList)
        // isDepartureSelected becomes true on every call, whatever the data holds.
        // updatePanelStates goes by the from panel text instead.
        isDepartureSelected = true
        // A hotel search shows only the hotel name and leaves the to panel alone when no hotel is
        // set.
        if (searchData.isHotelSearch) {
            // get hotel name
            var hotel: HashSet<String>? = null
            searchData.destinationHotelSelected?.name?.let {
                hotel = hashSetOf(it)
            }
            hotel?.let {
                updateToField(it, hashSetOf(), hashSetOf(), true)
            }
        } else if (searchData.isAllDestinationSelected) {
            updateToField(
                hashSetOf(searchData.allDestinationType.toString()),
                searchData.destinationSelected.regionGroup,
                searchData.destinationSelected.resortGroup,
                false
            )
        } else {
            updateToField(
                searchData.destinationSelected.destinationGroup,
                searchData.destinationSelected.regionGroup,
                searchData.destinationSelected.resortGroup,
                false
            )
        }
        // Within this method, isDestinationSelected is only turned on, by a non-empty destination
        // group or a hotel.
        if (searchData.destinationSelected.destinationGroup.isNotEmpty() || searchData.destinationHotelSelected != null) {
            isDestinationSelected = true
        }
        // A leaving date in the past shows the prompts for both leaving and nights, while the
        // stored date stays in the data. No date at all gives the same prompts.
        searchData.leavingDateSelected?.let {
            if (it.isBefore(LocalDate.now())) {
                viewBinding
                    ?.leavingPanel?.description = getString(R.string.smart_search_leaving_desc)
                viewBinding?.nightsPanel?.description = getString(R.string.smart_search_night_desc)
            } else {
                viewBinding
                    ?.leavingPanel?.description = DateUtils.convertLocalDateToString(it)
                viewBinding?.nightsPanel?.description = SearchUtils.getNoOfNights(
                        mContext,
                        searchData.durationNightsSelected
                    )
            }
        } ?: run {
            viewBinding
                ?.leavingPanel?.description = getString(R.string.smart_search_leaving_desc)
            viewBinding?.nightsPanel?.description = getString(R.string.smart_search_night_desc)
        }
        this.isFlexibleSearchChecked = searchData.isFlexibleSearchChecked
        updateGuestsDescription(searchData.guestRooms)
    }

    // update guest room description
    private fun updateGuestsDescription(guestRooms: ArrayList<GuestRoom>) {
        // Totals adults and child ages over all rooms. Two rooms of 2 adults, one of them with a
        // child, give 2 rooms, 4 adults and 1 child; the child part is left out when the total is
        // 0.
        var noOfChildren = 0
        var noOfAdults = 0
        val noOfRooms = guestRooms.size
        guestRooms.forEach {
            noOfAdults += it.adults
            noOfChildren += it.childages.size
        }
        if (noOfChildren == 0) {
            viewBinding?.guestsPanel?.description = "${SearchUtils.getSuffixForRoom(noOfRooms)}, ${
                    SearchUtils.getSuffixForAdult(
                        noOfAdults
                    )
                }"
        } else {
            viewBinding?.guestsPanel?.description = "${SearchUtils.getSuffixForRoom(noOfRooms)}, ${
                    SearchUtils.getSuffixForAdult(
                        noOfAdults
                    )
                }, ${
                    SearchUtils.getSuffixForChild(
                        noOfChildren
                    )
                }"
        }
    }

    // Update from panel description
    private fun updateFromPanelDescription(departureSelectedName: HashSet<String>) {
        // Set departure description in from panel
        if (departureSelectedName.size > 1) {
            viewBinding?.fromPanel?.description = "${departureSelectedName.size} airports selected"
        } else if (departureSelectedName.size == 1) {
            viewBinding?.fromPanel?.description = departureSelectedName.elementAt(0)
        } else {
            viewBinding?.fromPanel?.description = getString(R.string.choose_departure_airport)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the current page name for the brand. onPause stores the same value as the last
        // page name.
        storePageName(brand, "current_page_name")
        // remove preference for cross sell pof holiday result
        SharedPrefUtils.putPref("cross_sell_pof_holiday_result", false)
        SharedPrefUtils.putPref("HolidayType", currentHolidayType)
        // Re-reads the shared recent search every time the screen returns, so changes made to
        // SearchDataManager.recentSearchData while another screen was in front are shown.
        updateSearchPanelFields(SearchDataManager.recentSearchData)
        viewBinding?.let { binding ->
            updatePanelStates()

            // Only type 1 sets a button text colour. Type 4 and any unlisted type get the
            // indulgent escapes button background.
            when (currentHolidayType) {
                1 -> {
                    viewBinding?.btnSearchPanel?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellow_cta_text_color
                        )
                    )
                    viewBinding
                        ?.frameSearchButtonHolder?.setBackgroundResource(HolidayType.Beach.buttonRoundBackground)
                }

                2 -> {
                    viewBinding
                        ?.frameSearchButtonHolder?.setBackgroundResource(HolidayType.CityBreak.buttonBackground)
                }

                5 -> {
                    viewBinding
                        ?.frameSearchButtonHolder?.setBackgroundResource(HolidayType.Vibe.buttonRoundBackground)
                }

                else -> {
                    viewBinding?.frameSearchButtonHolder?.setBackgroundResource(
                        com.callarix.theme.R.drawable.find_my_holiday_btn_bg_ie
                    )
                }
            }

            viewBinding?.btnSearchPanel?.setText(
                if (currentHolidayType == 2) {
                    R.string.search_panel_find_my_city_break
                } else {
                    R.string.search_panel_find_my_holiday
                }
            )

            // Asserts the binding non-null. The gradient follows the type; type 1 and unknown
            // types take the holidays gradient.
            viewBinding!!.consParentLayout.background = ContextCompat.getDrawable(
                requireContext(),
                when (currentHolidayType) {
                    2 -> com.callarix.theme.R.drawable.gradient_background_city_breaks
                    4 -> com.callarix.theme.R.drawable.gradient_background_indulgent
                    5 -> com.callarix.theme.R.drawable.gradient_background_vibe
                    else -> {
                        com.callarix.theme.R.drawable.gradient_background_holidays
                    }
                }

            )
            // Key selling points carousel
            val horizontalLayoutManager = LinearLayoutManager(requireContext())
            horizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            // Falls back to a new RecyclerView that is not in the layout when the footer list is
            // missing, so the setup below still runs.
            val itemDecorator = viewBinding?.smartSearchCarousalFooter?.horizontalItemRecyclerViewHoliday
                ?: RecyclerView(requireContext())

            itemDecorator.layoutManager = horizontalLayoutManager

            // The adapter is null when the view model has no KSP data.
            itemDecorator.adapter = smartSearchViewModel.getKSPData()?.let {
                SmartSearchKSPAdapter(it, currentHolidayType)
            }

            // This smooth-scrolling manager replaces the plain horizontal manager set a few lines
            // above.
            val singleItemManager: LinearLayoutManager = SmoothLinearLayoutManager(itemDecorator.context)
            singleItemManager.orientation = LinearLayoutManager.HORIZONTAL
            itemDecorator.layoutManager = singleItemManager
            val dividerItemDecoration =
                DividerItemDecoration(
                    itemDecorator.context,
                    singleItemManager.orientation
                )
            ContextCompat.getDrawable(
                itemDecorator.context,
                R.drawable.ksp_divider_white
            )?.let { drawable ->
                dividerItemDecoration.setDrawable(drawable)
            }

            CoroutineScope(Dispatchers.Main).launch {
            }

            // The divider and scroll listener are added only while the list has no decoration, so
            // repeated onResume calls do not stack dividers.
            if (itemDecorator.itemDecorationCount == 0) {
                itemDecorator.addItemDecoration(dividerItemDecoration)
                itemDecorator.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                })
            }
            if (currentHolidayType == 1) {
                binding.moreOptionPanel.visibility = View.VISIBLE
                binding.viewMoreOption.visibility = View.VISIBLE
            }
        }

        // After theming, populated cross-sell data is re-applied, departure schedules are set up
        // for the brand, satisfied errors are hidden, and the host is asked to show the bottom
        // tab.
        refreshSearchState()
        AirportsDetailManager.initDepartureSchedule(brand)
        updateErrorVisibility()
        searchModuleListener?.showBottomTab()

        Handler(Looper.getMainLooper()).postDelayed({
        }, 50L)
        // Posts a non-sticky event naming this holiday type, then drops the cross-sell data stored
        // for the same type. Types outside 1, 2, 4 and 5 drop nothing.
        EventBus.getDefault()
            .post(SharedEvents.DestroyHolidayCrossSellInstance(currentHolidayType))
        when (currentHolidayType) {
            1 -> smartSearchViewModel.removeCrossSellData(HolidayType.Beach)
            2 -> smartSearchViewModel.removeCrossSellData(HolidayType.CityBreak)
            4 -> smartSearchViewModel.removeCrossSellData(HolidayType.IndulgentEscapes)
            5 -> smartSearchViewModel.removeCrossSellData(HolidayType.Vibe)
        }

        val allBooking = bookingProviderViewModel.getAllBooking()
        // With no bookings the reference string is the literal "null". It is logged together with
        // the access group fetched in a lifecycle coroutine.
        val bookingRefString = if (allBooking != null && allBooking.isNotEmpty()) {
            AnalyticsUtils.getBookingRefStringForAnalytics(allBooking)
        } else {
            "null"
        }
        lifecycleScope.launch {
            val accessGroup = smartSearchViewModel.getAccessGroupForAnalytics(requireContext(), brand)
            Log.d(
                TAG,
                String.format(
                    Locale.US,
                    "# Access-Control# GenesysCloudAccessGroupEngagement# AccessGroup: {%s} BookingRef: {%s}",
                    accessGroup,
                    bookingRefString
                )
            )
        }
    }

    private fun updateErrorVisibility() {
        // Returns when there is no binding. Otherwise it hides each error whose condition is met,
        // and a visible nights error keeps the leaving group INVISIBLE, as performSearch does.
        if (viewBinding == null) return
        // Hide the from and to errors once a selection has been made
        if (isDepartureSelected) {
            viewBinding?.clFromError?.visibility = View.GONE
        }
        if (isDestinationSelected) {
            viewBinding?.clToError?.visibility = View.GONE
        }
        if (viewBinding?.leavingPanel?.description?.contains("Choose") == false) {
            viewBinding?.groupLeaving?.visibility = View.GONE
        }
        if (viewBinding?.nightsPanel?.description?.contains("Choose") == false) {
            viewBinding?.groupNights?.visibility = View.GONE
        }
        if (viewBinding?.groupNights?.visibility == View.VISIBLE) {
            viewBinding?.groupLeaving?.visibility = View.INVISIBLE
        }
    }

    private fun storePageName(brand: String, pageName: String) {
        // An unknown brand writes nothing, so the preference keeps its previous page name.
        when (brand) {
            "Jet2holidays" -> {
                SharedPrefUtils.putPref(pageName, "hols_smart_search_panel")
            }

            "Indulgent Escapes" -> {
                SharedPrefUtils.putPref(pageName, "indulgent_escapes_smart_search_panel")
            }

            "Jet2CityBreaks" -> {
                SharedPrefUtils.putPref(pageName, "city_break_smart_search_panel")
            }

            "VIBE" -> {
                SharedPrefUtils.putPref(pageName, "vibe_smart_search_panel")
            }
        }
    }

    override fun onPause() {
        storePageName(brand, "last_page_name")
        super.onPause()
    }

    // onConfiguration change - listener
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutWidth()
    }

    private fun updateLayoutWidth() {
        val orientation = activity?.resources?.configuration?.orientation

        // In landscape, the width is the landscape screen width capped at max_landscape_width, so
        // 2400 against a cap of 1200 gives 1200. Other orientations use MATCH_PARENT, including
        // the null orientation seen when no activity is attached.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val newWidth = Utility.screenWidthForLandScape(activity as Activity).coerceAtMost(
                resources.getDimensionPixelSize(com.callarix.block_widget.R.dimen.max_landscape_width)
            )
            val topLayoutParams = viewBinding?.clTopView?.layoutParams
            topLayoutParams?.width = newWidth
            // Assigning the params back makes the view request a new layout with the new width.
            viewBinding?.clTopView?.layoutParams = topLayoutParams

            val footerLayoutParams =
                viewBinding?.smartSearchCarousalFooter?.consParentHoliday?.layoutParams

            footerLayoutParams?.width = newWidth
            viewBinding?.smartSearchCarousalFooter?.consParentHoliday?.layoutParams =
                footerLayoutParams
        } else {
            val topLayoutParams = viewBinding?.clTopView?.layoutParams
            topLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewBinding?.clTopView?.layoutParams = topLayoutParams

            val footerLayoutParams =
                viewBinding?.smartSearchCarousalFooter?.consParentHoliday?.layoutParams
            footerLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewBinding?.smartSearchCarousalFooter?.consParentHoliday?.layoutParams = footerLayoutParams
        }
    }

    private fun sendPageRedirectEvent(subComponent: String, component: String) {
        // Sends a page_view search event for the given component, with the analytics brand name
        // that getHolidayType maps from the current type.
        searchAnalytics.searchPanelFieldEvents(
            "page_view",
            "search",
            subComponent,
            "page_redirect",
            component,
            getHolidayType(currentHolidayType).bradNameForAnalytics
        )
    }

    private fun refreshSearchState() {
        // Apply search data populated from a cross sell, if any
        CoroutineScope(Dispatchers.Main).launch {
            // getPopulatedSearchData reads on IO, and processSearchData then applies the result on
            // the main thread, in a coroutine not tied to the lifecycle.
            processSearchData(getPopulatedSearchData())
        }
    }

    internal fun updatePanelStates() {
        // Return if viewBinding is null
        val binding = viewBinding ?: return

        // Check if departure is selected [Validate condition with Default Error Msg]
        val isDepartureChosen = !binding.fromPanel.description.contains("Choose")
        // In this first pass, a from panel still showing its prompt disables the to, leaving and
        // nights panels.
        setToPanelState(binding.toPanel, binding.vToError, binding.verticalDivider, isDepartureChosen)
        setLeavingPanelState(binding.leavingPanel, binding.vLeavingNight, binding.verticalDivider, isDepartureChosen)
        setNightPanelState(binding.nightsPanel, binding.vLeavingNight, isDepartureChosen)

        // The leaving state from the first pass is overwritten here: leaving is enabled only when
        // a destination is flagged and the to panel has left its prompt. The shared
        // verticalDivider therefore ends up following the leaving panel, not the to panel.
        if (
            isDestinationSelected && !binding.toPanel.description.contains("Choose")
        ) {
            setLeavingPanelState(binding.leavingPanel, binding.vLeavingNight, binding.verticalDivider, true)
        } else {
            setLeavingPanelState(binding.leavingPanel, binding.vLeavingNight, binding.verticalDivider, false)
        }

        // Nights follow the leaving text alone and override the first pass, so vLeavingNight ends
        // up in the same state as the nights panel.
        if (binding.leavingPanel.description.contains("Choose")) {
            setNightPanelState(binding.nightsPanel, binding.vLeavingNight, false)
        } else {
            setNightPanelState(binding.nightsPanel, binding.vLeavingNight, true)
        }
    }

    private fun setToPanelState(panel: View, errorView: View, divider: View, enabled: Boolean) {
        setPanelEnabled(enabled, errorView, divider, panel)
    }

    private fun setLeavingPanelState(panel: View, leavingNightView: View, divider: View, enabled: Boolean) {
        setPanelEnabled(enabled, leavingNightView, divider, panel)
    }

    private fun setNightPanelState(panel: View, leavingNightView: View, enabled: Boolean) {
        // Passes the leaving-night view for both companion slots, so that view is set twice to the
        // same state.
        setPanelEnabled(enabled, leavingNightView, leavingNightView, panel)
    }

    // Enables or disables a panel together with its companion views
    private fun setPanelEnabled(
        yes: Boolean,
        vLeavingNight: View,
        nightVertical: View,
        panel: View
    ) {
        // Enabled views get full alpha; disabled ones are dimmed to half alpha.
        if (yes) {
            panel.isEnabled = true
            panel.alpha = 1f
            vLeavingNight.isEnabled = true
            vLeavingNight.alpha = 1f
            nightVertical.isEnabled = true
            nightVertical.alpha = 1f
        } else {
            panel.isEnabled = false
            panel.alpha = 0.5f
            vLeavingNight.isEnabled = false
            vLeavingNight.alpha = 0.5f
            nightVertical.isEnabled = false
            nightVertical.alpha = 0.5f
        }
    }

    // Clear calendar and night field
    override fun clearCalendarAndNightField() {
        // -1 marks "no nights chosen", the same value that departureChanged and
        // clearDepartureAndDestinationField reset to. The flexible flag is cleared both in the
        // shared search and in this fragment.
        SearchDataManager.recentSearchData.leavingDateSelected = null
        SearchDataManager.recentSearchData.durationNightsSelected = -1
        SearchDataManager.recentSearchData.isFlexibleSearchChecked = false
        this.isFlexibleSearchChecked = false
        viewBinding?.leavingPanel?.description = getString(R.string.smart_search_leaving_desc)
        viewBinding?.nightsPanel?.description = getString(R.string.smart_search_night_desc)
    }

    // Clear up data if departure airport is changed
    override fun departureChanged() {
        // Clears the date, nights, hotel and all-destination state but keeps the departure and the
        // destination model. The to panel returns to its prompt, and the panel states are
        // recomputed.
        SearchDataManager.recentSearchData.durationNightsSelected = -1
        SearchDataManager.recentSearchData.leavingDateSelected = null
        SearchDataManager.recentSearchData.destinationHotelSelected = null
        SearchDataManager.recentSearchData.hotelSearchQuery = null
        SearchDataManager.recentSearchData.isHotelSearch = false
        SearchDataManager.recentSearchData.isAllDestinationSelected = false
        SearchDataManager.recentSearchData.allDestinationType = null

        viewBinding?.toPanel?.description = mContext.getString(R.string.choose_destination_hint)
        isDestinationSelected = false
        viewBinding?.nightsPanel?.description = SearchUtils.getNoOfNights(mContext, -1)
        viewBinding?.leavingPanel?.description = getString(R.string.smart_search_leaving_desc)
        updatePanelStates()
    }

    override fun clearDepartureAndDestinationField(resetDestinationOnly: Boolean) {
        // Resets the departure and the whole destination model to empty sets and maps, together
        // with the date, nights and hotel state.
        SearchDataManager.recentSearchData.departureSelected = null
        SearchDataManager.recentSearchData.departureSelectedName = hashSetOf()
        SearchDataManager.recentSearchData.durationNightsSelected = -1
        SearchDataManager.recentSearchData.leavingDateSelected = null
        SearchDataManager.recentSearchData.destinationHotelSelected = null
        SearchDataManager.recentSearchData.isHotelSearch = false
        SearchDataManager.recentSearchData.hotelSearchQuery = null
        SearchDataManager.recentSearchData.isAllDestinationSelected = false
        SearchDataManager.recentSearchData.allDestinationType = null
        SearchDataManager.recentSearchData.destinationSelected =
            CustomDestinationModel(
                hashSetOf(),
                hashSetOf(),
                hashSetOf(),
                hashSetOf(),
                hashMapOf(),
                hashMapOf()
            )
        isDestinationSelected = false

        // Panel texts and states are reset only when the view exists; the shared search data above
        // is reset regardless.
        viewBinding?.let {
            it.fromPanel.description = mContext.getString(R.string.choose_departure_airports)
            it.toPanel.description = mContext.getString(R.string.choose_destination_hint)
            it.nightsPanel.description = SearchUtils.getNoOfNights(mContext, -1)
            it.leavingPanel.description = getString(R.string.smart_search_leaving_desc)
            updatePanelStates()
        }
    }
}

const val CROSS_SELL_HAPPY_PATH_DELAY = 1000L
