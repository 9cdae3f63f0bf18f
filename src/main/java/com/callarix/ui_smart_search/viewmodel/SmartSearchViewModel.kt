/*
 * Backs a holiday search screen: it turns the user's departure, destination, date and room choices
 * into SearchData, resolves them to a deep link, and keeps a merged recent-search history. Results
 * reach the UI through LiveData, mostly posted from viewModelScope coroutines on Dispatchers.IO.
 * Airport, destination and departure-schedule data come from the shared AirportsDetailManager, and
 * the current search comes from SearchDataManager, so several methods read state that other
 * callers can also change. Recent searches go out through addAPIForRecentSearch (SearchData to
 * RecentSearchAPIModel) and come back through mapToSearchData, and getAPIForRecentSearch merges
 * that remote list with the local one using buildSearchKey. The filter methods map remote filter
 * config into SearchFilterGroup lists, then count or summarise the user's selections.
 */
package com.callarix.ui_smart_search.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AdvanceBeachSearchFilter
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.FilterItem
import com.callarix.block_common_models.FlexibleSearchConfig
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.domain.AddRecentSearchAPIUseCase
import com.callarix.ui_smart_search.domain.GetHolidaySearchURLUseCase
import com.callarix.ui_smart_search.domain.GetRecentSearchAPIUseCase
import com.callarix.ui_smart_search.domain.SetMyJet2RecentSearchData
import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.model.FilterAnalyticsModel
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.Occupancies
import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import com.callarix.ui_smart_search.model.RecentSearchData
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.repo.SearchFlightData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.usecase.FeatureConfigDataUsecase
import com.callarix.ui_smart_search.util.APICallResult
import com.callarix.ui_smart_search.util.SearchAnalyticsUtils
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo
import com.callarix.ui_webviewkit.domain.GetAdvanceSearchUseCase
import com.callarix.ui_webviewkit.utils.Resource as WebResource

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

/**
 * The view model implements ApiValidity so that AirportsDetailManager can report the outcome of
 * loading airport data through apiCallDone and apiCallFailed. bookingProviderRepository is
 * nullable, so the booking getters return null when no repository is injected.
 */
@Deprecated("Use HolidaySearchViewModel instead")
@HiltViewModel
class SmartSearchViewModel @Inject constructor(
    private val holidaySearchUseCase: GetHolidaySearchURLUseCase,
    private val advanceSearchUseCase: GetAdvanceSearchUseCase,
    private val featureConfigUseCase: FeatureConfigDataUsecase,
    private val addRecentSearchUseCase: AddRecentSearchAPIUseCase,
    private val getRecentSearchUseCase: GetRecentSearchAPIUseCase,
    private val setRecentSearchUseCase: SetMyJet2RecentSearchData,
    private val bookingProviderRepository: BookingProviderRepository?
) : BaseViewModel(), AirportsDetailManager.ApiValidity {
    private val tag: String = SmartSearchViewModel::class.java.name
    private val deepLink: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at RESET and becomes SUCCESS or FAILURE through the ApiValidity callbacks.
     * setAPICallStatusUpdate moves it back to RESET so that the next result shows up as a change.
     */
    private val apiCallResult: MutableLiveData<APICallResult> = MutableLiveData(APICallResult.RESET)
    /**
     * Hilt injects this field after construction, alongside the constructor arguments. It is read
     * only by searchHolidayApiCall.
     */
    @Inject
    lateinit var webViewRepo: WebViewRepo
    /**
     * Holds the "N destination(s)" label built by setToField; the Boolean part is always posted as
     * true.
     */
    private val toField: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()
    /**
     * Begins with a default config so that .value is never null before getFlexibleSearchData
     * posts. postValue is applied later on the main thread, so a searchHolidayApiCall made right
     * after may still read the default.
     */
    var flexibleSearchModel: MutableLiveData<FlexibleSearchConfig>? = MutableLiveData(FlexibleSearchConfig("", false, 0))
    /**
     * Goes from Loading to Success in getAdvanceSearchConfigData. When the use case returns null,
     * nothing more is posted and observers keep seeing Loading.
     */
    private val searchFilterModel: MutableLiveData<Resource<SearchFilterModel>> = MutableLiveData()
    private val addRecentSearch: MutableLiveData<Int> = MutableLiveData()
    /**
     * getAPIForRecentSearch posts true once the merge finishes and false if any exception is
     * thrown.
     */
    private val updateSearchCompleteState: MutableLiveData<Boolean> = MutableLiveData()
    val updateSearchComplete: LiveData<Boolean>
        get() = updateSearchCompleteState

    companion object {
        /**
         * Fills a CustomDestinationModel from one second-level destination and its parent. The
         * airport code maps to the name, and the name maps to the holiday type. After the parent
         * name, the destination group also gets an umbrella entry that matches the holiday type,
         * and then "All destinations" every time.
         */
        private fun addDestinationToModel(
            model: CustomDestinationModel,
            destination: DestinationLevel1,
            parent: Destination
        ) {
            model.airportCodeGroup.add(destination.airportCode)
            model.destinationCodeHashMap[destination.airportCode] = destination.name
            model.holidayTypesGroup[destination.name] = destination.holidayType
            model.regionGroup.add(destination.name)
            model.destinationGroup.add(parent.name)
            // Only the exact strings "Beach" and "City" add a type-specific umbrella entry. Any
            // other holiday type gets only "All destinations".
            if (destination.holidayType == "Beach") {
                model.destinationGroup.add("All beach destinations")
            } else if (destination.holidayType == "City") {
                model.destinationGroup.add("All city destinations")
            }
            model.destinationGroup.add("All destinations")
        }

        // Builds a key used to detect the same search in the local and the remote history
        private fun buildSearchKey(
            currentHolidayType: Int,
            searchData: SearchData
        ): String {
            // Computing the key works on a copy of the destinationGroup: for holiday type 2 the
            // "All city destinations" entry is left out of the copy, so keys for city searches
            // never depend on that entry.
            val destinationEntries = searchData.destinationSelected.destinationGroup.toMutableList()
            if (currentHolidayType == 2) {
                destinationEntries.removeIf {
                    it == "All city destinations"
                }
            }
            // The lists are turned into text with List.toString, so order counts: [A, B] and [B,
            // A] give different keys.
            val destinationGroup: String = destinationEntries.toList().toString()
            val regionGroup: String = searchData.destinationSelected.regionGroup.toList().toString()
            val resortGroup: String = searchData.destinationSelected.resortGroup.toList().toString()
            val airportCodeGroup: String = searchData.destinationSelected.airportCodeGroup.toList().toString()
            val destinationCodeHashMap: String = searchData.destinationSelected.destinationCodeHashMap.toString()
            val holidayTypesGroup: String = searchData.destinationSelected.holidayTypesGroup.toString()
            // Because of the safe call, a null relatedDestinationCodes or departureSelected
            // becomes the text "null" rather than failing. The same holds for a null guestParams
            // when it is joined.
            val relatedDestination: String = searchData.relatedDestinationCodes?.toList().toString()
            val departureSelected: String = searchData.departureSelected?.toList().toString()
            val durationNightsSelected: String = searchData.durationNightsSelected.toString()
            val leavingDateSelected: String = searchData.leavingDateSelected.toString()
            val guestRooms: String? = searchData.guestParams
            // All eleven parts are joined with "|" and a trailing "|" is added. For a type-2
            // search with destinationGroup [Paris, All city destinations], the key starts with
            // "[Paris]|", so it matches a copy of the search that lacks the umbrella entry.
            return listOf(
                destinationGroup,
                regionGroup,
                resortGroup,
                airportCodeGroup,
                destinationCodeHashMap,
                holidayTypesGroup,
                relatedDestination,
                departureSelected,
                durationNightsSelected,
                leavingDateSelected,
                guestRooms
            ).joinToString("|") + "|"
        }
    }


    val deepLinkLiveData: LiveData<String>
        get() = deepLink
    val busyDialogLiveData: LiveData<APICallResult>
        get() = apiCallResult
    val toFieldLiveData: LiveData<Pair<String, Boolean>>
        get() = toField
    val addRecentSearchLiveData: MutableLiveData<Int>
        get() = addRecentSearch
    val searchFilterModelLiveData: LiveData<Resource<SearchFilterModel>>
        get() = searchFilterModel

    /**
     * Maps a finished search into a RecentSearchAPIModel and sends it to the remote history in the
     * background. The caller learns nothing about the result, and the call does not touch any
     * LiveData.
     */
    fun addAPIForRecentSearch(
        searchData: SearchData,
        selectedDestinationId: HashSet<String>,
        currentHolidayType: Int,
        searchUrl: String
    ) {
        val addRecentSearchAPIModel = RecentSearchAPIModel()
        val recentSearchData = RecentSearchData()
        val guestRooms = ArrayList<Occupancies>()
        for (guestRoom in searchData.guestRooms) {
            guestRooms.add(mapGuestRoomToOccupancy(guestRoom))
        }
        // departureSelected must be non-null. The !! throws on the caller's thread, before the
        // coroutine is launched.
        recentSearchData.departureAirports =
            searchData.departureSelected?.toList()!!
        val destinationId: MutableList<Int> = ArrayList()
        // Ids that are not numbers are dropped without notice: {"12", "abc"} becomes [12].
        for (id in selectedDestinationId) {
            id.toIntOrNull()?.let { destinationId.add(it) }
        }
        recentSearchData.destinationIds = destinationId
        recentSearchData.duration = searchData.durationNightsSelected
        // leavingDateSelected is passed as its toString text, so a null date arrives as "null".
        recentSearchData.departureDate =
            DateUtils.convertDepartureDate(
                searchData.leavingDateSelected.toString()
            )
        recentSearchData.occupancies = guestRooms
        // Only type 1 is stored as "Beach". Every other type, including 4 and 5, is stored as
        // "City".
        if (currentHolidayType == 1) {
            recentSearchData.holidayType = "Beach"
        } else {
            recentSearchData.holidayType = "City"
        }
        recentSearchData.searchUrl = searchUrl
        addRecentSearchAPIModel.recentSearchData = recentSearchData
        addRecentSearchAPIModel.dateTime = DateUtils.getCurrentDateTimeForRecent()
        // Only ApiFailureException is caught and passed to the base handler. Any other exception
        // from the use case is not caught in this coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            // The bearer token is read from the "access_token" preference, with an empty token
            // when it is absent.
            try {
                (addRecentSearchUseCase.invoke(
                    addRecentSearchAPIModel, "Bearer " + (SharedPrefUtils.getPref("access_token", "") ?: "")
                ))
            } catch (ex: ApiFailureException) {
                handleBaseException {}
            }
        }

    }

    /**
     * Called by AirportsDetailManager through the ApiValidity interface. postValue makes this safe
     * to call from any thread.
     */
    override fun apiCallDone() {
        apiCallResult.postValue(APICallResult.SUCCESS)
    }

    override fun apiCallFailed() {
        apiCallResult.postValue(APICallResult.FAILURE)
    }

    /**
     * Passes this view model as the ApiValidity callback, then starts the departure schedule for
     * the same brand. Both run in that order inside one main-scope coroutine.
     */
    fun checkAndInitiateAirportDataApi(brand: String) {
        viewModelScope.launch {
            AirportsDetailManager.checkAndInitiateAirportDataApi(this@SmartSearchViewModel, brand)
            AirportsDetailManager.initDepartureSchedule(brand)
        }

    }

    /**
     * Merges the remote recent searches for one holiday type into the local history, keeps the
     * newest ten, and stores them locally and through setRecentSearchUseCase. Types other than 1
     * and 2 take no remote entries, but the local list is still filtered, sorted and trimmed.
     */
    fun getAPIForRecentSearch(currentHolidayType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val recentSearchAPIModels = getRecentSearchUseCase.invoke()
                val currentRecentSearchList: MutableList<SearchData> =
                    ArrayList(SearchDataManager.refreshAndGetSearchDataHistory())

                // Maps every remote entry, whatever its holiday type. Later this unfiltered list
                // decides which flagged local entries still exist remotely.
                val savedMyjet2Recent = recentSearchAPIModels?.mapToSearchDataList()

                // Holiday types are matched case-insensitively, so "beach", "Beach" and "BEACH"
                // are all kept for type 1.
                val allSearchData: MutableList<SearchData> = when (currentHolidayType) {
                    1 -> recentSearchAPIModels?.let { models ->
                        models.filter { model ->
                            model.recentSearchData?.holidayType.equals("beach", ignoreCase = true)
                        }.mapToSearchDataList()
                    } ?: emptyList()
                    2 -> recentSearchAPIModels?.let { models ->
                        models.filter { model ->
                            model.recentSearchData?.holidayType.equals("City", ignoreCase = true)
                        }.mapToSearchDataList()
                    } ?: emptyList()
                    else -> emptyList()
                }.toMutableList()

                // Remote entries are keyed with buildSearchKey in insertion order. When two remote
                // entries share a key, the later one replaces the earlier value.
                val mapAllSearchData: MutableMap<String, SearchData> =
                    allSearchData.associateByTo(LinkedHashMap<String, SearchData>(), { data ->
                        buildSearchKey(currentHolidayType, data)
                    }, { it })

                // When a local entry has the same key as a remote one, the local entry takes the
                // remote dateTime and the remote copy is dropped. With remote [A, B] and local
                // [A', C], where A' matches A, the merged list below is [B, A', C].
                for (searchData in currentRecentSearchList) {
                    val key = buildSearchKey(currentHolidayType, searchData)
                    if (mapAllSearchData[key] != null) {
                        val sameObj = mapAllSearchData[key]
                        searchData.dateTime = sameObj?.dateTime ?: ""
                        mapAllSearchData.remove(key)
                    }
                }

                // Remote entries that had no local match come first, followed by all local
                // entries. The sort below decides the final order.
                val mergedList: MutableList<SearchData> = mapAllSearchData.values.toMutableList()
                mergedList.addAll(currentRecentSearchList)
                currentRecentSearchList.clear()
                currentRecentSearchList.addAll(mergedList)

                // mapToSearchData sets the flag on every remote entry, so for type 2 this step
                // removes every remote-derived entry as well as any flagged local entry.
                if (currentHolidayType == 2) {
                    currentRecentSearchList.removeIf { it.isMyJet2Login }
                }
                // Collects flagged entries whose key is missing from the full remote list, so
                // searches no longer held remotely are removed from the merged history.
                val tempCurrentRecentSearchList: MutableList<SearchData> = ArrayList()
                for (searchData in currentRecentSearchList) {
                    if (searchData.isMyJet2Login && savedMyjet2Recent != null) {
                        var exists = false
                        for (myJetSearchData in savedMyjet2Recent) {
                            if (buildSearchKey(
                                    currentHolidayType, myJetSearchData
                                ) == buildSearchKey(currentHolidayType, searchData)
                            ) {
                                exists = true
                                break
                            }
                        }
                        if (!exists) tempCurrentRecentSearchList.add(searchData)
                    }
                }
                currentRecentSearchList.removeAll(tempCurrentRecentSearchList.toSet())
                // dateTime is compared as a string. The order is chronological only if the stored
                // format sorts lexically, and entries with an empty dateTime sort last.
                val sortedList: List<SearchData> = currentRecentSearchList.sortedByDescending { it.dateTime }
                    .take(10)
                // The trimmed list is saved only when the remote call returned a list. Completion
                // is still reported as true when it returned null.
                recentSearchAPIModels?.let {
                    setRecentSearchUseCase.invoke(sortedList, currentHolidayType)
                    SearchDataManager.setRecentSearchData(sortedList)
                }
                updateSearchCompleteState.postValue(true)
            } catch (ex: ApiFailureException) {
                updateSearchCompleteState.postValue(false)
            } catch (ex: Exception) {
                updateSearchCompleteState.postValue(false)
            }

        }

    }

    /**
     * Loading is posted on the caller's thread before the background fetch starts, so the UI can
     * show progress straight away.
     */
    fun getAdvanceSearchConfigData() {
        searchFilterModel.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val data: AdvanceBeachSearchFilter? = advanceSearchUseCase.invoke()
            data?.let {
                val searchFilterGroupList = ArrayList<SearchFilterGroup>()
                // Always builds four groups in a fixed order: board basis and our rating as
                // checkbox groups, then the next rating group and sort order as radio groups. A
                // missing section still produces a group, with an empty title, an empty key and no
                // items.
                searchFilterGroupList.add(
                    SearchFilterGroup(
                        it.boardBasis?.title ?: "", GroupSelection.CHECKBOX_GROUP,
                        it.boardBasis?.keyUrl ?: "",
                        mapFilterList(it.boardBasis?.itemList)
                    )
                )
                searchFilterGroupList.add(
                    SearchFilterGroup(
                        it.ourRating?.title ?: "",GroupSelection.CHECKBOX_GROUP,
                        it.ourRating?.keyUrl ?: "",
                        mapFilterList(it.ourRating?.itemList)
                    )
                )
                searchFilterGroupList.add(
                    SearchFilterGroup(
                        it.tripAdvisorRating?.title ?: "", GroupSelection.RADIO_GROUP,
                        it.tripAdvisorRating?.keyUrl ?: "",
                        mapFilterList(it.tripAdvisorRating?.itemList)
                    )
                )
                searchFilterGroupList.add(
                    SearchFilterGroup(
                        it.sortBy?.title ?: "", GroupSelection.RADIO_GROUP,
                        it.sortBy?.keyUrl ?: "",
                        mapFilterList(it.sortBy?.itemList)
                    )
                )
                searchFilterModel.postValue(Resource.Success(SearchFilterModel(searchFilterGroupList)))
            }
        }
    }


    /**
     * Builds a destination model from a set of airport codes by scanning every top-level
     * destination for second-level entries whose airport code is in the set. For each match it
     * adds the parent, the region and all of the region's resorts.
     */
    suspend fun getCustomDestinationModel(destinationCodeMap: HashSet<String>): CustomDestinationModel {
        val destinationModel = CustomDestinationModel()
        destinationModel.airportCodeGroup = destinationCodeMap
        // The destination data is loaded first when the theme has a brand. themeHolidayType is
        // filled by postValue in handleTheme, so it may still be null right after a theme change.
        themeHolidayType.value?.brandName?.let { AirportsDetailManager.initDestinationData(it) }
        AirportsDetailManager.getAllDestination()?.let {
            if (it.isNotEmpty()) {
                for (data in it) {
                    if (data.destinations.isNotEmpty()) {
                        for (regionData in data.destinations) {
                            if (destinationModel.airportCodeGroup.contains(regionData.airportCode)) {
                                destinationModel.destinationGroup.add(data.name)
                                destinationModel.destinationCodeHashMap[regionData.airportCode] =
                                    regionData.name
                                destinationModel.regionGroup.add(regionData.name)
                                regionData.destinations.forEach { resortData ->
                                    destinationModel.resortGroup.add(resortData.name)
                                }
                            }
                        }
                    }
                }
            }
        }
        return destinationModel
    }

    /**
     * Builds one analytics record per filter group, in the same order as searchFilterGroupList.
     */
    fun getFilterDataForFindMyHolidayClickEvent(
        context: Context?,
        searchFilterModel: SearchFilterModel
    ): ArrayList<FilterAnalyticsModel> {

        val filterAnalyticsModelList = arrayListOf<FilterAnalyticsModel>()
        // The header is lowercased and its spaces are replaced with underscores, so "Board Basis"
        // becomes "board_basis". This text is also formatted into the count key string resource.
        searchFilterModel.searchFilterGroupList.forEachIndexed { index, searchFilterGroup ->

            val groupHeader = searchFilterGroup.groupHeader.lowercase().replace(" ", "_")
            val selectedItems =
                searchFilterGroup.searchFilterItemList.filter { searchFilterItemData ->
                    searchFilterItemData.isSelected
                }

            // Selected items are joined with "|" by their analytics text. When nothing is selected
            // the value is null, and toString below turns it into the text "null".
            val itemsSelected = if (selectedItems.isNotEmpty()) selectedItems.joinToString(separator = "|") {
                it.analyticsText
            } else null

            // Only checkbox groups report a count. Radio groups report -1 whatever is selected,
            // and with no Context the count key is empty.
            val countItemsSelected =
                if (searchFilterGroup.groupSelectionType == GroupSelection.CHECKBOX_GROUP) selectedItems.size else -1
            filterAnalyticsModelList.add(
                FilterAnalyticsModel(
                    keyHeader = groupHeader,
                    keyCountHeader = context?.getString(
                        R.string.search_filter_count,
                        groupHeader
                    ) ?: "",
                    filterValues = itemsSelected.toString(),
                    count = countItemsSelected
                )
            )
        }
        return filterAnalyticsModelList
    }

    /**
     * Type 4 posts flexibleSearchIE and type 5 posts flexibleSearchVibe. Every other type,
     * including 1 and 2, gets the general flexibleSearch config.
     */
    fun getFlexibleSearchData(currentHolidayType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val configAndroid = featureConfigUseCase.invoke()
            when (currentHolidayType) {
                4 -> flexibleSearchModel?.postValue(
                    configAndroid.flexibleSearchIE
                )

                5 -> flexibleSearchModel?.postValue(
                    configAndroid.flexibleSearchVibe
                )

                else -> flexibleSearchModel?.postValue(
                    configAndroid.flexibleSearch
                )
            }
        }
    }

    /**
     * Builds a SearchData from the user's picks. The departure codes are also used to collect
     * every arrival airport that the selected departures serve.
     */
    fun getHolidaySearchData(
        departureCodeMap: HashSet<String>,
        departureNameMap: HashSet<String>,
        customDestinationModel: CustomDestinationModel,
        startDate: LocalDate?,
        endDate: LocalDate?,
        urlStringCrossSell: String,
        guestRm: ArrayList<GuestRoom>,
    ): SearchData {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val searchData = SearchData()
        searchData.departureSelected = departureCodeMap
        searchData.departureSelectedName = departureNameMap
        searchData.leavingDateSelected = startDate
        // Each date's ISO text is parsed and re-formatted with yyyy-MM-dd before
        // DateUtils.getDateDiff works out the nights, for example 2 to 9 of a month gives 7. Both
        // dates must be non-null, because parsing the text "null" throws ParseException.
        searchData.durationNightsSelected =
            DateUtils.getDateDiff(sdf, sdf.parse(startDate.toString())?.let { sdf.format(it) }, sdf.parse(endDate.toString())?.let { sdf.format(it) }).toInt()
        searchData.guestParams = urlStringCrossSell
        searchData.guestRooms = guestRm
        searchData.destinationSelected = customDestinationModel
        // A departure matches only when the stored code equals the schedule's code in upper case.
        // When relatedDestinationCodes is null, the arrivals are skipped.
        if (AirportsDetailManager.getAllDeparture().isNotEmpty()) {
            for (dep in AirportsDetailManager.getAllDeparture()) {
                if (searchData.departureSelected?.contains(dep.departureAirport.uppercase()) == true)
                    searchData.relatedDestinationCodes?.addAll(dep.arrivalAirports)
            }
        }
        return searchData
    }

    fun getKSPData(): CarouselContent? {
        return CarouselProvider.getAllKSPFromConfig()
    }

    /**
     * Returns null when no repository was injected, as distinct from 0 bookings.
     */
    fun getBookingCount(): Int? {
        return this.bookingProviderRepository?.allBooking?.size
    }

    fun getLatestBooking(): SingleAppBooking? {
        return this.bookingProviderRepository?.getLatestHolidayBooking()
    }

    /**
     * Counts selected items in all groups except the one whose URL key is "sortorder". For
     * example, two board-basis picks plus one sort pick give 2.
     */
    fun getSelectedFilterCount(searchFilterGroupList: ArrayList<SearchFilterGroup>): Int {
        var selectedFilterItemList = 0
        searchFilterGroupList.forEach { groupItem ->
            groupItem.searchFilterItemList.filter { it.isSelected && groupItem.groupUrlKey != "sortorder" }.let { selectedItemList ->
                selectedFilterItemList += selectedItemList.size
            }
        }
        return selectedFilterItemList
    }

    /**
     * Posts asynchronously. getCustomDestinationModel reads this value to choose the brand for
     * destination data.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        this.themeHolidayType.postValue(holidayType)
    }

    fun resetDeepLink() {
        deepLink.postValue("")
    }

    /**
     * Builds a hotel deep link from the current search in SearchDataManager. departureSelected and
     * guestParams must be non-null there, or the !! throws.
     */
    private fun getHotelLink(isFlexibleSearchEligible: Boolean, brand: String): String {
        val recentSearchData = SearchDataManager.recentSearchData
        val airportIds = SearchUtils.formatIDsForDeepLink(
            AirportsDetailManager.getSelectedAirportIds(recentSearchData.departureSelected!!, brand)
        )
        val date = SearchAnalyticsUtils.formatDate(recentSearchData.leavingDateSelected.toString())
        val duration = recentSearchData.durationNightsSelected
        val occupancy = recentSearchData.guestParams!!
        val url = SearchDataManager.recentSearchData.destinationHotelSelected?.url
        val flexibleDays = SearchDataManager.recentSearchData.flexibleDays
        // With flexibleDays 3 the result ends in "&duration=7&occupancy=…&flexi=3". When the
        // search is not eligible, the flexi parameter is left out, even if days are set.
        return if (isFlexibleSearchEligible) {
            "$url?airport=$airportIds&date=$date&duration=$duration&occupancy=$occupancy&flexi=$flexibleDays"
        } else {
            "$url?airport=$airportIds&date=$date&duration=$duration&occupancy=$occupancy"
        }
    }

    /**
     * Resolves the search into a deep link that is posted to deepLinkLiveData. A selected hotel
     * takes precedence; otherwise a flights URL is built and resolved through webViewRepo.
     */
    fun searchHolidayApiCall(
        departureId: String,
        destinationId: String,
        occupancy: String,
        duration: Int,
        departureDate: String,
        brand: String,
        isFlexibleSearchEligible: Boolean = false
    ) {
        viewModelScope.launch {
            // In the hotel case the link is built locally and no network call is made, so the
            // other arguments are ignored.
            if (SearchDataManager.recentSearchData.destinationHotelSelected != null) {
                deepLink.postValue(getHotelLink(isFlexibleSearchEligible, brand))
                return@launch
            }
            // The flexi parameter is added only when the caller is eligible and the current
            // flexible config enables it. With flexiDays 3 it is "&flexi=3".
            val strFlexibleSearch =
                if (isFlexibleSearchEligible && flexibleSearchModel?.value?.isFlexiDateEnabled == true) "&flexi=${
                    flexibleSearchModel?.value?.flexiDays ?: 0
                }" else ""
            // The brand is used as the link host's subdomain. The destination is upper-cased and
            // all spaces are removed from the occupancy text.
            val url =
                "https://${brand}.page.link/flights?flighttype=single&from=${departureId}&to=${
                    destinationId.uppercase()
                }&adult=${occupancy.replace(" ", "")}&depart=$departureDate&nights=$duration${strFlexibleSearch}"
            // Success posts the resolved response and Failure posts its error message, both into
            // deepLink, so observers receive the error text on the same stream. Other states, such
            // as loading, post nothing.
            webViewRepo.getHolidaySearchUrl(url, flexibleSearchModel?.value?.isFlexiDateEnabled ?: false)
                .collectLatest {
                    when (it) {
                        is WebResource.Success -> {
                            deepLink.postValue(it.response.toString())
                        }

                        is WebResource.Failure -> {
                            deepLink.postValue(it.errorMessage)
                        }

                        else -> {}
                    }
                }

        }
    }

    fun setAPICallStatusUpdate() {
        apiCallResult.postValue(APICallResult.RESET)
    }

    /**
     * Works out how many destinations are chosen and posts a singular or plural label to
     * toFieldLiveData.
     */
    fun setToField(
        destinations: HashSet<String>,
        regions: HashSet<String>,
        resorts: HashSet<String>,
        brand: String = "Jet2holidays",
        isHotelSelected: Boolean = false,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // When a hotel is selected, the count comes from resolving the selections through
            // AirportsDetailManager for the brand. Otherwise it is the plain sum of the three set
            // sizes.
            val count = if (isHotelSelected) {
                AirportsDetailManager.getAllSelectedDestination(
                    regions.toList(),
                    resorts.toList(),
                    destinations.toList(), brand,
                ).size
            } else {
                regions.size + resorts.size + destinations.size
            }
            // A count of 1 gives "1 destination" and 3 gives "3 destinations". 0 is also plural:
            // "0 destinations".
            toField.postValue(
                Pair<String, Boolean>(
                    if (count == 1) "$count destination" else "$count destinations",
                    true
                )
            )
        }
    }

    /**
     * Each item takes its list index as its id and always starts unselected. Missing icons become
     * empty strings, and a null list gives an empty result.
     */
    fun mapFilterList(itemList: List<FilterItem>?): ArrayList<SearchFilterItemData> {
        val filterItem = arrayListOf<SearchFilterItemData>()
        itemList?.forEachIndexed { index, item ->
            filterItem.add(
                SearchFilterItemData(
                    index,
                    item.icon.orEmpty(),
                    item.whiteIcon.orEmpty(),
                    item.text,
                    item.value,
                    false,
                    item.accessibility_text,
                    item.accessibility_remove_text,
                    item.analytics_text, item.analytics_remove_text
                )
            )
        }
        return filterItem
    }

    /**
     * Copies the adults, the child ages as an ArrayList and the infant count into an Occupancies,
     * with a first argument of 0.
     */
    fun mapGuestRoomToOccupancy(guestRoom: GuestRoom): Occupancies {
        return Occupancies(0, guestRoom.adults, guestRoom.childages.toCollection(
            ArrayList()
        ), guestRoom.getInfantCount())
    }

    /**
     * Rebuilds a GuestRoom from an API occupancy. When the adult count is missing it defaults to
     * 2, and each child age is cast to Int.
     */
    fun mapOccupancyToGuestRoom(occupancy: Occupancies): GuestRoom {
        val guestRoom = GuestRoom(occupancy.adults ?: 2).apply {
            this.childages = occupancy.childAges.map { it as Int }.toIntArray()
            occupancy.infants.apply {
                // Each infant is added as an extra child whose last age is set to 1. childAges [5]
                // with 1 infant gives childages [5, 1].
                repeat(this?.toInt() ?: 0) {
                    addChild()
                    setChildAge(childages.size - 1, 1)
                }
            }
        }
        return guestRoom
    }

    /**
     * Turns a remote recent search back into a SearchData by resolving its airport codes and
     * destination ids against the loaded airport, departure and destination data. The result is
     * always flagged with isMyJet2Login, which getAPIForRecentSearch relies on.
     */
    fun RecentSearchAPIModel.mapToSearchData(): SearchData {
        val searchData = SearchData()
        searchData.updatedAt =
            dateTime?.let { DateUtils.convertDateTimeToMillis(it) } ?: 0L
        searchData.dateTime = dateTime ?: ""
        val airports = AirportsDetailManager.getAllAirport()
        // departureAirports must be present, or the !! throws. Codes are stored in lower case, and
        // names are added only for codes that exist in the airport JSON in upper case.
        recentSearchData?.departureAirports!!.forEach { airportCode ->
            searchData.departureSelected?.add(airportCode.lowercase())
            if (airports.has(airportCode.uppercase()))
                searchData.departureSelectedName?.add(
                    airports.get(airportCode.uppercase()).asJsonObject.get("name").asString
                )
        }

        // Adds every arrival airport served by each listed departure, using a case-insensitive
        // match on the code.
        AirportsDetailManager.getAllDeparture().forEach { departureObj ->
            recentSearchData?.departureAirports?.forEach { apiCode ->
                if (apiCode.uppercase() == departureObj.departureAirport.uppercase())
                    searchData.relatedDestinationCodes?.addAll(departureObj.arrivalAirports)
            }
        }

        val d = AirportsDetailManager.getAllDestination()
        val searchCodes = recentSearchData?.destinationIds ?: listOf()
        val destinationCodes = ArrayList<Int>()
        val tempDestinationModel = CustomDestinationModel()

        // Maps matched ids to (name, regionType). A matched top-level id brings in all of its
        // children and grandchildren. A matched second-level id brings in only itself. A matched
        // leaf brings in itself and also adds its second-level parent to the model.
        val regionAirportCodeList = d?.let { listOfDestination ->
            val idToLocation = mutableMapOf<Int, Pair<String?, String?>>()
            listOfDestination.forEach { destination ->
                if (searchCodes.contains(destination.id)) {
                    destination.destinations.forEach {
                        idToLocation[it.id] = Pair(it.name, it.regionType)
                        it.destinations.forEach { innerDest ->
                            idToLocation[innerDest.id] = (Pair(innerDest.name, innerDest.regionType))
                        }
                    }
                } else {
                    destination.destinations.forEach { subDest ->
                        if (searchCodes.contains(subDest.id)) {
                            idToLocation[subDest.id] = (Pair(subDest.name, subDest.regionType))
                        } else {
                            subDest.destinations.forEach { leaf ->
                                if (searchCodes.contains(leaf.id)) {
                                    idToLocation[leaf.id] = (Pair(leaf.name, leaf.regionType))
                                    addDestinationToModel(tempDestinationModel, subDest, destination)
                                }

                            }
                        }
                    }
                }
            }
            idToLocation
        }

        // regionType decides where each name goes: "area" names go to regionGroup and their ids
        // are kept for expansion below, "resort" names go to resortGroup, and "region" names go to
        // destinationGroup. Other types are ignored.
        regionAirportCodeList?.forEach {
            when (it.value.second?.lowercase()) {
                "area" -> {
                    tempDestinationModel.regionGroup.add(it.value.first ?: "")
                    destinationCodes.add(it.key)
                }

                "resort" -> tempDestinationModel.resortGroup.add(it.value.first ?: "")
                "region" -> tempDestinationModel.destinationGroup.add(
                    it.value.first ?: ""
                )
            }
        }
        // Each "area" id found above is expanded like a user pick: its parent and umbrella entries
        // are added, followed by all of its resort names.
        d?.let {
            if (it.isNotEmpty()) {
                for (destination in it) {
                    val region =
                        destination.destinations.filter { dest -> destinationCodes.contains(dest.id) }
                    if (region.isNotEmpty()) {
                        region.forEach { data ->
                            addDestinationToModel(tempDestinationModel, data, destination)
                            tempDestinationModel.resortGroup.addAll(data.destinations.map { it.name })
                        }
                    }
                }
            }
        }
        // Shares the filter groups of the current search instead of restoring any from the remote
        // record.
        searchData.searchFilterGroupList = SearchDataManager.recentSearchData.searchFilterGroupList
        // A missing duration becomes -1.
        searchData.durationNightsSelected = recentSearchData?.duration ?: -1
        searchData.isMyJet2Login = true
        searchData.leavingDateSelected = recentSearchData?.departureDate?.let {
            LocalDate.parse(
                DateUtils.convertRecentSearchDepartureDate(
                    it
                )
            )
        }
        searchData.destinationSelected = tempDestinationModel
        // occupancies must be present, because the cast of a null result to ArrayList throws.
        searchData.guestRooms =
            recentSearchData?.occupancies?.mapTo(ArrayList()) {
                mapOccupancyToGuestRoom(
                    it
                )
            } as ArrayList<GuestRoom>
        searchData.guestParams = SearchUtils.getRoomsURLString(searchData.guestRooms)
        val tempUrl = recentSearchData?.searchUrl
        val uri = tempUrl?.let { Uri.parse(it) }

        // The flexi query parameter sets the flexible state: "?flexi=3" gives checked with 3 days,
        // and a missing or non-numeric value gives unchecked with 0.
        val flexi = uri?.getQueryParameter("flexi")
        val flexibleDays = flexi?.toIntOrNull() ?: 0

        if (flexibleDays > 0) {
            searchData.isFlexibleSearchChecked = true
            searchData.flexibleDays = flexibleDays
        } else {
            searchData.isFlexibleSearchChecked = false
            searchData.flexibleDays = flexibleDays
        }

        // Beach maps to "1" and City to "2", ignoring case. Any other type leaves
        // allDestinationType unchanged.
        if (recentSearchData?.holidayType.equals("beach", ignoreCase = true)) {
            searchData.allDestinationType = "1"
        } else if (recentSearchData?.holidayType.equals("City", ignoreCase = true)) {
            searchData.allDestinationType = "2"
        }
        return searchData
    }

    /**
     * Keeps the input order, one SearchData per model.
     */
    fun List<RecentSearchAPIModel>.mapToSearchDataList(): List<SearchData> {
        return map {
            it.mapToSearchData()
        }
    }

    /**
     * Resets the stored cross-sell data for the given holiday type by writing an empty
     * CrossSellData under that type's preference key. Any other or null type uses the else
     * branch's key.
     */
    fun removeCrossSellData(holidayType: HolidayType?) {
        val key: String = when (holidayType) {
            is HolidayType.Beach -> "holiday_recent_search_url"
            is HolidayType.CityBreak -> "city_break_recent_search_url"
            is HolidayType.IndulgentEscapes -> "ie_recent_search_url"
            is HolidayType.Vibe -> "vibe_recent_search_url"
            is HolidayType.Flight -> "flight_recent_search_url"
            else -> ""
        }
        SharedPrefUtils.putPref(key, CrossSellData())
    }

    // Written from SmartSearchFragment's calls (members of another version of this view model).
    fun updateRecentSearch(searchData: SearchData) {
        // SearchDataManager holds the shared local history that getAPIForRecentSearch later merges
        // with the remote list.
        SearchDataManager.updateRecentSearch(searchData)
    }

    /**
     * Provides the flight-data entry point from AirportsDetailManager, the same source used for
     * the departure schedule.
     */
    fun getDepartureScheduleRepository(): SearchFlightData =
        AirportsDetailManager.searchFlightDataEntryPoint.searchFlightData()

    /** Nothing in the tree reads a populated-search count, so none is kept. */
    fun incrementPopulatedSearchCount(isCrossSellPopUp: Boolean) {
    }

    /** Only logged by its caller; the tree defines no access groups, so it is the brand searched. */
    fun getAccessGroupForAnalytics(context: Context, brand: String): String = brand
}
