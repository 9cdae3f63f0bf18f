/*
 * Runs the destination step of the holiday search. onCreate reads the extras, binds the views and
 * starts the destination load on the IO dispatcher; the adapters then report choices through the
 * listener interfaces this class implements. The choices live in six mutable collections that
 * selectedDestinationData holds by reference, so the adapters and this class edit the same sets.
 * On Done, the airport and holiday-type maps are rebuilt from regionGroup before
 * DoneSelectionHandler runs. The navigation helpers open a calendar step with the holiday type and
 * launch source, then close this screen.
 */
package com.callarix.ui_smart_search.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.AllDestinationModel
import com.callarix.block_common_models.CityBreakDestinationModel
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.DestinationRowModel
import com.callarix.block_common_models.IspTouchpointContent
import com.callarix.block_common_models.ItemExperience
import com.callarix.block_common_models.flight.resources.Destination
import android.view.inputmethod.InputMethodManager
import com.callarix.block_common_utils.CommonConstants
import com.callarix.base.activities.setOrientation
import com.callarix.block_widget.Jet2TextView
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ActivitySelectDestinationBinding
import com.callarix.ui_smart_search.listener.KeyboardListener
import com.callarix.ui_smart_search.model.DestinationData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.adapter.AllDestinationAdapter
import com.callarix.ui_smart_search.ui.adapter.CityBreakDestinationAdapter
import com.callarix.ui_smart_search.ui.adapter.ISPListener
import com.callarix.ui_smart_search.ui.adapter.PopularDestinationsAdapter
import com.callarix.ui_smart_search.ui.adapter.SelectDestinationAdapter
import com.callarix.ui_smart_search.viewmodel.SelectDestinationViewModel
import kotlinx.coroutines.Dispatchers
import com.callarix.ui_smart_search.repo.SearchFlightData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ClearSearchClickListener
import unnamed.FinishActivityClickListener2
import unnamed.SelectDestinationClickListener2
import javax.inject.Inject

/**
 * Destination step of the holiday search. The chosen countries, regions and resorts are collected
 * in the groups below and handed to the search panel by [DoneSelectionHandler].
 */
@AndroidEntryPoint
class SelectDestinationActivity : Hilt_SelectDestinationActivity(), SelectDestinationAdapter.AdapterListener,
    AllDestinationAdapter.AdapterListener, AllDestinationAdapter.DestinationCount,
    CityBreakDestinationAdapter.AdapterListener, KeyboardListener, ISPListener {

    companion object {
        /**
         * Static so that the Java click listeners can call it with the activity.
         */
        @JvmStatic
        fun onDoneClicked(activity: SelectDestinationActivity) {
            // The airport and holiday-type maps are rebuilt from the current regions first, so the
            // handler sees this choice and not the one copied in by prePopulateListData.
            activity.addRegionAirports()
            // lifecycleScope cancels the handler if the activity is destroyed before it finishes.
            activity.lifecycleScope.launch { DoneSelectionHandler(activity.keepCalendar, activity).run() }
        }

        @JvmStatic
        fun clearSearchFocus(activity: SelectDestinationActivity) {
            // Clearing focus and hiding the cursor leave the field's text as it is.
            activity.txtSearch.clearFocus()
            activity.txtSearch.isCursorVisible = false
        }
    }

    /**
     * Injected by Hilt; read it only after super.onCreate has run.
     */
    @Inject
    lateinit var searchFlightData: SearchFlightData

    /**
     * Set in onCreate, where the view fields below are copied from it, so none of them may be read
     * earlier.
     */
    lateinit var activitySelectDestinationBinding: ActivitySelectDestinationBinding
    lateinit var txtSearch: TextInputEditText
    lateinit var textField: TextInputLayout
    lateinit var imgClear: ImageView
    lateinit var lblNoDataInfo: Jet2TextView
    lateinit var lblQueryInfo: Jet2TextView
    lateinit var ispInfoLL: LinearLayout
    lateinit var countriesRecyclerView: RecyclerView
    lateinit var cityRecyclerView: RecyclerView
    lateinit var recyclerAZList: RecyclerView
    lateinit var hotelList: RecyclerView

    /**
     * These are vars, but selectedDestinationData captures these instances at construction.
     * Assigning a new set would leave the adapters editing the old one, so they are only changed
     * in place.
     */
    var destinationGroup = HashSet<String>()
    var regionGroup = HashSet<String>()
    var resortGroup = HashSet<String>()
    var airportCodeGroup = HashSet<String>()
    var destinationCodeHashMap = HashMap<String, String>()
    var holidayTypesGroup = HashMap<String, String>()

    /**
     * Starts from the search manager's type and is replaced by the extra when one is sent.
     */
    var currentHolidayType = SearchDataManager.currentHolidayType
    var isInspirationalSearch = false
    var ispVersion: String? = null
    var pageReferral = ""
    /**
     * Read from the is_flexible_search_checked extra and passed to DoneSelectionHandler.
     */
    private var keepCalendar = false
    /**
     * Forwarded unchanged in the next step's intent.
     */
    private var modalStartedFrom = ""

    // The lists the destination loading (LoadDestinations, DestinationsDataLoader) fills: the brand's
    // beach and city destinations, the country/region/resort rows, the A-Z entries and the city-break sections.
    var beachDestinations = ArrayList<Destination>()
    var cityDestinations = ArrayList<Destination>()
    /**
     * Read by addRegionAirports to find the second-level destinations whose names are chosen.
     */
    val allDestinationCombined = ArrayList<Destination>()
    val destinationsList = ArrayList<DestinationRowModel>()
    /**
     * Filled by processDestinations and passed to the view model to pick the popular destinations.
     */
    val allDestinationList = ArrayList<AllDestinationModel>()
    val destinationsNameList = ArrayList<String>()
    val mSectionList = ArrayList<CityBreakDestinationModel>()
    /** The arrival airports (lowercase codes) of the chosen departures. */
    val relatedDestinationCodes: Set<String>
        get() = SearchDataManager.recentSearchData.relatedDestinationCodes.orEmpty()
    /** The adapters edit the selection groups above in place. */
    val selectedDestinationData = DestinationData(
        destinationGroup, regionGroup, resortGroup, airportCodeGroup, destinationCodeHashMap, holidayTypesGroup
    )
    lateinit var allDestinationAdapter: AllDestinationAdapter
    lateinit var selectDestinationAdapter: SelectDestinationAdapter
    lateinit var cityBreakDestinationAdapter: CityBreakDestinationAdapter
    private var popularDestinations = ArrayList<ItemExperience>()
    /**
     * Created lazily on first use and kept across configuration changes.
     */
    private val selectDestinationViewModel: SelectDestinationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        activitySelectDestinationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_destination)
        supportActionBar?.hide()
        // With no extras, every default above stays.
        intent.extras?.let {
            currentHolidayType = it.getInt(CURRENT_HOLIDAY_TYPE, SearchDataManager.currentHolidayType)
            // Either extra key with the value inspirational_search marks the search as
            // inspirational.
            isInspirationalSearch = it.getString("open from") == "inspirational_search" ||
                it.getString(ACTIVITY_SOURCE) == "inspirational_search"
            keepCalendar = it.getBoolean("is_flexible_search_checked", false)
            modalStartedFrom = it.getString("modal_started_from", "")
        }
        with(activitySelectDestinationBinding) {
            // The qualifier is needed where a binding property has the same name as the field;
            // otherwise the left side would resolve to the binding inside with.
            this@SelectDestinationActivity.txtSearch = txtSearch
            this@SelectDestinationActivity.textField = textField
            imgClear = ivClear
            lblNoDataInfo = lblNoDataFoundInfo
            this@SelectDestinationActivity.lblQueryInfo = lblQueryInfo
            this@SelectDestinationActivity.ispInfoLL = ispInfoLL
            countriesRecyclerView = rvCountryList
            cityRecyclerView = rvCityList
            recyclerAZList = rvAZList
            hotelList = rvHotelList
            txtSearch.addTextChangedListener(SearchTextWatcher(this@SelectDestinationActivity))
            txtSearch.setOnClickListener(ClearSearchClickListener(this@SelectDestinationActivity))
            btnDone.setOnClickListener(SelectDestinationClickListener2(this@SelectDestinationActivity))
            header.ivClose.setOnClickListener(FinishActivityClickListener2(this@SelectDestinationActivity))
        }
        // The brand is derived from the holiday type, and an empty ISP content object is passed to
        // the load.
        lifecycleScope.launch(Dispatchers.IO) {
            loadDestinations(CommonConstants.getBrandFromHolidayType(currentHolidayType), IspTouchpointContent())
        }
    }

    /** The country rows of [destinations] (type 1) and their A-Z entries: country, regions and resorts. */
    fun processDestinations(destinations: List<Destination>, rows: MutableList<DestinationRowModel>) {
        // For each country, this adds one type 1 row, its name, and A-Z entries of types 1, 2 and
        // 3 for the country, each region and each resort. A country with 2 regions of 3 resorts
        // each gives 1 row and 1 + 2 + 6 = 9 entries.
        destinations.forEach { country ->
            rows.add(DestinationRowModel(1, country))
            destinationsNameList.add(country.name)
            // The country entry carries the resort names of all its regions and its region names;
            // a missing airport code becomes an empty string.
            allDestinationList.add(AllDestinationModel(country.name, country.airportCode ?: "", "", false, 1,
                country.destinations.flatMap { region -> region.destinations.map { it.name } },
                country.destinations.map { it.name }, null, country.name, country.holidayType))
            country.destinations.forEach { region ->
                allDestinationList.add(AllDestinationModel(region.name, region.airportCode, "", false, 2,
                    region.destinations.map { it.name }, null, null, country.name, region.holidayType))
                region.destinations.forEach { resort ->
                    allDestinationList.add(AllDestinationModel(resort.name, resort.airportCode.toString(), region.name,
                        false, 3, null, null, region.name, country.name, resort.holidayType))
                }
            }
        }
    }

    /** The popular destinations row's cards: the recommended destinations not already listed. */
    fun populatePopularDestinations(isConfigurationChanged: Boolean) {
        // Copied into the list that selectPopularDestination searches, so the card positions found
        // there match the list the adapter receives.
        popularDestinations = ArrayList(selectDestinationViewModel.getRecommendedDestinations(allDestinationList, regionGroup))
        // selectDestinationAdapter must be set before this runs, or the lateinit access throws.
        selectDestinationAdapter.setPopularDestinationData(
            popularDestinations,
            AirportsDetailManager.getPopularDestinationsData().first?.content?.activity?.experience?.title,
            isConfigurationChanged
        )
    }

    fun setISPTouchPointData(content: IspTouchpointContent) {
        // Holiday type 2 takes the city-break content; every other type takes the beach content.
        selectDestinationAdapter.setISPTouchPointData(if (currentHolidayType == 2) content.citybreaks else content.beach)
    }

    /** The panel's earlier destination choice starts selected. */
    fun prePopulateListData() {
        // Adds to the groups without clearing them; the code and holiday-type maps are left for
        // addRegionAirports to fill.
        SearchDataManager.recentSearchData.destinationSelected.let {
            destinationGroup.addAll(it.destinationGroup)
            regionGroup.addAll(it.regionGroup)
            resortGroup.addAll(it.resortGroup)
            airportCodeGroup.addAll(it.airportCodeGroup)
        }
    }

    override fun saveSelection(customModel: CustomDestinationModel) {
        // The identity check matters because the adapter may pass back these same sets; clearing a
        // set first would empty it before the copy.
        destinationGroup.apply { if (this !== customModel.destinationGroup) { clear(); addAll(customModel.destinationGroup) } }
        regionGroup.apply { if (this !== customModel.regionGroup) { clear(); addAll(customModel.regionGroup) } }
        resortGroup.apply { if (this !== customModel.resortGroup) { clear(); addAll(customModel.resortGroup) } }
    }

    /** The chosen regions' airports and holiday types, as the calendar and the search read them. */
    private fun addRegionAirports() {
        // Regions are matched by name across all countries. With regionGroup {"R1"}, each
        // second-level destination named R1 adds its airport code, maps that code to the name and
        // maps the name to its holiday type.
        airportCodeGroup.clear(); destinationCodeHashMap.clear(); holidayTypesGroup.clear()
        allDestinationCombined.flatMap { it.destinations }.filter { it.name in regionGroup }.forEach {
            airportCodeGroup.add(it.airportCode); destinationCodeHashMap[it.airportCode] = it.name; holidayTypesGroup[it.name] = it.holidayType
        }
    }

    override fun triggerRefresh() {
        // Calls that arrive before the adapter is created are ignored.
        if (::allDestinationAdapter.isInitialized) allDestinationAdapter.notifyDataSetChanged()
    }

    override fun refreshList() {
        if (::selectDestinationAdapter.isInitialized) selectDestinationAdapter.notifyDataSetChanged()
    }

    override fun updateQueryInfo() {
        // Hides the list and shows the no-data label together.
        activitySelectDestinationBinding.recyclerContainer.visibility = View.GONE
        lblNoDataInfo.visibility = View.VISIBLE
    }

    override fun drawDivider(size: Int) = Unit

    override fun setAllDestinationParams(type: String?) {
        // A null type clears the all-destination flag as well as the type.
        SearchDataManager.recentSearchData.isAllDestinationSelected = type != null
        SearchDataManager.recentSearchData.allDestinationType = type
    }

    override fun setDestinationCount(count: Int, onlyContainAllDestinations: Boolean) {
        // A count of 0 shows the no-data label; any other count hides it.
        lblNoDataInfo.visibility = if (count == 0) View.VISIBLE else View.GONE
    }

    override fun sendAnalyticsEvent(region: String, isSelect: Boolean, label: String, area: String) {
        // Each region event also carries the page referral, the destination screen name and the
        // inspirational flag.
        searchAnalytics.sendRegionSelectedEvent("region_select", region, isSelect, currentHolidayType, area,
            pageReferral, "destination", label, isInspirationalSearch)
    }

    override fun sendAnalyticsResortEvent() = Unit

    override fun sendTypeFilterEvent(
        customModel: CustomDestinationModel, destination: String, searchQuery: String, isHotelSearch: Boolean
    ) {
        searchAnalytics.sendTypeFilterAnalytics("type_filter", destination, "destination", searchQuery, currentHolidayType)
    }

    override fun sendTypeFilterPageViewEvent(label: String, action: String) = Unit

    // The popular cards follow the list's rows (called while a row binds): the card of the destination is
    // ticked or unticked.
    override fun selectPopularDestination(
        popularDestinationsAdapter: PopularDestinationsAdapter?, destinationName: String, checkedState: Int?
    ) {
        // The index is -1 when the destination has no card, so nothing is toggled.
        val position = popularDestinations.indexOfFirst { it.destinationName == destinationName }
        if (position >= 0) {
            // Only a checked state of 1 forces the card checked; null or any other value passes
            // false.
            popularDestinationsAdapter?.toggleSelection(position, forceChecked = checkedState == 1, isFromDestinationActivity = true)
        }
    }

    override fun hideKeyboard(view: View) {
        // If the service is unavailable, nothing happens.
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun openISP(label: String, pageReferral: String) = Unit

    /** Filters the destinations by the typed text once the debounce in [SearchTextWatcher] ends. */
    fun doSearch(searchText: String) {
        // Fewer than three characters shows the hint, hides the list and skips filtering: "Pa"
        // stops there, while "Par" filters.
        lblQueryInfo.visibility = if (searchText.length < 3) View.VISIBLE else View.GONE
        activitySelectDestinationBinding.recyclerContainer.visibility =
            if (searchText.length < 3) View.GONE else View.VISIBLE
        // The adapter's filter runs asynchronously, so its results appear after this method
        // returns.
        if (searchText.length >= 3 && ::allDestinationAdapter.isInitialized) allDestinationAdapter.filter.filter(searchText)
    }

    fun navigateToCalendar() = openNextStep(CalendarSelectorActivity::class.java, CALENDAR_ACTIVITY)

    fun navigateToFcpCalendar() = openNextStep(FCPCalendarActivity::class.java, FCP_CALENDAR_ACTIVITY)

    private fun openNextStep(next: Class<*>, launch: String) {
        val intent = Intent(this, next)
        // Tells the next step whether it came from inspirational search or from this screen.
        intent.putExtra(ACTIVITY_SOURCE, if (isInspirationalSearch) "inspirational_search" else DESTINATION_ACTIVITY)
        intent.putExtra(ACTIVITY_LAUNCH, launch)
        // Passes on the holiday type, which may have come from the extras.
        intent.putExtra(CURRENT_HOLIDAY_TYPE, currentHolidayType)
        intent.putExtra("modal_started_from", modalStartedFrom)
        startActivity(intent)
        overridePendingTransition(com.callarix.block_widget.R.anim.right_in, com.callarix.block_widget.R.anim.left_out)
        // This step closes after starting the next one, so pressing back on that screen does not
        // return here.
        finish()
    }

    fun sendISPTouchpointClickEvent(
        variation: String, brand: String, labelData: String, pageReferral: String, pageRedirect: String
    ) = searchAnalytics.sendClickISPAnalyticsEvent(variation, brand, labelData, pageReferral, pageRedirect)

    fun sendAnalyticsEvents() {
        // The groups are copied into lists when the event is sent.
        searchAnalytics.sendDestinationDoneEvent(
            "destination_done",
            destinationGroup.toList(),
            regionGroup.toList(),
            currentHolidayType,
            isInspirationalSearch
        )
    }

    /**
     * The brand name for analytics, derived from this screen's holiday type.
     */
    fun getAnalyticsPageName(): String = getHolidayType(currentHolidayType).bradNameForAnalytics
}
