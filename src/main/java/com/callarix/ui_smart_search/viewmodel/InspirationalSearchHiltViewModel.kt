/*
 * Holds the state behind an inspirational search view: a destination list shown in vertical and
 * horizontal pagers, a filter sheet (holiday type, season, destination country, sort order) and a
 * search panel of text fields. Config comes from InspirationalSearchUseCase,
 * filterConfigDataAsPerDeparture narrows it to the active departure airports, and the result is
 * published through searchConfigState. Filter choices stored in shared preferences under
 * "inspirational_last_filter" drive sortAndFilterDestinationList and setFilterData, which publish
 * through filteredSearchFlow. Season counts come from schedule data cached in scheduleDataMap, and
 * departures and selections are shared with the AirportsDetailManager and SearchDataManager
 * objects. A destination list sent to the pagers repeats its first item at the end when it has
 * more than one entry, and getMainIspDestinationList removes that extra item before any filtering.
 */
package com.callarix.ui_smart_search.viewmodel

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.ISPFilterData
import com.callarix.block_common_models.ISPFilterItem
import com.callarix.block_common_models.ISPSearchFilter
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_models.ItemExperience
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.domain.InspirationalSearchUseCase
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.util.SmartSearchConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model that also acts as the AirportsDetailManager.ApiValidity listener, so a
 * finished airport API call reloads the config through apiCallDone.
 */
@HiltViewModel
class InspirationalSearchViewModel @Inject constructor(private val inspirationalSearchUseCase: InspirationalSearchUseCase) :
    BaseViewModel(), AirportsDetailManager.ApiValidity {

    /**
     * Full config as last returned by the use case. Filtering steps call copy() on it before
     * narrowing, and setFilterData and sortAndFilterDestinationList read it as the base for their
     * results.
     */
    private var inspirationalConfigData: InspirationalSearch? = null
    /**
     * Config narrowed to the current departures. Its destinationList ends with the repeated first
     * item added by alterDestinationMediaList, which is why getMainIspDestinationList drops the
     * last entry.
     */
    private var selectedDestination: InspirationalSearch? = null
    /**
     * Loaded from the "inspirational_last_search" preference in init.
     * filterConfigDataAsPerDeparture uses it as a fallback source for departures and as the source
     * of guest rooms.
     */
    private var lastSearchData: SearchData? = null
    /**
     * Loaded from the "inspirational_departure_change" preference in init. That preference is
     * rewritten whenever pending departures from the search panel are applied.
     */
    private var savedDepartureChange: SearchData? = null

    /**
     * Departures picked in the search panel and not yet applied. filterConfigDataAsPerDeparture
     * consumes them first, and setScheduleData passes them on when called from the destination
     * screen.
     */
    private var pendingDepartureSelected: HashSet<String>? = hashSetOf()
    private var pendingDepartureSelectedName: HashSet<String>? = hashSetOf()

    /**
     * Only read and written through the accessors below; no other method in this class uses it.
     */
    private var departureSelected: HashSet<String>? = hashSetOf()

    private var departureSelectedName: HashSet<String>? = hashSetOf()
    private val fieldErrorState = mutableStateOf(FCPErrorFieldModel())

    /**
     * Departure airport code in lower case mapped to a JsonArray. The first element of that array
     * is an object keyed by destination airport code, and each value is an object whose keys are
     * dates in yyyyMMdd form. It is filled on an IO coroutine and read on a Default coroutine, so
     * every access goes through synchronized on the map itself.
     */
    val scheduleDataMap = HashMap<String, JsonArray>()

    /**
     * Starts as true, so the player is muted until updatePlayerMuteState is called.
     */
    private val mutedStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Stays Loading until a load either publishes a Success or posts Failure(500), which means the
     * config had no destinations.
     */
    private val searchConfigState: MutableStateFlow<Resource<InspirationalSearch?>> =
        MutableStateFlow(Resource.Loading)

    private var fieldsModel = FCPFieldModel()
    private val fieldsState = mutableStateOf(FCPFieldModel())
    private var resetVerticalPager: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private var resetHorizontalPager: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private var userInteractedWithDeparture: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private var disableLoader: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts with an empty InspirationalSearch and is written only by setFilterData.
     */
    private val filteredSearchFlow = MutableStateFlow<InspirationalSearch?>(InspirationalSearch())
    private val filterDataFlow: StateFlow<InspirationalSearch?> = filteredSearchFlow
    /**
     * Stays Loading until updateFilterData runs with onLoad set.
     */
    private val materialFilterFlow: MutableStateFlow<Resource<List<ISPFilterData>?>> =
        MutableStateFlow(Resource.Loading)
    private val materialFilterStateFlow: StateFlow<Resource<List<ISPFilterData>?>> = materialFilterFlow
    /**
     * Set to an empty list when callFilterDataOnSelection starts and refilled by updateFilterData,
     * so collectors see a reset before the recounted list arrives.
     */
    private val filterOnSelectionFlow: MutableStateFlow<List<ISPFilterData>?> = MutableStateFlow(emptyList<ISPFilterData>())
    /**
     * Filter list carrying the season counts, set by updateFilterDataBySeason.
     * sortAndFilterDestinationList empties it when it posts the reset-filter popup.
     */
    private var filterPreparedList: List<ISPFilterData>? = null
    /**
     * Read only by sortAndFilterDestinationList, where it is one of the conditions for the
     * reset-filter popup.
     */
    private var departureChanged = false
    /**
     * One-shot gate for setFilterData. It is set after a filter changes the list and cleared once
     * the data has been published.
     */
    private var shouldSetFilterData = false
    /**
     * Latest result of sortAndFilterDestinationList: the config with the filtered, deduplicated
     * destination list plus the repeated first item.
     */
    private var savedFilterSearch: InspirationalSearch? = null
    /**
     * Result of addRecommendedDestinationsInISPList. When it is not null, setFilterData,
     * notifyData and showDestinations use it ahead of savedFilterSearch and selectedDestination.
     */
    private var ajoDestinationsSearch: InspirationalSearch? = null

    // Season data
    val springSetTemp = HashSet<String>()
    val summerSetTemp = HashSet<String>()
    val autumnSetTemp = HashSet<String>()
    val winterSetTemp = HashSet<String>()
    val springSet = HashSet<String>()
    val summerSet = HashSet<String>()
    val autumnSet = HashSet<String>()
    val winterSet = HashSet<String>()

    /**
     * Shared by setSearchFieldBottomSheetState and setBottomSheetState, so either sheet opening
     * shows up on the same flow.
     */
    private val _bottomSheetOpen = MutableStateFlow(false)
    private val bottomSheetFlow: StateFlow<Boolean> = _bottomSheetOpen

    /**
     * Posted true by sortAndFilterDestinationList when a departure change leaves no matching
     * holiday-type result.
     */
    private val resetFilterPopupData = MutableLiveData<Boolean>()

    /**
     * Posted true by updateFilterDataBySeason when no non-empty schedule entry exists.
     * resetShowErrorPopupValue sets it back to false.
     */
    private val errorPopupData = MutableLiveData<Boolean>()

    // Emit the updated count via StateFlow
    private val _checkedItemCount = MutableStateFlow(0)
    private val checkedItemCountState: StateFlow<Int> = _checkedItemCount

    private val _buttonText = MutableStateFlow("")
    private val buttonTextState: StateFlow<String> = _buttonText

    private val _clearCTA: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val clearCtaState: StateFlow<Boolean> = _clearCTA
    /**
     * Set true by resetAddButtonState through resetAddToSearchUI.
     */
    private val resetAddToSearch: MutableState<Boolean> = mutableStateOf(false)
    private val resetAddToSearchState: State<Boolean> = resetAddToSearch

    var mediaPlayer: MediaPlayer? = null
    /**
     * Region name mapped to (area count, area names), rebuilt by updateFilterDataByCountry from
     * the list given to updateFilterData. callFilterDataOnSelection builds its own local map with
     * the same name instead of reading this field.
     */
    var regionAreaDetailsMap: Map<String, Pair<Int, List<String>>>? = null
    /**
     * Destination list most recently passed to updateFilterData.
     */
    var destListOnFilterSelection: ArrayList<DestinationsItem?>? = null
    private var shouldRestartAudio: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private var searchFieldBottomSheetOpen = false
    /**
     * Names of the recommended destinations from getRecommendedDestinations, refreshed on each
     * call to addRecommendedDestinationsInISPList.
     */
    var recommendedDestinationNames: List<String> = emptyList()

    // Opted recommended Destination Names
    var recommendedDestinationsAsPerISP: List<String> = emptyList()

    /**
     * Restores the last search and the last departure change from shared preferences. Either may
     * be null, and filterConfigDataAsPerDeparture branches on which of them is present.
     */
    init {
        lastSearchData = Gson().fromJson(
            SharedPrefUtils.getPref(
                "inspirational_last_search", ""
            ), SearchData::class.java
        )

        // Retrieve stored case if available
        savedDepartureChange = Gson().fromJson(
            SharedPrefUtils.getPref(
                "inspirational_departure_change", ""
            ), SearchData::class.java
        )
    }

    /**
     * Called back by AirportsDetailManager after checkAndInitiateAirportDataApi, so the config
     * load starts only once airport data is available.
     */
    override fun apiCallDone() {
        getInspirationalSearchData()
    }

    override fun apiCallFailed() {}

    override fun handleTheme(holidayType: HolidayType?) {
    }

    /**
     * Clears only the Temp season sets, so the next updateFilterDataBySeason counts from zero. The
     * plain season sets keep their contents.
     */
    fun resetSeasonSets() {
        springSetTemp.clear()
        summerSetTemp.clear()
        autumnSetTemp.clear()
        winterSetTemp.clear()
    }

    fun setDepartureChanged(isChanged: Boolean) {
        departureChanged = isChanged
    }

    fun resetShowErrorPopupValue() {
        errorPopupData.value = false
    }

    fun setDepartureSelected(value: HashSet<String>?) {
        departureSelected = value
    }

    fun setDepartureSelectedName(value: HashSet<String>?) {
        departureSelectedName = value
    }

    /**
     * Stores panel departures for the next filterConfigDataAsPerDeparture. It also clears the
     * selected destinations, which were picked against the previous departures.
     */
    fun setDepartureDataSelectedFromSearchPanel(
        departureSelected: HashSet<String>?,
        departureSelectedName: HashSet<String>?
    ) {
        pendingDepartureSelected = departureSelected
        pendingDepartureSelectedName = departureSelectedName
        SearchDataManager.selectedDestinationsItem.clear()
    }

    fun setInspirationalSearchFieldsModel(model: FCPFieldModel) {
        fieldsModel = model
    }

    fun setIspDestinationsWithAJODestinations(search: InspirationalSearch?) {
        ajoDestinationsSearch = search
    }

    fun setIspFilterSavedData(search: InspirationalSearch?) {
        savedFilterSearch = search
    }

    fun setInspirationalConfigData(value: InspirationalSearch?) {
        inspirationalConfigData = value
    }

    fun getDepartureSelected(): HashSet<String>? = departureSelected

    fun getDepartureSelectedName(): HashSet<String>? = departureSelectedName

    fun getIspDestinationsWithAJODestinations(): InspirationalSearch? = ajoDestinationsSearch

    fun getIspFilterSavedData(): InspirationalSearch? = savedFilterSearch

    fun getInspirationalNativeFieldErrorData(): State<FCPErrorFieldModel> = fieldErrorState

    fun getShouldRestartAudio(): MutableStateFlow<Boolean> = shouldRestartAudio

    /**
     * Replaces the flow object itself, so getShouldRestartAudio returns the new instance from now
     * on, and anyone still collecting the previous instance does not see later updates.
     */
    fun setShouldRestartAudio(value: MutableStateFlow<Boolean>) {
        shouldRestartAudio = value
    }

    fun getIspFilterMaterialData(): StateFlow<Resource<List<ISPFilterData>?>> =
        materialFilterStateFlow

    /**
     * Exposes the mutable flow, so callers can publish filter material without going through
     * updateFilterData.
     */
    fun get_ispFilterMaterialData(): MutableStateFlow<Resource<List<ISPFilterData>?>> =
        materialFilterFlow

    fun getIspFilterPreparedList(): List<ISPFilterData>? = filterPreparedList

    fun getIspFilterDataOnSelection(): MutableStateFlow<List<ISPFilterData>?> =
        filterOnSelectionFlow

    fun setIspFilterPreparedList(list: List<ISPFilterData>?) {
        filterPreparedList = list
    }

    fun getIspFilterData(): StateFlow<InspirationalSearch?> = filterDataFlow

    fun getInspirationalSearchConfigData(): StateFlow<Resource<InspirationalSearch?>> =
        searchConfigState

    fun getInspirationalConfigData(): InspirationalSearch? = inspirationalConfigData

    fun setShouldSetFilterData(value: Boolean) {
        shouldSetFilterData = value
    }

    fun getShouldSetFilterData(): Boolean {
        return shouldSetFilterData
    }

    fun getSelectedDestination(): InspirationalSearch? = selectedDestination

    /**
     * Returns the narrowed destinations without the repeated item at the end. For example, [A, B,
     * C, A] becomes [A, B, C], while a single-item list [A] is kept as it is. The result is a new
     * list, so removing from it does not touch selectedDestination.
     */
    fun getMainIspDestinationList(): ArrayList<DestinationsItem?> {
        val ispDestinationList = ArrayList<DestinationsItem?>()
        getSelectedDestination()?.destinationList?.let { ispDestinationList.addAll(it) }
        if (ispDestinationList.size > 1) {
            ispDestinationList.removeAt(ispDestinationList.lastIndex)
        }
        return ispDestinationList
    }

    fun restartAudio(isRestart: Boolean) {
        shouldRestartAudio.value = isRestart
    }

    fun setSearchFieldBottomSheetState(isOpen: Boolean) {
        searchFieldBottomSheetOpen = isOpen
        _bottomSheetOpen.value = isOpen
    }

    fun isSearchFieldBottomSheetOpen(): Boolean = searchFieldBottomSheetOpen

    fun isBottomSheetOpen(): StateFlow<Boolean> = bottomSheetFlow

    fun setBottomSheetState(isOpen: Boolean) {
        _bottomSheetOpen.value = isOpen
    }

    fun getShowResetFilterPopup(): LiveData<Boolean> = resetFilterPopupData

    fun getShowErrorPopup(): LiveData<Boolean> = errorPopupData

    fun getCheckedItemCount(): StateFlow<Int> = checkedItemCountState

    fun getShouldDisableLoader(): MutableStateFlow<Boolean> = disableLoader

    fun setShouldDisableLoader(disableLoader: MutableStateFlow<Boolean>) {
        this.disableLoader = disableLoader
    }

    fun getShouldResetVerticalViewPager(): MutableStateFlow<Boolean> = resetVerticalPager

    fun resetVerticalViewPager(shouldRefreshView: Boolean) {
        resetVerticalPager.value = shouldRefreshView
    }

    fun setShouldResetVerticalViewPager(resetVerticalPager: MutableStateFlow<Boolean>) {
        this.resetVerticalPager = resetVerticalPager
    }

    fun setShouldResetHorizontalViewPager(resetHorizontalPager: MutableStateFlow<Boolean>) {
        this.resetHorizontalPager = resetHorizontalPager
    }

    fun getShouldResetHorizontalViewPager(): MutableStateFlow<Boolean> = resetHorizontalPager

    fun resetHorizontalViewPager(shouldRefreshView: Boolean) {
        resetHorizontalPager.value = shouldRefreshView
    }

    fun getShowClearCTA(): StateFlow<Boolean> = clearCtaState

    fun setShowClearCTA(show: Boolean) {
        _clearCTA.value = show
    }

    fun getButtonText(): StateFlow<String> = buttonTextState

    fun getLastSearchData(): SearchData? = lastSearchData

    fun setLastSearchData(s0: SearchData?) {
        lastSearchData = s0
    }

    fun getResetAddToSearch(): State<Boolean> = resetAddToSearchState

    fun getInspirationalSearchFieldsState(): State<FCPFieldModel> = fieldsState

    fun getInspirationalSearchFieldsModel(): FCPFieldModel = fieldsModel

    fun isDepartureChanged(): Boolean = departureChanged

    fun getISPDestinationsWithAJODestinations(): InspirationalSearch? = ajoDestinationsSearch

    fun getISPFilterSavedData(): InspirationalSearch? = savedFilterSearch

    /**
     * Collects every destination name from all destinations into a set, then keeps the
     * popular-destination experiences whose destinationName is in that set, in their original
     * order, up to 6. If either source is null, it returns an empty list.
     */
    fun getRecommendedDestinations(): List<ItemExperience> {
        val destinationList = AirportsDetailManager.getAllDestination()?.asSequence()
            ?.flatMap { it.destinationsSequence() }?.toSet()

        return AirportsDetailManager.getPopularDestinationsData().first?.content?.items?.asSequence()
            ?.mapNotNull { it.experience }
            ?.filter { item -> destinationList?.contains(item.destinationName) == true }
            ?.take(6)?.toList() ?: emptyList()
    }

    /**
     * Returns null when the preference is empty. After resetFilterList has stored "[]", it returns
     * an empty list instead. Callers read this again before each filtering step rather than
     * keeping the result.
     */
    fun getISPLastFilterAppliedData(): List<ISPFilterItem?>? {
        val json: String? = SharedPrefUtils.getPref(
            "inspirational_last_filter", ""
        )
        var finalData: List<ISPFilterItem?>? = null
        if (json != null && json.isNotEmpty()) {
            val filterListType = object : TypeToken<List<ISPFilterItem>>() {}.type
            finalData = Gson().fromJson(json, filterListType)
        }
        return finalData
    }

    fun setSearchFieldBottomSheetOpen(g0: Boolean) {
        searchFieldBottomSheetOpen = g0
    }

    /**
     * Runs on IO. If a config exists and the preference flag shows the config API has already run,
     * it publishes Failure(500) for an empty destination list or otherwise filters by departure.
     */
    fun getInspirationalSearchData() {
        viewModelScope.launch(Dispatchers.IO) {
            val configData = inspirationalSearchUseCase.getInspirationalSearchConfig()
            setInspirationalConfigData(configData)
            if (configData != null && SharedPrefUtils.getPref(
                    "is_inspirational_search_api_called", false
                )
            ) {
                val data = configData.destinationList
                if (data.isNullOrEmpty()) {
                    searchConfigState.value = Resource.Failure(500)
                } else {
                    // Apply filter
                    filterConfigDataAsPerDeparture()
                }
            } else {
                // Otherwise it asks the use case to set the config. A 200 response starts this
                // method again in a new coroutine and then sets the flag. Any other code falls
                // back to whatever config was read, with the same empty check.
                val responseCode = inspirationalSearchUseCase.setInspirationalSearchConfig()
                if (responseCode == 200) {
                    getInspirationalSearchData()
                    SharedPrefUtils.putPref(
                        "is_inspirational_search_api_called", true
                    )
                } else {
                    val data = configData?.destinationList
                    if (data.isNullOrEmpty()) {
                        searchConfigState.value = Resource.Failure(500)
                    } else {
                        //Apply Filter
                        filterConfigDataAsPerDeparture()
                    }
                }
            }
        }
    }

    /**
     * Re-applies the departure filter to the config already held, without fetching it again. With
     * no config or no destinations, it publishes Failure(500).
     */
    fun defaultDepartureSelected() {
        viewModelScope.launch(Dispatchers.IO) {
            if (getInspirationalConfigData()?.destinationList.isNullOrEmpty()) {
                searchConfigState.value = Resource.Failure(500)
            } else {
                //Apply Filter
                filterConfigDataAsPerDeparture()
            }
        }
    }

    /**
     * Filters a copy of the ISP configuration data by the selected departure airports
     * and publishes the result.
     *
     * @param destinationCodes Set of selected airport codes.
     */
    fun filterConfigDataAsPerSelectedDeparture(destinationCodes: HashSet<String>) {
        // Leaves the held config as it is by working on copy(), and publishes only when
        // AirportsDetailManager returns a narrowed config. alterDestinationMediaList first trims
        // the media lists and adds the repeated item.
        val copy = getInspirationalConfigData()?.copy()
        copy?.let { configData ->
            selectedDestination = AirportsDetailManager.filterDestinationFromInspirationalSearchConfig(configData, destinationCodes)

            selectedDestination?.let { config ->
                alterDestinationMediaList(config)
                searchConfigState.value = Resource.Success(selectedDestination!!)
            }
        }
    }

    /**
     * Returns a copy of the Inspirational Search configuration whose destination list puts the
     * recommended destinations first when at least three of them are available.
     *
     * @param configData The Inspirational Search configuration data.
     */
    fun addRecommendedDestinationsInISPList(configData: InspirationalSearch?): InspirationalSearch? {
        // Deep copy so that configData is not modified
        val destListCopy: InspirationalSearch? =
            configData?.copy(destinationList = configData.destinationList?.map { it.copy() }
                ?.toCollection(ArrayList()))
        // Removes the repeated first item so that the reordering below works on distinct entries
        // only. A single-item list is kept.
        if (!destListCopy?.destinationList.isNullOrEmpty() && destListCopy?.destinationList!!.size > 1) {
            destListCopy.destinationList!!.removeAt(destListCopy.destinationList!!.lastIndex)
        }

        // Side effect: refreshes recommendedDestinationNames and recommendedDestinationsAsPerISP,
        // which callers can read afterwards.
        recommendedDestinationNames = getRecommendedDestinations().mapNotNull { it.destinationName }

        // Get all available areaNames from config
        val availableAreaNames: Set<String> =
            configData?.destinationList?.mapNotNull { it?.areaName }?.toSet() ?: emptySet()

        // Filter recommendedDestinationNames based on availableAreaNames
        recommendedDestinationsAsPerISP = recommendedDestinationNames.filter {
            availableAreaNames.contains(it)
        }

        // Reordering needs at least 3 recommended areas present in the config. Example:
        // recommended [Crete, Majorca, Costa] and list [Costa, Paphos, Crete, Majorca] give
        // matched [Crete, Majorca, Costa] plus unmatched [Paphos]. With only 2 matches, the order
        // stays unchanged.
        if (recommendedDestinationsAsPerISP.size >= 3) {
            val matched = destListCopy?.destinationList?.filter {
                recommendedDestinationsAsPerISP.contains(it?.areaName)
            }?.sortedWith(compareBy { recommendedDestinationsAsPerISP.indexOf(it?.areaName) })
                ?: emptyList()

            val unmatched = destListCopy?.destinationList?.filterNot {
                recommendedDestinationsAsPerISP.contains(it?.areaName)
            } ?: emptyList()

            destListCopy?.destinationList?.clear()
            destListCopy?.destinationList?.addAll(matched + unmatched)
        }

        // Append the first item at the end of the list
        if ((destListCopy?.destinationList?.size ?: 0) > 1) {
            // Restores the pager convention: the new first item is repeated at the end, so the
            // example above ends with Crete again.
            destListCopy?.destinationList?.add(destListCopy.destinationList!![0])
        }
        return destListCopy
    }

    /**
     * Changes the given config in place. Each destination's media list is cut down to
     * MAX_LIMIT_OF_DESTINATIONS items, and the first destination is appended at the end when there
     * are two or more. It returns the same list object. Calling it twice on one config appends a
     * second copy, so callers pass a freshly narrowed config.
     */
    fun alterDestinationMediaList(configData: InspirationalSearch): ArrayList<DestinationsItem> {
        val destinationList = configData.destinationList
        if (!destinationList.isNullOrEmpty()) {
            for (item in destinationList) {
                item?.let {
                    val mediaList = it.mediaList

                    if (!mediaList.isNullOrEmpty()) {
                        // Limit the media list to MAX_LIMIT_OF_DESTINATIONS items
                        if (mediaList.size > SmartSearchConstant.MAX_LIMIT_OF_DESTINATIONS) {
                            mediaList.subList(
                                SmartSearchConstant.MAX_LIMIT_OF_DESTINATIONS, mediaList.size
                            ).clear()
                        }
                    }
                }
            }
            if (destinationList.size > 1) {
                destinationList.add(destinationList[0])
            }
            return destinationList
        } else return arrayListOf()
    }

    /**
     * Re-creates each filter with check states taken from the saved filter items, matched by id.
     * The filter objects in the input are not written to. Returns null when the input is null.
     */
    fun syncFilterListWithSavedStates(ispFilterList: List<ISPFilterData>?): List<ISPFilterData>? {
        val ispSelectedFilter = getISPLastFilterAppliedData().orEmpty()
        val updatedList = ispFilterList?.map { filter ->
            val isSortByFilter = filter.title == "Sort by"
            val isSelectedFilterEmpty = ispSelectedFilter.isEmpty()
            // For the "Sort by" filter this is the first saved item whose id belongs to that
            // filter's items. For other filters it stays null, because isSortByFilter is false.
            val matchedItem = ispSelectedFilter.find { selected ->
                isSortByFilter && filter.itemList.any { item -> item.id == selected?.id }
            }

            // Updating filter items with saved state
            val newItemList = filter.itemList.map { item ->
                val isSaved = ispSelectedFilter.any { it?.id == item.id }
                val isChecked = when {
                    isSortByFilter -> {
                        // A sort list always ends up with at most one checked option: the saved
                        // sort item when any filters are saved, otherwise the item whose id is
                        // "100001".
                        if (!isSelectedFilterEmpty) matchedItem?.id == item.id else item.id == "100001"
                    }

                    else -> isSaved
                }

                // Destination items that appear among the saved filters are also flagged as a
                // selected country, which sortAndFilterDestinationList later reads through
                // isCountrySelected.
                val isCountry = filter.title == "Destination" && isSaved

                item.copy(isChecked = isChecked, isCountrySelected = isCountry)
            }

            filter.copy(itemList = ArrayList(newItemList))
        }

        return updatedList
    }

    /**
     * Prepares the ISP destination list based on the saved country, season, holiday type
     * and sort filters, and updates the view pager state accordingly.
     *
     * @param isFromUpdateFilter Flag indicating if called from filter update.
     */
    fun sortAndFilterDestinationList(isFromUpdateFilter: Boolean = false) {
        // Applies the saved filters to the departure-narrowed list in stages: country, season,
        // holiday type, sorting and ordering. The result is stored with setIspFilterSavedData.
        // recommendedDestinations keeps the unfiltered order, which is used both as the fallback
        // and as the order for "Recommended".
        val recommendedDestinations = ArrayList<DestinationsItem?>()
        val destinationList: List<DestinationsItem?> = getMainIspDestinationList()

        recommendedDestinations.addAll(destinationList)
        var filterListData = getISPLastFilterAppliedData()

        // Country stage: each saved item flagged as a country with non-empty text keeps the
        // destinations whose regionName equals the item text without its count suffix. Results are
        // appended per country, so several countries give their union.
        val countryFilterSelectedItems: List<DestinationsItem?>? = filterListData?.filter {
            it?.isCountrySelected == true &&
                    it.text.length > 0
        }
            ?.let { filteredItems ->
                val tempList: MutableList<DestinationsItem?> = mutableListOf()
                filteredItems.forEach { selectedItem ->
                    val filteredDestinations = recommendedDestinations.filter {
                        it?.regionName == Utils.removeCountWithBracket(selectedItem?.text.toString())
                    }
                    tempList.addAll(filteredDestinations)
                }

                tempList
            }

        // Seasons filter the country result when one exists, and the whole list otherwise.
        val defaultDestinationList: List<DestinationsItem?> =
            if (!countryFilterSelectedItems.isNullOrEmpty()) countryFilterSelectedItems else recommendedDestinations

        filterListData = getISPLastFilterAppliedData()

        val filteredSubList = mutableListOf<DestinationsItem?>()
        // Each saved season label adds the destinations whose areaName is in the matching Temp
        // season set. The sets must already be filled by updateFilterDataBySeason, or this stage
        // adds nothing. Two seasons can add the same destination twice, and the later toSet
        // removes the duplicate.
        filterListData?.forEach { item ->
            when (Utils.removeCountWithBracket(item?.text.toString())) {
                "Spring - Mar to May" -> {
                    for (areaName in springSetTemp) {
                        defaultDestinationList.filterTo(filteredSubList) { it?.areaName == areaName }
                    }
                }

                "Summer - Jun to Aug" -> {
                    for (areaName in summerSetTemp) {
                        defaultDestinationList.filterTo(filteredSubList) { it?.areaName == areaName }
                    }
                }

                "Winter - Dec to Feb" -> {
                    for (areaName in winterSetTemp) {
                        defaultDestinationList.filterTo(filteredSubList) { it?.areaName == areaName }
                    }
                }

                "Autumn - Sep to Nov" -> {
                    for (areaName in autumnSetTemp) {
                        defaultDestinationList.filterTo(filteredSubList) { it?.areaName == areaName }
                    }
                }
            }
        }

        // finalList is the season result when there is one. Otherwise it is the country result,
        // falling back to the full list when the country result is empty. If the country result is
        // null, finalList is null too and the holiday-type stage is skipped.
        val finalList: List<DestinationsItem?>? = if (filteredSubList.isEmpty()) {
            countryFilterSelectedItems?.ifEmpty { recommendedDestinations }
        } else {
            filteredSubList
        }

        filterListData = getISPLastFilterAppliedData()

        // Matches by contains rather than equality, because saved labels may carry a count such as
        // "Beach holidays (5)".
        val isBeachHoliday = filterListData?.any {
            it?.text?.contains("Beach holidays") == true
        }

        val isCityBreak = filterListData?.any {
            it?.text?.contains("City breaks") == true
        }

        var filteredDestinationList: List<DestinationsItem?>? = null
        // A destination is kept if it matches any checked holiday type. For example, with both
        // types saved, both "Beach" and "City" destinations pass.
        if ((isBeachHoliday == true || isCityBreak == true) && finalList != null) {
            filteredDestinationList = finalList.filter { destination ->
                (isBeachHoliday == true && destination?.holidayType == "Beach") || (isCityBreak == true && destination?.holidayType == "City")
            }
        }

        // Holiday type filter first, then season filter, then country filter
        var resultList: List<DestinationsItem?> = when {
            !filteredDestinationList.isNullOrEmpty() -> filteredDestinationList
            filteredSubList.isNotEmpty() -> filteredSubList
            !countryFilterSelectedItems.isNullOrEmpty() -> countryFilterSelectedItems
            else -> emptyList()
        }

        // Apply sorting based on "Recommended"
        val sortFilterData = getISPLastFilterAppliedData()
        // When the first saved item is checked, the result is put back into the unfiltered order.
        // This also drops null entries.
        if (!sortFilterData.isNullOrEmpty() && sortFilterData[0]?.isChecked == true) {
            resultList = resultList.filterNotNull().sortedBy { recommendedDestinations.indexOf(it) }
        }

        // The reset popup is skipped for filter updates. It is posted only after a departure
        // change when the holiday-type stage found nothing and the number of checked saved items
        // is not exactly one. Posting it also empties filterPreparedList.
        if (!isFromUpdateFilter) {
            // Check if only one filter item is selected
            val hasOneSubFilterItem =
                sortFilterData != null && sortFilterData.count { it?.isChecked == true } == 1
            if (!hasOneSubFilterItem && filteredDestinationList.isNullOrEmpty() && departureChanged) {
                resetFilterPopupData.postValue(true)
                filterPreparedList = emptyList()
            }
        }

        if (resultList.isEmpty()) {
            resultList = recommendedDestinations
        }

        // Apply "Recommended", "A-Z" or "Z-A" ordering
        val finalFilterListData = getISPLastFilterAppliedData()
        // Applies an explicit ordering when one is saved. "Sort by A-Z" compares areaName, so null
        // names sort first, and "Sort by Z-A" reverses that.
        resultList = when {
            finalFilterListData?.any { it?.text == "Recommended" } == true -> {
                // Recommended ==>  default list
                resultList
            }

            finalFilterListData?.any { it?.text == "Sort by A-Z" } == true -> {
                resultList.sortedBy {
                    it?.areaName
                }
            }

            finalFilterListData?.any { it?.text == "Sort by Z-A" } == true -> {
                resultList.sortedByDescending {
                    it?.areaName
                }
            }

            else -> resultList
        }

        // Finalize destination list and update view pagers
        val uniqueList = resultList.toSet()
        val finalFilterData = ArrayList(if (uniqueList.isNotEmpty()) uniqueList else recommendedDestinations)

        if (finalFilterData.size > 1) {
            finalFilterData.add(finalFilterData[0])
        }

        // The saved result and the pagers change only when the new list differs from the last
        // saved one. With no config held, copy is not called and null is saved.
        val prevDestinationList = getISPFilterSavedData()?.destinationList ?: emptyList()
        if (prevDestinationList != finalFilterData) {
            getInspirationalConfigData()?.copy(
                destinationList = ArrayList(finalFilterData.filterNotNull())
            ).let {
                setIspFilterSavedData(it)      //update Filtered List
            }

            // Only a real filter call resets both pagers and arms setFilterData. A filter update
            // only stores the new list.
            if (!isFromUpdateFilter) {      // RESET VIEWPAGER ON THE FILTER CALL
                resetVerticalViewPager(true)
                resetHorizontalViewPager(true)
                shouldSetFilterData = true
            }
        }
    }

    /**
     * Narrows the departure list by the checked items of every filter in the list, then recounts
     * the filters through updateFilterData. If anything throws, it is logged and nothing is
     * published.
     */
    fun callFilterDataOnSelection(
        ispFilterData: ISPFilterData?,
        ispFilterList: List<ISPFilterData>?,
        selectedFilterType: String? = null,
        isFromSavedFilter: Boolean = false
    ) {
        // Emits an empty list first, so collectors drop the old counts before updateFilterData
        // emits the new ones.
        filterOnSelectionFlow.value = emptyList()
        try {
            /** All Country wise filter List */
            val countryWiseDestinationList = HashSet<DestinationsItem?>()
            var primaryDestinationList = getMainIspDestinationList()
            val regionAreaDetailsMap: Map<String, Pair<Int, List<String>>> =
                groupAreasByRegion(primaryDestinationList)

            // Check if we should use the filter item or filter list
            val checkedItems = ispFilterData?.itemList?.filter { it.isChecked }
            var shouldCallOnlyOneFilterAPI = false
            if (checkedItems.isNullOrEmpty() && !ispFilterList.isNullOrEmpty()) {
                val checkedFilters = ispFilterList
                    .filterNot { it.title == "Sort by" || it.itemList.isEmpty() }
                    .filter { filter -> filter.itemList.any { it.isChecked } }

                shouldCallOnlyOneFilterAPI = checkedFilters.size == 1
            }

            var onlyFilterTitle = ""

            // Filters run from last to first, and each one with at least one match replaces
            // primaryDestinationList. So checked items within one filter add together, while
            // separate filters narrow each other. Example: Summer matching [A, B, C] and then
            // Beach matching [A, C] leaves [A, C].
            ispFilterList?.reversed()?.forEach { filter ->
                val selectedItems = filter.itemList.filter { it.isChecked }
                if (shouldCallOnlyOneFilterAPI && selectedItems.isNotEmpty() && filter.title != "Sort by") {
                    onlyFilterTitle = filter.title
                }

                val tempDestinationList = HashSet<DestinationsItem?>()

                selectedItems.forEach { checkedItem ->
                    val filterTitle = Utils.removeCountWithBracket(checkedItem.text)
                    when (filterTitle) {
                        "Autumn - Sep to Nov" -> tempDestinationList.addAll(
                            primaryDestinationList.filter { autumnSet.contains(it?.areaName) })

                        "City breaks" -> tempDestinationList.addAll(
                            primaryDestinationList.filter { it?.holidayType == "City" })

                        "Summer - Jun to Aug" -> tempDestinationList.addAll(
                            primaryDestinationList.filter { summerSet.contains(it?.areaName) })

                        "Winter - Dec to Feb" -> tempDestinationList.addAll(
                            primaryDestinationList.filter { winterSet.contains(it?.areaName) })

                        "Spring - Mar to May" -> tempDestinationList.addAll(
                            primaryDestinationList.filter { springSet.contains(it?.areaName) })

                        "Beach holidays" -> tempDestinationList.addAll(
                            primaryDestinationList.filter { it?.holidayType == "Beach" })

                        else -> {}
                    }

                    // For the Destination filter, the item text without its count is looked up as
                    // a region, and every destination in that region's areas is collected.
                    // countryWiseDestinationList is declared outside the loop, so its contents
                    // carry over into later items and filters.
                    if (filter.title == "Destination") {
                        regionAreaDetailsMap[filterTitle]?.let { (_, areaName) ->
                            areaName.forEach { area ->
                                primaryDestinationList.filter { item -> item?.areaName == area }
                                    .forEach {
                                        countryWiseDestinationList.add(
                                            it
                                        )
                                    }
                            }
                        }
                        tempDestinationList.addAll(countryWiseDestinationList)
                    }
                }

                Jet2Log.Log.i("Cnt " + tempDestinationList.size)
                // A filter whose checked items match nothing, or that has no checked items, leaves
                // the list unchanged instead of emptying it.
                if (tempDestinationList.isNotEmpty()) {
                    primaryDestinationList = ArrayList(tempDestinationList)
                }
            }

            var defaultDestinationList = ArrayList(primaryDestinationList)
            if (defaultDestinationList.isEmpty()) {
                defaultDestinationList = primaryDestinationList
            }

            // An explicitly passed filter type takes precedence. Otherwise the given filter's
            // title is used, but only if one of its items is checked.
            val titleFilter = selectedFilterType ?: ispFilterData?.takeIf {
                it.itemList.any { item -> item.isChecked }
            }?.title
            updateFilterData(
                null,
                defaultDestinationList,
                ispFilterList,
                titleFilter,
                false,
                shouldCallOnlyOneFilterAPI,
                onlyFilterTitle,
                isFromSavedFilter
            )

        } catch (e: Exception) {
            Jet2Log.Log.d(e.localizedMessage)
        }
    }

    fun isMutedStateFlow(): StateFlow<Boolean> = mutedStateFlow

    fun updatePlayerMuteState(muted: Boolean) {
        mutedStateFlow.value = muted
    }

    /**
     * Skips items without a region or area name. Example: (Spain, Costa), (Spain, Majorca),
     * (Greece, Crete) give {Spain: (2, [Costa, Majorca]), Greece: (1, [Crete])}. The count
     * includes repeated areas.
     */
    private fun groupAreasByRegion(list: List<DestinationsItem?>): Map<String, Pair<Int, List<String>>> {
        return list.filter { it?.regionName != null && it.areaName != null }
            .groupBy({ it?.regionName!! }, { it?.areaName!! }).mapValues { entry ->
                entry.value.size to entry.value.toList()
            }
    }

    /**
     * Updates the ISP filtered data based on the selected filter options.
     *
     * @param ispFilterJson JSON string of the ISP filter list.
     * @param ispDestinationList Current list of destination items.
     * @param ispCurrentFilterList Current filter data list.
     * @param selectedFilterType The selected filter category.
     * @param onLoad Whether the filter is being applied on load or not.
     * @param isOnlyOneFilterRemaining Flag to check if only one filter is left.
     * @param onlyOneFilterName Name of the only filter remaining (if applicable).
     * @param isFromSavedFilter Whether filtering is from a saved filter.
     */
    fun updateFilterData(
        ispFilterJson: String? = null,
        ispDestinationList: ArrayList<DestinationsItem?>?,
        ispCurrentFilterList: List<ISPFilterData>? = null,
        selectedFilterType: String? = null,
        onLoad: Boolean = false,
        isOnlyOneFilterRemaining: Boolean = false,
        onlyOneFilterName: String = "",
        isFromSavedFilter: Boolean = false,
    ) {
        // Runs on the Default dispatcher. It parses the filter JSON only when no current list is
        // given, rewrites labels in place with counts by holiday type, then country, then season,
        // and then publishes. Only a load (onLoad) publishes the material list and calls
        // setFilterData. The loader flag is set to true at the end in every case.
        viewModelScope.launch(Dispatchers.Default) {
            val ispSearchFilter: ISPSearchFilter? = if (ispFilterJson.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(ispFilterJson, ISPSearchFilter::class.java)
            }
            val filterList = ispCurrentFilterList ?: ispSearchFilter?.ispSearchFilterList

            updateFilterDataByBrand(ispDestinationList, filterList)
            updateFilterDataByCountry(ispDestinationList, filterList)
            updateFilterDataBySeason(ispSearchFilter, ispDestinationList, filterList, onLoad)

            destListOnFilterSelection = ispDestinationList
            filterList?.let { filterOnSelectionFlow.value = it }
            // The list loaded for the filter sheet is its material, which the sheet's content restores the saved filters on
            if (onLoad) materialFilterFlow.value = Resource.Success(filterList)

            if (onLoad) {
                setFilterData()
            }

            disableLoader.value = true
        }
    }

    /**
     * Updates the holiday type filter items with the number of matching destinations.
     */
    private fun updateFilterDataByBrand(
        ispDestinationList: ArrayList<DestinationsItem?>?,
        ispFilterList: List<ISPFilterData>?
    ) {
        // Counts destinations per holidayType. For example, five "Beach" destinations make the
        // label "Beach holidays (5)". A type with no destinations shows 0.
        val holidayTypeCount: Map<String?, Int>? = ispDestinationList
            ?.filter { it?.holidayType != null }
            ?.groupBy { it?.holidayType }
            ?.mapValues { it.value.size }

        ispFilterList?.find { it.title == "Holiday type" }?.let { holidayTypeFilter ->
            for (item in holidayTypeFilter.itemList) {
                when (Utils.removeCountWithBracket(item.text)) {
                    "Beach holidays" -> item.text = "Beach holidays (${holidayTypeCount?.get("Beach") ?: 0})"
                    "City breaks" -> item.text = "City breaks (${holidayTypeCount?.get("City") ?: 0})"
                }
            }
        }
    }

    /**
     * Rebuilds the destination filter items from all destinations with the number of areas per region.
     */
    private fun updateFilterDataByCountry(
        ispDestinationList: ArrayList<DestinationsItem?>?,
        ispFilterList: List<ISPFilterData>?
    ) {
        // Also refreshes the shared regionAreaDetailsMap, even when the list has no Destination
        // filter and the method returns early.
        regionAreaDetailsMap = ispDestinationList?.let { groupAreasByRegion(it) }
        val destinationFilter = ispFilterList?.find { it.title == "Destination" } ?: return

        // Country items are rebuilt from all destinations, not only from those in the current
        // list. A region missing from the current list therefore shows "(0)". The old items are
        // cleared, so earlier check states on them are not carried over.
        val countryItems = AirportsDetailManager.getAllDestination()?.map { destination ->
            val name = destination.name
            val areaCount = regionAreaDetailsMap?.get(name)?.first ?: 0
            ISPFilterItem(destination.id.toString(), "$name ($areaCount)")
        }
        destinationFilter.itemList.clear()
        countryItems?.sortedBy { it.text }?.let { destinationFilter.itemList.addAll(it) }
    }

    /**
     * Counts the areas with scheduled flights per season from the schedule data of the
     * selected departures and updates the season filter items.
     */
    private fun updateFilterDataBySeason(
        ispSearchFilter: ISPSearchFilter?,
        ispDestinationList: ArrayList<DestinationsItem?>?,
        ispFilterList: List<ISPFilterData>?,
        shouldUpdateSeasonSets: Boolean
    ) {
        // Parses the yyyyMMdd date keys of the schedule data.
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Area name to lower-case airport code
        val areaAirportMap: Map<String?, String?>? = ispDestinationList?.filterNotNull()
            ?.associateBy({ it.areaName }, { it.airportCode?.lowercase(Locale.ROOT) })
        val scheduleDestinationCodes = HashSet<String>()
        val scheduleDestinationCodeList = ArrayList<String>()
        val filterList: List<ISPFilterData>? =
            if (!ispFilterList.isNullOrEmpty()) ispFilterList else ispSearchFilter?.ispSearchFilterList

        // Fills the cache from AirportsDetailManager on first use, then works on a copy taken
        // under the lock, so a concurrent setScheduleData cannot change the map during the loops
        // below.
        val scheduleDataMap = synchronized(this.scheduleDataMap) {
            if (this.scheduleDataMap.isEmpty() && AirportsDetailManager.allScheduleDataMap.isNotEmpty()) {
                this.scheduleDataMap.putAll(AirportsDetailManager.allScheduleDataMap)
            }
            HashMap(this.scheduleDataMap)
        }

        if (scheduleDataMap.isNotEmpty()) {
            // The body runs for the first non-empty entry only and returns at the end. The outer
            // loop therefore just checks that some entry has data, and the lookups below use the
            // selected departures, not this entry.
            for (scheduleEntry in scheduleDataMap) {
                if (scheduleEntry.value.isEmpty()) continue

                // Uses the ISP departures when some are set, and otherwise the default departure
                // codes from AirportsDetailManager.
                val departureCodes: HashSet<String> =
                    SearchDataManager.departureSelectedISP?.takeIf { it.isNotEmpty() }
                        ?: AirportsDetailManager.getDepartureAirportDetails().first

                for (departureCode in departureCodes) {
                    scheduleDataMap[departureCode.lowercase(Locale.ROOT)]?.asJsonArray?.firstOrNull()?.asJsonObject?.keySet()?.let { codes ->
                        scheduleDestinationCodes.addAll(codes)
                        scheduleDestinationCodeList.addAll(codes)
                    }
                }

                var isSpringUpdated = false
                var isSummerUpdated = false
                var isAutumnUpdated = false
                var isWinterUpdated = false
                if (areaAirportMap != null) {
                    // For each area, departure and destination code, the area is counted once per
                    // season that has a scheduled date in it. A month of 7 maps to "Summer - Jun
                    // to Aug". A month outside 1 to 12 maps to null and is skipped.
                    for (areaEntry in areaAirportMap) {
                        for (departureCode in departureCodes) {
                            val scheduleData = scheduleDataMap[departureCode.lowercase(Locale.ROOT)]
                            for (destinationCode in scheduleDestinationCodes) {
                                if (!areaEntry.value.equals(destinationCode)) continue
                                val dates = scheduleData?.asJsonArray?.firstOrNull()?.asJsonObject
                                    ?.get(destinationCode)?.asJsonObject?.keySet() ?: continue
                                for (dateText in dates) {
                                    val date = dateFormat.parse(dateText) ?: continue
                                    val month = DateUtils.getMonthFromDate(date)
                                    val seasonItems = filterList?.find { it.title == "When are you going?" }
                                        ?.itemList ?: continue
                                    for (item in seasonItems) {
                                        val season = when (month) {
                                            in 3..5 -> "Spring - Mar to May"
                                            in 6..8 -> "Summer - Jun to Aug"
                                            in 9..11 -> "Autumn - Sep to Nov"
                                            12, 1, 2 -> "Winter - Dec to Feb"
                                            else -> null
                                        }
                                        if (season == null || season != Utils.removeCountWithBracket(item.text)) continue
                                        when (season) {
                                            "Spring - Mar to May" -> {
                                                // The set check makes each area count once per
                                                // season however many dates it has. The label always
                                                // shows the current set size, such as "Spring - Mar
                                                // to May (4)".
                                                if (!springSetTemp.contains(areaEntry.key.toString()) &&
                                                    areaAirportMap.values.contains(destinationCode)
                                                ) {
                                                    springSetTemp.add(areaEntry.key.toString())
                                                    item.text = "Spring - Mar to May (${springSetTemp.size})"
                                                    isSpringUpdated = true
                                                }
                                            }

                                            "Summer - Jun to Aug" -> {
                                                if (!summerSetTemp.contains(areaEntry.key.toString()) &&
                                                    areaAirportMap.values.contains(destinationCode)
                                                ) {
                                                    summerSetTemp.add(areaEntry.key.toString())
                                                    item.text = "Summer - Jun to Aug (${summerSetTemp.size})"
                                                    isSummerUpdated = true
                                                }
                                            }

                                            "Winter - Dec to Feb" -> {
                                                if (!winterSetTemp.contains(areaEntry.key.toString()) &&
                                                    areaAirportMap.values.contains(destinationCode)
                                                ) {
                                                    winterSetTemp.add(areaEntry.key.toString())
                                                    item.text = "Winter - Dec to Feb (${winterSetTemp.size})"
                                                    isWinterUpdated = true
                                                }
                                            }

                                            "Autumn - Sep to Nov" -> {
                                                if (!autumnSetTemp.contains(areaEntry.key.toString()) &&
                                                    areaAirportMap.values.contains(destinationCode)
                                                ) {
                                                    autumnSetTemp.add(areaEntry.key.toString())
                                                    item.text = "Autumn - Sep to Nov (${autumnSetTemp.size})"
                                                    isAutumnUpdated = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        Jet2Log.Log.d("season data processing...")
                    }
                }

                // Only a load copies the counted areas into the plain season sets that
                // callFilterDataOnSelection uses.
                if (shouldUpdateSeasonSets) {
                    winterSet.addAll(winterSetTemp)
                    autumnSet.addAll(autumnSetTemp)
                    summerSet.addAll(summerSetTemp)
                    springSet.addAll(springSetTemp)
                }

                // A season with no match in this pass has its Temp set cleared and its label reset
                // to "(0)". This also discards areas left over from a previous pass that was not
                // cleared with resetSeasonSets.
                val seasonStates = mapOf(
                    "Spring - Mar to May" to Pair(springSetTemp, isSpringUpdated),
                    "Summer - Jun to Aug" to Pair(summerSetTemp, isSummerUpdated),
                    "Autumn - Sep to Nov" to Pair(autumnSetTemp, isAutumnUpdated),
                    "Winter - Dec to Feb" to Pair(winterSetTemp, isWinterUpdated)
                )
                // Reset the count of seasons without any match
                filterList?.find { it.title == "When are you going?" }?.itemList?.forEach { item ->
                    for ((seasonTitle, seasonState) in seasonStates) {
                        val (seasonSet, isUpdated) = seasonState
                        if (Utils.removeCountWithBracket(item.text) == seasonTitle && !isUpdated) {
                            seasonSet.clear()
                            item.text = "$seasonTitle (${seasonSet.size})"
                        }
                    }
                }
                filterPreparedList = filterList
                Jet2Log.Log.d("season data processing Completed")
                return
            }
        }
        // Reached only when there is no cached schedule or every entry is empty. In that case no
        // season counts are written and the error popup is requested.
        errorPopupData.postValue(true)
    }

    /**
     * Chooses which count to show from the numbers that Utils.extractNumberFromText reads out of
     * the checked labels. Example: one checked season "Summer - Jun to Aug (12)" and no
     * destination gives 12. With all seasons checked and no destination, it gives the list size.
     * With more than two holiday types and no destination, it gives 0.
     */
    fun getFilterResultCount(
        ispDestinationList: ArrayList<DestinationsItem?>?,
        ispCurrentFilterList: List<ISPFilterData>?
    ): Int {
        val holidayTypeFilter = ispCurrentFilterList?.find { it.title == "Holiday type" }
        val seasonFilter = ispCurrentFilterList?.find { it.title == "When are you going?" }
        val destinationFilter = ispCurrentFilterList?.find { it.title == "Destination" }

        val checkedHolidayTypes = holidayTypeFilter?.itemList?.filter { it.isChecked } ?: emptyList()
        val checkedSeasons = seasonFilter?.itemList?.filter { it.isChecked } ?: emptyList()
        val checkedDestinations = destinationFilter?.itemList?.filter { it.isChecked } ?: emptyList()

        val holidayTypeCount = checkedHolidayTypes.sumOf { Utils.extractNumberFromText(it.text) }
        val seasonCount = checkedSeasons.sumOf { Utils.extractNumberFromText(it.text) }
        val destinationCount = checkedDestinations.sumOf { Utils.extractNumberFromText(it.text) }

        val areAllSeasonsChecked = seasonFilter?.itemList?.let { checkedSeasons.size == it.size } == true
        // This is true also when no holiday type is checked. So a case with no seasons and no
        // destinations returns the holiday-type sum, which is 0.
        val hasFewHolidayTypes = checkedHolidayTypes.size <= 2

        return when {
            areAllSeasonsChecked && checkedDestinations.isNotEmpty() -> destinationCount
            areAllSeasonsChecked -> ispDestinationList?.size ?: 0
            checkedSeasons.size == 1 && checkedDestinations.isNotEmpty() -> destinationCount
            checkedSeasons.size == 1 -> seasonCount
            hasFewHolidayTypes && checkedDestinations.isNotEmpty() -> destinationCount
            hasFewHolidayTypes -> holidayTypeCount
            checkedDestinations.isEmpty() -> 0
            else -> destinationCount
        }
    }

    /**
     * Publishes only once per arm of shouldSetFilterData. With no saved filters, or only
     * "Recommended" checked, the recommended reordering of selectedDestination is used. Otherwise
     * the AJO result is reset to null, and the saved filter result or selectedDestination is
     * published.
     */
    fun setFilterData() {
        if (shouldSetFilterData) {
            val ispSelectedFilter = getISPLastFilterAppliedData()
            val isOnlyRecommendedFilterSelected = ispSelectedFilter != null &&
                    ispSelectedFilter.any { it != null && it.text == "Recommended" && it.isChecked } &&
                    ispSelectedFilter.count { it?.isChecked == true } == 1

            val isNoFilterSelected = ispSelectedFilter.isNullOrEmpty()

            val shouldTryDestinationWithAJO =
                isNoFilterSelected || isOnlyRecommendedFilterSelected
            val destinationWithAjo =
                if (shouldTryDestinationWithAJO) addRecommendedDestinationsInISPList(
                    selectedDestination
                ) else null

            setIspDestinationsWithAJODestinations(destinationWithAjo)

            val dataToSet = getIspDestinationsWithAJODestinations()
                ?: getISPFilterSavedData()
                ?: selectedDestination

            filteredSearchFlow.value = dataToSet

            shouldSetFilterData = false
        }
    }

    /*Show Departure Field in inspirational Search Panel*/
    fun setFromFieldData(airportName: HashSet<String>, defaultFromField: String) {
        when {
            airportName.size > 1 -> {
                fieldsModel.fromField = "${airportName.size} airports selected"
            }

            airportName.size == 1 -> {
                fieldsModel.fromField = airportName.elementAt(0)
            }

            else -> {
                fieldsModel.fromField = defaultFromField
            }
        }

        //To update UI, copy fields
        fieldsModel = fieldsModel.copy(fromField = fieldsModel.fromField)
        fieldsState.value = fieldsModel.copy()
    }

    /**
     * Does nothing once recent search data already has departures. Otherwise it fills both the
     * recent-search and the ISP departures with the default airports from AirportsDetailManager
     * and shows their names.
     */
    fun setDepartureField() {
        if (!SearchDataManager.recentSearchData.departureSelected.isNullOrEmpty()) {
            return
        }
        val departureCodes = AirportsDetailManager.getDepartureAirportDetails().first
        val departureNames = AirportsDetailManager.getDepartureAirportDetails().second
        SearchDataManager.recentSearchData.departureSelected = departureCodes
        SearchDataManager.recentSearchData.departureSelectedName = departureNames
        SearchDataManager.departureSelectedISP = departureCodes
        SearchDataManager.departureSelectedNameISP = departureNames
        setFromFieldData(departureNames, "Choose departure airport(s)")
    }

    /**
     * Combines all three sets, so a name appearing in more than one counts once. Two or more names
     * show "N destinations selected". An empty selection leaves the field unchanged. The update
     * runs on an IO coroutine.
     */
    fun setToField(
        destinations: HashSet<String>,
        regions: HashSet<String>,
        resorts: HashSet<String>,
        brand: String = "Jet2holidays",
        isHotelSelected: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val selectedNames = destinations + regions + resorts
            if (selectedNames.isNotEmpty()) {
                fieldsModel.toField = if (selectedNames.size > 1) {
                    "${selectedNames.size} destinations selected"
                } else {
                    selectedNames.first()
                }

                //To update UI, copy fields
                fieldsModel = fieldsModel.copy(toField = fieldsModel.toField)
                fieldsState.value = fieldsModel.copy()
            }
        }
    }

    /**
     * Sums adults and child ages over all rooms. Example: two rooms with 2 adults each and no
     * children join the room and adult suffixes. Any child adds the child suffix as a third part.
     */
    fun setGuestField(guestRooms: ArrayList<GuestRoom>) {
        var totalAdultCountFlat = 0
        var totalChildCountFlat = 0

        guestRooms.forEach { guest ->
            totalAdultCountFlat += guest.adults
            totalChildCountFlat += guest.childages.size
        }
        if (totalChildCountFlat == 0) {
            fieldsModel.guestField =
                SearchUtils.getSuffixForRoom(guestRooms.size) + ", " + SearchUtils.getSuffixForAdult(
                    totalAdultCountFlat
                )
        } else {
            fieldsModel.guestField =
                ("${SearchUtils.getSuffixForRoom(guestRooms.size)}, ${SearchUtils.getSuffixForAdult(totalAdultCountFlat)}, ${
                    SearchUtils.getSuffixForChild(
                        totalChildCountFlat
                    )
                }")
        }

        //to update UI copy guest field
        fieldsModel = fieldsModel.copy(guestField = fieldsModel.guestField)
        fieldsState.value = fieldsModel.copy()
    }

    fun setNightField(noOfNights: String) {
        fieldsModel.nightsField = noOfNights

        //to update UI copy nights field
        fieldsModel = fieldsModel.copy(nightsField = fieldsModel.nightsField)
        fieldsState.value = fieldsModel.copy()
    }

    /**
     * A blank date shows the leaving-date prompt from resources. fieldsModel and the published
     * copy are both given the same text.
     */
    fun setLeavingDateField(date: String, context: Context) {
        val fieldsCopy = fieldsModel.copy()
        if (date.isBlank()) {
            fieldsCopy.leavingField =
                context.getString(R.string.smart_search_leaving_desc)
            fieldsModel.leavingField =
                context.getString(R.string.smart_search_leaving_desc)
        } else {
            fieldsCopy.leavingField = date
            fieldsModel.leavingField = date
        }

        fieldsState.value = fieldsCopy
    }

    /**
     * Passes this view model as the listener, so apiCallDone reloads the config. The departure
     * schedule is started after the airport API check returns.
     */
    fun checkAndInitiateAirportDataApi(brand: String) {
        viewModelScope.launch {
            AirportsDetailManager.checkAndInitiateAirportDataApi(this@InspirationalSearchViewModel, brand)
            AirportsDetailManager.initDepartureSchedule(brand)
        }
    }

    /**
     * Fills the cache only while it is empty. From the destination screen it fetches schedules for
     * the pending panel departures on IO. Otherwise it copies the schedules that
     * AirportsDetailManager already holds.
     */
    fun setScheduleData(isFromDestinationActivity: Boolean = false, brand: String = "Jet2holidays") {
        if (scheduleDataMap.isEmpty()) {
            if (isFromDestinationActivity) {
                viewModelScope.launch(Dispatchers.IO) {
                    val data = AirportsDetailManager.getScheduleDataByDepartureCode(pendingDepartureSelected, brand)
                    synchronized(scheduleDataMap) { scheduleDataMap.putAll(data) }
                }
            } else {
                synchronized(scheduleDataMap) { scheduleDataMap.putAll(HashMap(AirportsDetailManager.allScheduleDataMap)) }
            }
        }
    }

    /**
     * The flag is true only for exactly one departure and one region, when an enabled entry in the
     * stored flexible-search list matches the region's ID or name. In every other case with a
     * non-empty group, it is set to false. An empty group leaves it unchanged.
     */
    fun matchFlexibleSearchArea(regionGroup: HashSet<String>?) {
        if (!regionGroup.isNullOrEmpty()) {
            val departureSelected = SearchDataManager.recentSearchData.departureSelected
            val destinationId = AirportsDetailManager.getDestinationID(regionGroup?.first() ?: "", false)
            var isFlexibleSearchEnabled = false
            if (departureSelected != null && departureSelected.size == 1 && regionGroup.size == 1) {
                val flexibleSearchList = SharedPrefUtils.getFlexibleSearchList()
                if (!flexibleSearchList.isNullOrEmpty()) {
                    isFlexibleSearchEnabled = flexibleSearchList.any { details ->
                        details.isEnabled == true &&
                                (details.regionId == destinationId || details.regionName == regionGroup.first())
                    }
                }
            }
            SearchDataManager.isSingleToSingleFlexibleSearchEnabled = isFlexibleSearchEnabled
        }
    }

    /**
     * Clears every destination selection. It resets the add button without a text provider, so
     * only the clear CTA and the reset flag change, and then republishes the displayed config with
     * all isSelected flags set to false.
     */
    fun notifyData() {
        SearchDataManager.selectedDestinationsItem.clear()
        val panelCta = inspirationalConfigData?.panelCta ?: "find_holidays_here".replace("_", " ").trim()
        resetAddButtonState(panelCta, "", null)
        val prevConfigData = getISPDestinationsWithAJODestinations() ?: selectedDestination
        prevConfigData?.let { config ->
            if (!config.destinationList.isNullOrEmpty()) {
                config.destinationList?.forEach { item ->
                    item?.isSelected = false
                }
                searchConfigState.value = Resource.Success(config)
            }
        }
    }

    /**
     * The button text is recomputed only when a text provider is given.
     */
    fun resetAddButtonState(
        panelCTAText: String,
        multiSelectPanelCtaText: String,
        getFindHolidayButtonText: ((String, String) -> String)?
    ) {
        setShowClearCTA(false)
        getFindHolidayButtonText?.let {
            val buttonText = getFindHolidayButtonText(panelCTAText, multiSelectPanelCtaText)
            _buttonText.value = buttonText
        }
        resetAddToSearchUI(true)
    }

    /**
     * Updates the checked item count based on current filter selections.
     *
     * @param ispSelectedFilter List of selected filter items.
     */
    fun updateCheckedItemCount(ispSelectedFilter: List<ISPFilterItem?>?) {
        val excludedTexts = listOf("Recommended", "Sort by A-Z", "Sort by Z-A")

        val checkedCount = ispSelectedFilter?.count { item ->
            item?.isChecked == true && item.text !in excludedTexts
        } ?: 0

        _checkedItemCount.value = checkedCount
    }

    /**
     * Writes the UI check states back into the filter items in place. Radio filters keep only the
     * item whose id equals the selected id. Check-box filters read each id from the map,
     * defaulting to false, and Destination items also get their country flag set.
     */
    fun updateFilterListWithCheckStates(
        ispFilterList: List<ISPFilterData>?,
        radioButtonSelectedItem: MutableState<ISPFilterItem?>,
        checkedStates: MutableState<Map<String, Boolean>>
    ) {
        ispFilterList?.forEach { filter ->
            if (filter.filterType == "radio button") {
                filter.itemList.forEach { item ->
                    item.isChecked = radioButtonSelectedItem.value?.id == item.id
                }
            } else if (filter.filterType == "check box") {
                filter.itemList.forEach { item ->
                    item.isChecked = checkedStates.value[item.id] ?: false
                    if (filter.title == "Destination") {
                        item.isCountrySelected = checkedStates.value[item.id] ?: false
                    }
                }
            }
        }
    }

    fun setUserInteractedWithDeparture(userInteractedWithDeparture: MutableStateFlow<Boolean>) {
        this.userInteractedWithDeparture = userInteractedWithDeparture
    }

    fun isUserInteractedWithDeparture(): MutableStateFlow<Boolean> {
        return userInteractedWithDeparture
    }

    fun updateUserInteractionStatus(isInteracted: Boolean) {
        userInteractedWithDeparture.value = isInteracted
    }

    fun updateLoaderVisibility(shouldShow: Boolean) {
        disableLoader.value = shouldShow
    }

    /**
     * Only the first field still showing a "Choose" prompt is flagged, checked in the order to,
     * leaving, nights. The method returns false with that error shown. When all fields are filled,
     * it returns true and leaves the previous error state as it was.
     */
    fun checkErrorValidation(): Boolean {
        var errorFields = FCPErrorFieldModel()
        when {
            fieldsModel.toField.contains("Choose") -> {
                setFCPFieldError(
                    errorFields = errorFields, toFieldErr = true
                )
            }

            fieldsModel.leavingField.contains("Choose") -> {
                setFCPFieldError(
                    errorFields = errorFields,
                    leavingFieldErr = true
                )
            }

            fieldsModel.nightsField.contains("Choose") -> {
                setFCPFieldError(
                    errorFields = errorFields, nightsFieldErr = true
                )
            }

            else -> {
                return true
            }
        }
        fieldErrorState.value = errorFields
        return false
    }

    private fun setFCPFieldError(
        errorFields: FCPErrorFieldModel,
        toFieldErr: Boolean = false,
        leavingFieldErr: Boolean = false,
        nightsFieldErr: Boolean = false
    ) {
        errorFields.apply {
            this.toFieldError = toFieldErr
            this.leavingFieldError = leavingFieldErr
            this.nightsFieldError = nightsFieldErr
        }
    }

    fun refreshErrorView(fCPErrorFieldModel: FCPErrorFieldModel) {
        fieldErrorState.value = fCPErrorFieldModel
    }

    fun resetAddToSearchUI(isResetAddToSearch: Boolean) {
        resetAddToSearch.value = isResetAddToSearch
    }

    /**
     * Stores an empty JSON list rather than removing the preference, so
     * getISPLastFilterAppliedData returns an empty list and the checked count becomes 0.
     */
    fun resetFilterList() {
        val emptyList: List<ISPFilterItem?> = listOf()
        val json: String = Gson().toJson(emptyList)
        SharedPrefUtils.putPref("inspirational_last_filter", json)
        updateCheckedItemCount(getISPLastFilterAppliedData())
    }

    fun updateButtonText(
        panelCTAText: String,
        multiSelectPanelCtaText: String,
        getFindHolidayButtonText: (String, String) -> String
    ) {
        val buttonText = getFindHolidayButtonText(panelCTAText, multiSelectPanelCtaText)
        _buttonText.value = buttonText
    }

    /**
     * Chooses the departures from the first source that has data: pending panel departures (which
     * are also saved as the departure change), then the saved departure change when a last search
     * exists, then the last search, then the saved change alone, and finally the ISP departures
     * already set. The config is then narrowed to the chosen departures and published.
     */
    private suspend fun filterConfigDataAsPerDeparture() {
        val t0: SearchData? = savedDepartureChange
        val localDepartureList: HashSet<String> = hashSetOf()
        val remoteDepartureList = AirportsDetailManager.getAirportList(
            AirportsDetailManager.getAllDeparture(), AirportsDetailManager.getAllAirport()
        )
        remoteDepartureList.forEach { localDepartureList.add(it.airportName) }

        val pendingDepartures = pendingDepartureSelected
        val pendingDestinations = pendingDepartureSelectedName

        when {
            pendingDepartures?.isNotEmpty() == true && pendingDestinations?.isNotEmpty() == true -> {
                SearchDataManager.recentSearchData.apply {
                    departureSelected = pendingDepartures
                    departureSelectedName = pendingDestinations
                }
                SearchDataManager.apply {
                    departureSelectedISP = pendingDepartures
                    departureSelectedNameISP = pendingDestinations
                }
                SharedPrefUtils.putPref(
                    "inspirational_departure_change",
                    SearchDataManager.recentSearchData
                )
            }
            lastSearchData != null && t0 != null -> {
                SearchDataManager.recentSearchData.apply {
                    departureSelected = t0.departureSelected
                    departureSelectedName = t0.departureSelectedName
                }
                SearchDataManager.apply {
                    departureSelectedISP = t0.departureSelected
                    departureSelectedNameISP = t0.departureSelectedName
                }
            }
            lastSearchData != null -> {
                SearchDataManager.recentSearchData.apply {
                    departureSelected = lastSearchData?.departureSelected
                    departureSelectedName = lastSearchData?.departureSelectedName
                }
                SearchDataManager.apply {
                    departureSelectedISP = lastSearchData?.departureSelected
                    departureSelectedNameISP = lastSearchData?.departureSelectedName
                }
            }
            t0 != null -> {
                SearchDataManager.recentSearchData.apply {
                    departureSelected = t0.departureSelected
                    departureSelectedName = t0.departureSelectedName
                }
                SearchDataManager.apply {
                    departureSelectedISP = t0.departureSelected
                    departureSelectedNameISP = t0.departureSelectedName
                }
            }
            else -> {
                SearchDataManager.recentSearchData.apply {
                    departureSelected = SearchDataManager.departureSelectedISP
                    departureSelectedName = SearchDataManager.departureSelectedNameISP
                }
            }
        }

        // When no departure is selected, the filter uses all departure airport codes from the
        // flight sectors. The code list and the names are stored as selected only after the user
        // has interacted with the departure field. Without interaction no names are returned, so
        // the departure field text is not updated.
        val (departureForMediaPlayer, departureSelectedNames) = if (!SearchDataManager.recentSearchData.departureSelected.isNullOrEmpty()) {
            // User previously selected departure
            SearchDataManager.recentSearchData.departureSelected to SearchDataManager.recentSearchData.departureSelectedName
        } else {
            // User hasn't changed departure
            val flightSector = AirportsDetailManager.getAllDeparture().groupBy {
                it.departureAirport
            }
            val flightSectorCodeList = flightSector.keys.toHashSet()
            if (userInteractedWithDeparture.value) {
                // Save changes only if interacted
                SearchDataManager.recentSearchData.apply {
                    departureSelected = flightSectorCodeList
                    departureSelectedName = localDepartureList
                }
                null to localDepartureList
            } else {
                flightSectorCodeList to hashSetOf<String>()
            }
        }

        departureSelectedNames?.let { setFromFieldData(it, "Choose departure airport(s)") }
        lastSearchData?.let {
            setGuestField(it.guestRooms)
            SearchDataManager.recentSearchData.guestRooms = it.guestRooms
        }
        // Without a loaded config, the departure and guest fields are still updated, but nothing
        // is published.
        val copy = getInspirationalConfigData()?.copy() ?: return
        selectedDestination = AirportsDetailManager.filterDestinationFromConfig(
            departureForMediaPlayer, copy
        )

        // Selections are restored by matching both the area name and the airport code, so a
        // selection from a departure that no longer serves that area stays unmarked.
        SearchDataManager.selectedDestinationsItem.forEach { (key, value) ->
            selectedDestination?.destinationList?.find { it?.areaName == key && it.airportCode == value }
                ?.isSelected = true
        }
        selectedDestination?.let {
            alterDestinationMediaList(it)
            searchConfigState.value = Resource.Success(it)
        }
    }

    /**
     * Updates the selection state of the displayed destinations for the given region group
     * and keeps only the still selected destinations in the selected items.
     *
     * @param customDestinationModel Holds the list of selected region areas and their count.
     */
    fun showDestinations(customDestinationModel: CustomDestinationModel) {
        // Marks a displayed destination as selected only when its area is in the region group and
        // was already selected. Every other destination is unselected. Selections outside the
        // group are dropped from SearchDataManager, and the changed config is published again.
        val selectedValue = HashMap<String, String>()
        val prevConfigData = getISPDestinationsWithAJODestinations() ?: selectedDestination

        prevConfigData?.destinationList?.forEach { config ->
            val airportCode = config?.airportCode
            val areaName = config?.areaName
            if (areaName != null && airportCode != null) {
                if (customDestinationModel.regionGroup.contains(areaName)) {
                    if (SearchDataManager.selectedDestinationsItem.containsKey(areaName)) {
                        selectedValue[areaName] = airportCode
                    }

                    config.isSelected = SearchDataManager.selectedDestinationsItem.containsKey(areaName)
                } else {
                    config.isSelected = false
                }
            }
        }

        SearchDataManager.selectedDestinationsItem.clear()              //Clear the list
        SearchDataManager.selectedDestinationsItem.putAll(selectedValue)        //update the selected list

        searchConfigState.value = Resource.Success(prevConfigData)    //update UI
    }
}
