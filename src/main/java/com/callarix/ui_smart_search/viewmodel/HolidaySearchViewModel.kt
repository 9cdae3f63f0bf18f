/*
 * Backs the holiday smart-search panel. It turns user choices into display text for the From, To,
 * Leaving, Nights, Guests and filter fields, checks that each field is filled in, and builds the
 * search deep link either from a selected hotel or through GetHolidaySearchURLUseCase. Much of its
 * input comes from shared singletons such as SearchDataManager, AirportsDetailManager,
 * FlightSearchDataManager and SharedPrefUtils, so results depend on those being loaded first.
 * Airport data arrives through the ApiValidity callbacks, which then start the filter and
 * flexible-search config loads. It also merges remote recent searches with local history, turns
 * flight searches into holiday searches for cross-sell, and exposes loader, shimmer, voucher and
 * KSP state through LiveData and StateFlow.
 */
package com.callarix.ui_smart_search.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.AJOVoucherCallBack
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_common_models.AJOVoucherResponse
import com.callarix.block_common_models.AdvanceBeachSearchFilter
import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.FilterItem
import com.callarix.block_common_models.FlexibleSearchConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_models.cross_sell.CrossSellEventPOJO
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.HomepageKSPItem
import com.callarix.block_common_models.single_app.SmartSearchKSPConfig
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_flight_search_provider.models.SearchData as FlightSearchData
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.domain.GetHolidaySearchURLUseCase
import com.callarix.ui_smart_search.domain.GetRecentSearchAPIUseCase
import com.callarix.ui_smart_search.domain.SetMyJet2RecentSearchData
import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.model.FilterAnalyticsModel
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.model.SmartSearchErrorUIState
import com.callarix.ui_smart_search.model.SmartSearchUIState
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.activity.GuestModalActivity
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import com.callarix.ui_smart_search.usecase.FeatureConfigDataUsecase
import com.callarix.ui_smart_search.usecase.SingleToSingleFlexibleSearchUseCase
import com.callarix.ui_smart_search.util.APICallResult
import com.callarix.ui_smart_search.util.SearchAnalyticsUtils
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_webviewkit.domain.GetAdvanceSearchUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import java.sql.Date as SqlDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Implements AirportsDetailManager.ApiValidity, so the airport loader started in
 * checkAndInitiateAirportDataApi reports back through apiCallDone and apiCallFailed. Most
 * UI-facing values are held in private mutable holders and handed out through getter methods.
 */
@HiltViewModel
class HolidaySearchViewModel @Inject constructor(
    private val getHolidaySearchURLUseCase: GetHolidaySearchURLUseCase,
    private val getAdvanceSearchUseCases: GetAdvanceSearchUseCase,
    private val getRecentSearchAPIUseCase: GetRecentSearchAPIUseCase,
    private val setRecentSearchAPIUseCase: SetMyJet2RecentSearchData,
    private val featureConfigDataUseCase: FeatureConfigDataUsecase,
    private val singleToSingleFlexibleSearchUseCase: SingleToSingleFlexibleSearchUseCase
) : BaseViewModel(), AirportsDetailManager.ApiValidity {

    /**
     * Field-injected after construction, so it is only usable once injection has run.
     * mapRecentSearchModels reads departure schedules from it, while processEditSearchEventData
     * uses the database passed to it instead.
     */
    @Inject
    lateinit var jet2DB: Jet2DB

    // region LiveData
    private val apiCallResultLiveData: MutableLiveData<APICallResult> = MutableLiveData(
        APICallResult.RESET
    )
    /**
     * Drives the busy dialog. searchHolidayApiCall sets it true while a deep link is built and
     * false once the link has been posted.
     */
    private val busyDialogStateFlow = MutableStateFlow(false)
    /**
     * Shimmer on the brand panel. It is turned on when airport data is requested and off when the
     * airport load fails or when the recent-search sync finishes.
     */
    private val shimmerStateFlow = MutableStateFlow(false)
    /**
     * Snapshot for the UI. Each field setter writes a copy of smartSearchUIState here, so
     * collectors hold an object that later in-place edits of the working copy do not change.
     */
    private val searchFieldStateFlow = MutableStateFlow(SmartSearchUIState())
    /**
     * At most one field is flagged at a time, because checkErrorValidation stops at the first
     * field that still shows a "Choose" prompt.
     */
    private val searchFieldErrorStateFlow = MutableStateFlow(SmartSearchErrorUIState())
    /**
     * Working copy of the field texts. The setters change it in place and checkErrorValidation
     * reads it, so it must stay in step with what was last emitted.
     */
    private var smartSearchUIState = SmartSearchUIState()
    private val kspConfigFlow: MutableStateFlow<SmartSearchKSPConfig?> = MutableStateFlow(null)
    /**
     * Same flow object as kspConfigFlow, exposed read-only through getKspData.
     */
    private val kspData = kspConfigFlow
    /**
     * Holds Loading while the advance-search filter config is fetched. It then holds Success with
     * the mapped groups, or a model set directly by setSearchFilterModel.
     */
    private val searchFilterModelLiveData: MutableLiveData<Resource<SearchFilterModel>> = MutableLiveData()
    /**
     * Carries the search URL to open. resetDeepLink replaces the last link by posting an empty
     * string.
     */
    private val deepLinkLiveData = MutableLiveData<String>()
    /**
     * Recent search count as text. It starts at "0" until setRecentSearchCount reads the history
     * size.
     */
    private val recentSearchCount = MutableStateFlow("0")
    /**
     * Result of the remote recent-search sync: true when the list was fetched and merged, false
     * when the user is logged out or the fetch threw.
     */
    private val updateSearchCompleteMutable = MutableLiveData<Boolean>()
    private val updateSearchComplete: LiveData<Boolean> = updateSearchCompleteMutable
    /**
     * Emits the search rebuilt from an edit-search event after its available durations have been
     * recomputed.
     */
    private val editSearchEventMutable = MutableLiveData<SearchData>()
    private val editSearchEventData: LiveData<SearchData> = editSearchEventMutable
    /**
     * Nullable holder that starts with an empty config. setFlexibleSearchModel can swap or clear
     * it, and once it is cleared getFlexibleSearchData posts nothing.
     */
    private var flexibleSearchModel: MutableLiveData<FlexibleSearchConfig>? =
        MutableLiveData(FlexibleSearchConfig("", false, 0))
    /**
     * Set to true by checkForSameRecentSearch when a cross-sell search equals the current recent
     * search. Only setSameRecentSearch sets it back.
     */
    private var sameRecentSearch = false
    /**
     * Receives the holiday search built from flight data. setCrossSellSearchData replaces the
     * whole holder, so observers must attach to the current one.
     */
    private var crossSellSearchData: MutableLiveData<SearchData> = MutableLiveData()
    /**
     * Search the user tapped in recent history. makeUrlFromSearchFilter resets it to an empty
     * SearchData after building a URL.
     */
    private var searchDataOnTapRecentSearch: SearchData = SearchData()
    /**
     * The setters turn null input into an empty SearchData, so the getters never return null.
     */
    private var searchDataToBeDelete: SearchData = SearchData()

    /**
     * Latest AJO voucher response and its response status received from Adobe.
     */
    private var ajoVoucherData: MutableStateFlow<AJOVoucherResponse?> = MutableStateFlow(null)
    /**
     * Stays at RESPONSE_UNKNOWN until the first voucher callback arrives.
     */
    private var ajoVoucherErrorStatus: MutableStateFlow<AdobeResponseStatus> = MutableStateFlow(AdobeResponseStatus.RESPONSE_UNKNOWN)

    // endregion LiveData

    fun getEditSearchEventData(): LiveData<SearchData> = editSearchEventData

    fun getAjoVoucherData(): MutableStateFlow<AJOVoucherResponse?> = ajoVoucherData
    /**
     * Replaces the flow object itself rather than its value. Anything already collecting the old
     * flow no longer sees updates that getAJOVoucherResponse writes afterwards.
     */
    fun setAjoVoucherData(data: MutableStateFlow<AJOVoucherResponse?> ) {
        ajoVoucherData = data
    }

    fun getAjoVoucherErrorStatus(): MutableStateFlow<AdobeResponseStatus> = ajoVoucherErrorStatus

    /**
     * Like setAjoVoucherData, it swaps the flow object, so collectors must read it again through
     * the getter.
     */
    fun setAjoVoucherErrorStatus(data: MutableStateFlow<AdobeResponseStatus>) {
        ajoVoucherErrorStatus = data
    }


    /**
     * Requests the AJO voucher data through the mbox wrapper and publishes the result.
     */
    fun getAJOVoucherResponse() {
        (AdobeMboxWrapper.requestAJOVoucherData(object :
            AJOVoucherCallBack {
            // Launching into viewModelScope moves the two writes onto that scope whatever thread
            // invokes the callback. The response is stored before the status, so a collector
            // reacting to the status can read the matching response.
            override fun onVoucherData(voucherDataResponse: AJOVoucherResponse?, errorStatus: AdobeResponseStatus) {
                viewModelScope.launch {
                    ajoVoucherData.update {
                        voucherDataResponse
                    }
                    ajoVoucherErrorStatus.value = errorStatus
                }
            }
        }))
    }

    fun setSearchDataOnTapRecentSearch(holidaySearchData: SearchData?) {
        searchDataOnTapRecentSearch = holidaySearchData ?: SearchData()
    }

    fun setSearchDataToBeDelete(holidaySearchData: SearchData?) {
        searchDataToBeDelete = holidaySearchData ?: SearchData()
    }

    fun getFlexibleSearchModel(): MutableLiveData<FlexibleSearchConfig>? {
        return flexibleSearchModel
    }

    fun setFlexibleSearchModel(flexibleSearchModel: MutableLiveData<FlexibleSearchConfig>?) {
        this.flexibleSearchModel = flexibleSearchModel
    }

    fun getCrossSellSearchData(): MutableLiveData<SearchData> {
        return crossSellSearchData
    }

    fun setCrossSellSearchData(liveData: MutableLiveData<SearchData>) {
        crossSellSearchData = liveData
    }

    fun getSearchDataOnTapRecentSearch(): SearchData {
        return searchDataOnTapRecentSearch
    }

    fun getSearchDataToBeDelete(): SearchData {
        return searchDataToBeDelete
    }



    companion object {
        /**
         * Records one level-1 node and its parent in the model: the level-1 airport code, a
         * code-to-name entry, its holiday type and its name as a region, then the parent's name as
         * a destination followed by catch-all labels. Example: a level-1 node of type "Beach" adds
         * its parent name, "All beach destinations" and "All destinations" to destinationGroup.
         * Any type other than Beach or City adds only the parent name and "All destinations".
         */
        fun addDestinationToModel(
            model: CustomDestinationModel,
            level1: DestinationLevel1,
            destination: Destination
        ) {
            model.airportCodeGroup.add(level1.airportCode)
            model.destinationCodeHashMap[level1.airportCode] = level1.name
            model.holidayTypesGroup[level1.name] = level1.holidayType
            model.regionGroup.add(level1.name)
            model.destinationGroup.add(destination.name)
            when (level1.holidayType) {
                "Beach" -> {
                    model.destinationGroup.add("All beach destinations")
                }

                "City" -> {
                    model.destinationGroup.add("All city destinations")
                }

                else -> {}
            }
            model.destinationGroup.add("All destinations")
        }

        // Key used to recognise the same search in the local and the myJet2 history
        private fun buildSearchKey(currentHolidayType: Int, searchData: SearchData): String {
            // For city searches every "All ..." entry is left out of the key; the passed search
            // keeps its destinationGroup. Beach keys keep those entries.
            val destinationSelected = searchData.destinationSelected
            val destinationGroup = if (currentHolidayType == 2) {
                destinationSelected.destinationGroup.filterNot { it.startsWith("All ") }
            } else destinationSelected.destinationGroup
            // Each part contributes its toString text, and the parts are joined with "|" plus a
            // trailing "|". Lists are sorted first, so the same selections in a different order
            // give the same key. A null related-codes or departure list prints as "null" and only
            // matches another null. Example: a beach search with destinations ["Spain", "All
            // destinations"] gives "[All destinations, Spain]" as its first part.
            return listOf(
                destinationGroup.sorted(),
                destinationSelected.regionGroup.sorted(),
                destinationSelected.resortGroup.sorted(),
                destinationSelected.airportCodeGroup.sorted(),
                destinationSelected.destinationCodeHashMap,
                destinationSelected.holidayTypesGroup,
                searchData.relatedDestinationCodes?.sorted(),
                searchData.departureSelected?.sorted(),
                searchData.durationNightsSelected,
                searchData.leavingDurationSelected,
                searchData.leavingDateSelected,
                searchData.guestParams
            ).joinToString("|") + "|"
        }
    }

    /**
     * Exact, case-sensitive match. Only "AVAILABLE" and "SELECTED" map to their own states; every
     * other string, such as "available" in lower case, becomes UNAVAILABLE.
     */
    fun getFCPLeavingDateStatus(status: String): FCPCalendarStates = when (status) {
        "AVAILABLE" -> FCPCalendarStates.AVAILABLE
        "SELECTED" -> FCPCalendarStates.SELECTED
        else -> FCPCalendarStates.UNAVAILABLE
    }

    /**
     * Builds the link for the current search and posts it to deepLinkLiveData. When the recent
     * search has a hotel selected, getHotelLink builds the link from
     * SearchDataManager.recentSearchData and uses only brand and the flexible flag from these
     * parameters. Otherwise every parameter goes to GetHolidaySearchURLUseCase.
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
            // The busy flag wraps the work inside the coroutine, so it turns off only after the
            // link has been posted.
            setBusyDialog(true)
            val deepLink = if (SearchDataManager.recentSearchData.destinationHotelSelected != null) {
                getHotelLink(isFlexibleSearchEligible, brand)
            } else {
                getHolidaySearchURLUseCase.invoke(
                    departureId,
                    destinationId,
                    occupancy,
                    duration,
                    departureDate,
                    brand,
                    isFlexibleSearchEligible
                )
            }
            deepLinkLiveData.postValue(deepLink)
            setBusyDialog(false)
        }
    }

    fun setBusyDialog(isLoaderVisible: Boolean) {
        busyDialogStateFlow.value = isLoaderVisible
    }

    fun setBrandPanelShimmer(isShimmerVisible: Boolean) {
        shimmerStateFlow.value = isShimmerVisible
    }

    /**
     * Called by AirportsDetailManager when airport data is ready. It posts SUCCESS and, for
     * holiday type 1, loads the filter config. The flexible-search config is refreshed only when
     * the cache-expired preference is set, and that flag is cleared right after the refresh is
     * launched, so the refresh runs once per expiry.
     */
    override fun apiCallDone() {
        apiCallResultLiveData.postValue(APICallResult.SUCCESS)
        if (SearchDataManager.currentHolidayType == 1) {
            getAdvanceSearchConfigData()
            if (SharedPrefUtils.getPref("is_resource_api_cache_expired", false)) {
                callSingleToSingleFlexibleSearchConfig()
                SharedPrefUtils.putPref("is_resource_api_cache_expired", false)
            }
        }
    }

    /**
     * Failure path. It stops the shimmer that checkAndInitiateAirportDataApi turned on and posts
     * FAILURE.
     */
    override fun apiCallFailed() {
        setBrandPanelShimmer(false)
        apiCallResultLiveData.postValue(APICallResult.FAILURE)
    }

    /**
     * Empty: theme changes have no effect on this model.
     */
    override fun handleTheme(holidayType: HolidayType?) {}

    /**
     * Runs on the IO dispatcher. The use case handles its own result and nothing is published
     * here.
     */
    fun callSingleToSingleFlexibleSearchConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            singleToSingleFlexibleSearchUseCase.invoke()
        }
    }

    /**
     * Starts the shimmer on the caller's thread. Then, on IO, it asks AirportsDetailManager to
     * check and load airport data with this model as the ApiValidity callback, and afterwards
     * starts the departure schedule load for the brand.
     */
    fun checkAndInitiateAirportDataApi(brand: String) {
        setBrandPanelShimmer(true)
        viewModelScope.launch(Dispatchers.IO) {
            AirportsDetailManager.checkAndInitiateAirportDataApi(this@HolidaySearchViewModel, brand)
            AirportsDetailManager.initDepartureSchedule(brand)
        }
    }

    fun getBusyDialogLiveData(): MutableLiveData<APICallResult> {
        return apiCallResultLiveData
    }

    fun getBusyDialogStateFlow(): MutableStateFlow<Boolean> {
        return busyDialogStateFlow
    }

    fun getDeepLinkLiveData(): LiveData<String> {
        return deepLinkLiveData
    }

    fun resetDeepLink() {
        deepLinkLiveData.postValue("")
    }

    fun getRecentSearchCount(): MutableStateFlow<String> {
        return recentSearchCount
    }

    /**
     * Reads the history size inside viewModelScope and stores it as text for getRecentSearchCount.
     */
    fun setRecentSearchCount() {
        viewModelScope.launch {
            recentSearchCount.value = SearchDataManager.getSearchHistoryCount().toString()
        }
    }

    /**
     * Puts the API result back to RESET, its starting value.
     */
    fun setAPICallStatusUpdate() {
        apiCallResultLiveData.postValue(APICallResult.RESET)
    }

    /**
     * Rebuilds a SearchData from the JSON of an edit-search event and applies the flexible-search
     * choice. It then recomputes the durations available on the chosen leaving date from the
     * departure schedule, saves the search as the recent search and posts it. All the work runs on
     * IO, using the database passed in rather than the injected one.
     */
    fun processEditSearchEventData(
        eventData: String,
        jet2DB: Jet2DB,
        brand: String,
        isFlexibleSearchChecked: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // If Gson parses the body to null, the coroutine ends with nothing saved or posted.
            val searchData = Gson().fromJson(eventData, SearchData::class.java) ?: return@launch
            searchData.isFlexibleSearchChecked = isFlexibleSearchChecked
            val departureSelected = searchData.departureSelected
            // With no departure selection, or no stored schedule, an empty array goes to the
            // duration lookup.
            val departureSchedule =
                if (departureSelected == null) JsonArray() else FlightDataProvider(jet2DB)
                    .getDepartureSchedule(departureSelected, brand) ?: JsonArray()
            searchData.leavingDurationSelected = SearchUtils.getAllAvailableValuesForDate(
                SearchUtils.getLocalDateInString(searchData.leavingDateSelected),
                searchData.destinationSelected.airportCodeGroup,
                departureSchedule
            )
            // The recent search is updated before the event is posted, so observers of
            // editSearchEventData find SearchDataManager already holding this search.
            SearchDataManager.updateRecentSearch(searchData)
            editSearchEventMutable.postValue(searchData)
        }
    }


    /**
     * Replaces the error state as given. checkErrorValidation builds its own state instead.
     */
    fun refreshErrorView(errorFieldUIState: SmartSearchErrorUIState) {
        searchFieldErrorStateFlow.value = errorFieldUIState
    }

    /**
     * Loads, on IO, the KSP config for the brand that matches the holiday type. It publishes the
     * config after selectKspConfig has chosen the list for the latest search's guests; a missing
     * carousel config publishes null.
     */
    fun getKSPConfigData(currentHolidayType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val kspConfig = getKSPData()?.getSmartSearchKspConfig(
                getHolidayType(currentHolidayType).brandName
            )
            // Uses SearchDataManager.searchDataList as it stands when this runs, so the chosen
            // list follows whichever search is first in the history at that moment.
            kspConfigFlow.value = selectKspConfig(kspConfig, SearchDataManager.searchDataList)
        }
    }

    /**
     * Posts the feature config for the holiday type on IO. isFromISP is passed to the use case
     * unchanged.
     */
    fun getFlexibleSearchData(currentHolidayType: Int, isFromISP: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            flexibleSearchModel?.postValue(
                featureConfigDataUseCase.invoke(currentHolidayType, isFromISP)
            )
        }
    }

    /**
     * Reads the KSP carousel content from CarouselProvider's config. It may be null, and
     * getKSPConfigData then publishes null.
     */
    private fun getKSPData(): CarouselContent? = CarouselProvider.getAllKSPFromConfig()

    // Picks the KSP list matching the guests of the latest search
    private fun selectKspConfig(
        kspConfig: SmartSearchKSPConfig?,
        searchDataList: List<SearchData>
    ): SmartSearchKSPConfig? {
        // Guests are counted from the first search in the list only. Example: rooms with 2 adults
        // plus one child age and with 2 adults give 4 adults and 1 child, so famKsp is picked. 2
        // adults and no children pick nonFamKsp. A single adult, or an empty list, keeps
        // defaultKsp.
        val selectedKsp: ArrayList<HomepageKSPItem>? = if (searchDataList.isNotEmpty()) {
            var totalAdults = 0
            var totalChildren = 0
            searchDataList.first().guestRooms.forEach { room ->
                totalAdults += room.adults
                // Counts every child-age slot, zero ages included. setGuestField, by contrast,
                // counts only non-zero ages.
                totalChildren += room.childages.size
            }
            when {
                totalChildren > 0 -> kspConfig?.famKsp
                totalAdults > 1 -> kspConfig?.nonFamKsp
                else -> kspConfig?.defaultKsp
            }
        } else {
            kspConfig?.defaultKsp
        }
        // Writes the chosen list back into defaultKsp on the same config object, so callers read
        // the selection from defaultKsp. When the matching list is null, defaultKsp becomes null
        // as well.
        kspConfig?.defaultKsp = selectedKsp
        return kspConfig
    }

    /**
     * Posts Loading at once on the caller's thread, then fetches on IO. When the use case returns
     * null no further value is posted, so observers keep seeing Loading.
     */
    fun getAdvanceSearchConfigData() {
        searchFilterModelLiveData.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            getAdvanceSearchUseCases.invoke()?.let {
                mapConfigDataToSearchFilterModel(it)
            }
        }
    }

    /**
     * Always builds four groups in a fixed order: board basis and our rating as checkbox groups,
     * then the tripAdvisorRating and sortBy sections as radio groups. A missing section still
     * yields its group, with an empty title, an empty URL key and no items, so each group keeps
     * its position in the list.
     */
    private fun mapConfigDataToSearchFilterModel(advanceBeachSearchFilter: AdvanceBeachSearchFilter?) {
        val searchFilterGroups = ArrayList<SearchFilterGroup>()
        val boardBasis = advanceBeachSearchFilter?.boardBasis
        searchFilterGroups.add(
            SearchFilterGroup(
                boardBasis?.title ?: "",
                GroupSelection.CHECKBOX_GROUP,
                boardBasis?.keyUrl ?: "",
                mapFilterList(boardBasis?.itemList)
            )
        )
        val ourRating = advanceBeachSearchFilter?.ourRating
        searchFilterGroups.add(
            SearchFilterGroup(
                ourRating?.title ?: "",
                GroupSelection.CHECKBOX_GROUP,
                ourRating?.keyUrl ?: "",
                mapFilterList(ourRating?.itemList)
            )
        )
        val tripAdvisorRating = advanceBeachSearchFilter?.tripAdvisorRating
        searchFilterGroups.add(
            SearchFilterGroup(
                tripAdvisorRating?.title ?: "",
                GroupSelection.RADIO_GROUP,
                tripAdvisorRating?.keyUrl ?: "",
                mapFilterList(tripAdvisorRating?.itemList)
            )
        )
        val sortBy = advanceBeachSearchFilter?.sortBy
        searchFilterGroups.add(
            SearchFilterGroup(
                sortBy?.title ?: "",
                GroupSelection.RADIO_GROUP,
                sortBy?.keyUrl ?: "",
                mapFilterList(sortBy?.itemList)
            )
        )
        searchFilterModelLiveData.postValue(Resource.Success(SearchFilterModel(searchFilterGroups)))
    }

    /**
     * Each item takes its position in the source list as its id. A null or empty icon or white
     * icon becomes an empty string, and a null list returns an empty list.
     */
    fun mapFilterList(itemList: List<FilterItem>?): ArrayList<SearchFilterItemData> {
        val innerList = ArrayList<SearchFilterItemData>()
        itemList?.forEachIndexed { index, filterItem ->
            innerList.add(
                SearchFilterItemData(
                    index,
                    if (filterItem.icon?.isNotEmpty() == true) filterItem.icon else "",
                    if (filterItem.whiteIcon?.isNotEmpty() == true) filterItem.whiteIcon else "",
                    filterItem.text,
                    filterItem.value,
                    accessibility_text = filterItem.accessibility_text,
                    accessibility_remove_text = filterItem.accessibility_remove_text,
                    analyticsText = filterItem.analytics_text,
                    analyticsRemoveText = filterItem.analytics_remove_text
                )
            )
        }
        return innerList
    }

    /**
     * Replaces the working object without emitting anything. The next field setter emits a copy of
     * it.
     */
    fun setSmartSearchUIState(model: SmartSearchUIState) {
        smartSearchUIState = model
    }

    fun getSmartSearchUIState() = smartSearchUIState

    /**
     * Picks the To text on IO. Example: a hotel selection with destinations {"A"} shows "A".
     * Regions {"B", "C"} show "2 destinations selected", and a single region shows its name. No
     * regions falls back to the first destination. With nothing selected it shows the "Choose your
     * <brand> destination" prompt, which checkErrorValidation treats as missing.
     */
    fun setToField(destinations: HashSet<String>, regions: HashSet<String>, brand: String, isHotelSelected: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val toField = when {
                isHotelSelected && destinations.isNotEmpty() -> destinations.first()
                regions.size > 1 -> "${regions.size} destinations selected"
                regions.size == 1 -> regions.first()
                destinations.isNotEmpty() -> destinations.first()
                else -> "Choose your $brand destination"
            }
            // Updates the working object as well as the emitted copy, so checkErrorValidation sees
            // the new text.
            smartSearchUIState.toField = toField
            searchFieldStateFlow.value = smartSearchUIState.copy(toField = toField)
        }
    }

    /**
     * Uses the same counting rules for the From text. More than one name gives "<n> airports
     * selected", exactly one name is shown as it is, and none or a null set shows defaultHint.
     */
    fun setFromField(airportName: HashSet<String>?, defaultHint: String) {
        when {
            (airportName?.size ?: 0) > 1 -> {
                smartSearchUIState.fromField = "${airportName?.size} airports selected"
            }

            (airportName?.size ?: 0) == 1 -> {
                smartSearchUIState.fromField = airportName?.elementAt(0) ?: "null"
            }

            else -> {
                smartSearchUIState.fromField = defaultHint
            }
        }

        val currentUiState = smartSearchUIState.copy(fromField = smartSearchUIState.fromField)
        searchFieldStateFlow.value = currentUiState
    }

    /**
     * Stores the text as given. Whether it counts as missing depends only on checkErrorValidation
     * finding "Choose" in it.
     */
    fun setLeavingDateField(leavingDate: String) {
        smartSearchUIState.leavingField = leavingDate
        val currentUiState = smartSearchUIState.copy(leavingField = smartSearchUIState.leavingField)
        searchFieldStateFlow.value = currentUiState
    }

    fun setNightField(noOfNights: String) {
        smartSearchUIState.nightsField = noOfNights
        val currentUiState = smartSearchUIState.copy(nightsField = smartSearchUIState.nightsField)
        searchFieldStateFlow.value = currentUiState
    }

    /**
     * Builds the guest summary from the room list. Example: two rooms with 2 and 1 adults and
     * child ages [5, 0] give 3 adults and 1 child. The text is then the room suffix for 2, the
     * adult suffix for 3 and the child suffix for 1, joined by ", ". With no children the child
     * part is left out.
     */
    fun setGuestField(guestRooms: ArrayList<GuestRoom>) {
        var totalChild = 0
        var totalAdults = 0
        guestRooms.forEach { room ->
            totalAdults += room.adults
            // Zero ages are not counted as children here.
            totalChild += room.childages.count { it != 0 }
        }
        smartSearchUIState.guestField = if (totalChild == 0) {
            SearchUtils.getSuffixForRoom(guestRooms.size) + ", " + SearchUtils.getSuffixForAdult(
                totalAdults
            )
        } else {
            SearchUtils.getSuffixForRoom(guestRooms.size) + ", " + SearchUtils.getSuffixForAdult(
                totalAdults
            ) + ", " + SearchUtils.getSuffixForChild(
                totalChild
            )
        }
        val currentUiState = smartSearchUIState.copy(guestField = smartSearchUIState.guestField)
        searchFieldStateFlow.value = currentUiState
    }

    /**
     * Like the other setters, it writes the working object and emits a copy.
     */
    fun setFilterField(filterText: String) {
        smartSearchUIState.filterField = filterText
        val currentUiState =
            smartSearchUIState.copy(filterField = smartSearchUIState.filterField)
        searchFieldStateFlow.value = currentUiState
    }

    fun getSearchFieldStateFlow(): StateFlow<SmartSearchUIState> = searchFieldStateFlow

    fun getSearchFieldErrorStateFlow(): StateFlow<SmartSearchErrorUIState> = searchFieldErrorStateFlow


    /**
     * Stores a page name for the brand under the key the caller gives. The villas brand stores a
     * path under the holiday base URL instead of a panel name, and any other brand stores nothing.
     */
    fun saveCurrentAndLastPageName(brand: String, currentAndLastPageName: String) {
        when (brand) {
            "Jet2holidays" -> {
                SharedPrefUtils.putPref(
                    currentAndLastPageName,
                    "hols_smart_search_panel"
                )
            }

            "Jet2CityBreaks" -> {
                SharedPrefUtils.putPref(
                    currentAndLastPageName,
                    "city_break_smart_search_panel"
                )
            }

            "Indulgent Escapes" -> {
                SharedPrefUtils.putPref(
                    currentAndLastPageName,
                    "indulgent_escapes_smart_search_panel"
                )
            }

            "VIBE" -> {
                SharedPrefUtils.putPref(currentAndLastPageName,
                    "vibe_smart_search_panel")
            }

            "Jet2Villas" -> {
                SharedPrefUtils.putPref(
                    currentAndLastPageName,
                    "${CommonConstants.HOLIDAY_BASE_URL}/villas/app"
                )
            }

            else -> {}
        }
    }

    /**
     * Syncs remote recent searches only for holiday types 1 and 2. Other types return at once,
     * without touching the shimmer or posting a result.
     */
    fun getMyJet2RecentSearchData() {
        if (SearchDataManager.currentHolidayType != 2 && SearchDataManager.currentHolidayType != 1) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // When the logged-in preference is false, the sync is skipped and false is posted.
            if (!SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                updateSearchCompleteMutable.postValue(false)
            } else {
                try {
                    // The use case may throw. Both catch branches post false and leave the stored
                    // history as it was.
                    val recentSearchList = getRecentSearchAPIUseCase.invoke()
                    updateRecentSearchDB(recentSearchList, SearchDataManager.currentHolidayType)
                    updateSearchCompleteMutable.postValue(true)
                } catch (e: ApiFailureException) {
                    updateSearchCompleteMutable.postValue(false)
                } catch (e: Exception) {
                    updateSearchCompleteMutable.postValue(false)
                }
            }
            // Runs after every branch above, so the shimmer stops whether the sync succeeded,
            // failed or was skipped.
            setBrandPanelShimmer(false)
        }
    }

    // Merges the myJet2 recent searches with the local history and stores the latest ten
    private suspend fun updateRecentSearchDB(
        recentSearchList: List<RecentSearchAPIModel>?,
        currentHolidayType: Int
    ) {
        // ArrayList copies only the list, so the dateTime writes below change the SearchData
        // objects that the history call returned.
        val localSearchHistory = ArrayList(SearchDataManager.refreshAndGetSearchDataHistory())
        // Maps every remote search, whatever its holiday type. Later steps use this list to tell
        // which account-flagged entries still exist remotely.
        val myJet2SearchList = recentSearchList?.let { mapRecentSearchModels(it) }
        // Only the remote searches of the current type: "beach" for 1 and "City" for 2, compared
        // case-insensitively. A null remote list gives an empty list.
        val brandSearchList = (if (recentSearchList != null) {
            when (currentHolidayType) {
                1 -> mapRecentSearchModels(recentSearchList.filter {
                    it.recentSearchData?.holidayType.equals("beach", ignoreCase = true)
                })

                2 -> mapRecentSearchModels(recentSearchList.filter {
                    it.recentSearchData?.holidayType.equals("City", ignoreCase = true)
                })

                else -> emptyList()
            }
        } else {
            ArrayList<SearchData>()
        }) as ArrayList<SearchData>
        // Keyed by buildSearchKey. When two remote searches share a key, the later one replaces
        // the earlier one in the map but keeps its position.
        val brandSearchMap = brandSearchList.associateByTo(LinkedHashMap()) {
            buildSearchKey(currentHolidayType, it)
        }
        // A local search that matches a remote one takes the remote dateTime, and the remote copy
        // is dropped. Each search therefore appears once, as the local object.
        localSearchHistory.forEach { searchData ->
            val searchKey = buildSearchKey(currentHolidayType, searchData)
            if (brandSearchMap[searchKey] != null) {
                searchData.dateTime = brandSearchMap[searchKey]?.dateTime ?: ""
                brandSearchMap.remove(searchKey)
            }
        }
        // Remote-only searches come first, followed by all local ones.
        val mergedSearchList = ArrayList(brandSearchMap.values.toList() + localSearchHistory)
        // City history drops entries that have no destination airport codes.
        if (currentHolidayType == 2) {
            mergedSearchList.removeIf { it.destinationSelected.airportCodeGroup.isEmpty() }
        }
        // An account-flagged entry whose key no longer appears in the full remote list is removed,
        // so searches deleted remotely also leave the local history. With a null remote list
        // nothing is removed at this step.
        val removedMyJet2Searches = mergedSearchList.filter { searchData ->
            searchData.isMyJet2Login && myJet2SearchList != null && myJet2SearchList.none {
                buildSearchKey(currentHolidayType, it) == buildSearchKey(currentHolidayType, searchData)
            }
        }
        mergedSearchList.removeAll(removedMyJet2Searches.toSet())
        // Sorted by the dateTime strings in descending order and cut to the first ten.
        val latestSearches = mergedSearchList.sortedByDescending { it.dateTime }.take(10)
        // The results are saved through the use case and into SearchDataManager only when a remote
        // list was received.
        if (recentSearchList != null) {
            setRecentSearchAPIUseCase.invoke(latestSearches, currentHolidayType)
            SearchDataManager.setRecentSearchData(latestSearches)
        }
    }

    /**
     * Converts each remote record into a SearchData the panel can show. It fills in departure
     * codes and names, related destination codes from the departure schedules, a destination model
     * rebuilt from ids against the destination tree, guests, duration, leaving date, flexible
     * days, available durations and the beach or city type. Every lookup goes through
     * AirportsDetailManager, so its data must be loaded first.
     */
    private fun mapRecentSearchModels(list: List<RecentSearchAPIModel>): ArrayList<SearchData> {
        val resultList = ArrayList<SearchData>()
        list.forEach {
            val searchData = SearchData()
            // The record's dateTime in milliseconds, or 0 when it is absent. The raw text is kept
            // in dateTime for sorting and matching.
            searchData.updatedAt = it.dateTime?.let { dateTime ->
                DateUtils.convertDateTimeToMillis(
                    dateTime
                )
            } ?: 0L
            searchData.dateTime = it.dateTime ?: ""
            val airportList = AirportsDetailManager.getAllAirport()
            // Codes are stored in lower case, while names are looked up in the airport JSON by the
            // upper-case code. A code missing from that JSON gets no name.
            it.recentSearchData?.departureAirports!!.forEach { departureAirport ->
                searchData.departureSelected?.add(departureAirport.lowercase())
                if (airportList.has(departureAirport.uppercase())) {
                    searchData.departureSelectedName?.add(
                        airportList[departureAirport.uppercase()].asJsonObject.get(
                            "name"
                        ).asString
                    )
                }
            }
            // Every arrival airport of each departure entry that matches a chosen departure,
            // compared case-insensitively, becomes a related destination code.
            AirportsDetailManager.getAllDeparture().forEach { item ->
                it.recentSearchData?.departureAirports?.let { departureAirports ->
                    departureAirports.forEach { airport ->
                        if (airport.uppercase() == item.departureAirport.uppercase()) {
                            searchData.relatedDestinationCodes?.addAll(item.arrivalAirports)
                        }
                    }
                }
            }
            val allDestinationList = AirportsDetailManager.getAllDestination()
            val destinationIdList: List<Int> =
                it.recentSearchData?.destinationIds ?: listOf()
            val areaIds = ArrayList<Int>()
            val customDestinationModel = CustomDestinationModel()
            // Resolves the ids against the three-level tree into id -> (name, regionType), in tree
            // order. A top-level match brings in all its level-1 and level-2 children. Otherwise a
            // level-1 match adds just that node. Otherwise each matching level-2 node is added,
            // and its level-1 parent and top-level node are also recorded in the model through
            // addDestinationToModel.
            val destinationLabel = allDestinationList?.let { destinations ->
                val destinationMap = LinkedHashMap<Int, Pair<String?, String?>>()
                destinations.forEach { destination ->
                    if (destinationIdList.contains(destination.id)) {
                        destination.destinations.forEach { destination1 ->
                            destinationMap[destination1.id] =
                                Pair(destination1.name, destination1.regionType)
                            destination1.destinations.forEach { destination2 ->
                                destinationMap[destination2.id] =
                                    Pair(destination2.name, destination2.regionType)
                            }
                        }
                    } else {
                        destination.destinations.forEach { destination1 ->
                            if (destinationIdList.contains(destination1.id)) {
                                destinationMap[destination1.id] =
                                    Pair(destination1.name, destination1.regionType)
                            } else {
                                destination1.destinations.forEach { destination2 ->
                                    if (destinationIdList.contains(destination2.id)) {
                                        destinationMap[destination2.id] =
                                            Pair(destination2.name, destination2.regionType)
                                        addDestinationToModel(
                                            customDestinationModel, destination1, destination
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                destinationMap
            }
            // Routes each resolved name by its region type: "region" to destinationGroup, "area"
            // to regionGroup with its id kept for the expansion below, and "resort" to
            // resortGroup. Other types are dropped, and a null name becomes an empty string.
            destinationLabel?.forEach { (regionId, regionData) ->
                val regionName = regionData.first
                val regionType = regionData.second
                when (regionType?.lowercase()) {
                    "region" -> {
                        customDestinationModel.destinationGroup.add(regionName ?: "")
                    }

                    "area" -> {
                        customDestinationModel.regionGroup.add(regionName ?: "")
                        areaIds.add(regionId)
                    }

                    "resort" -> {
                        customDestinationModel.resortGroup.add(regionName ?: "")
                    }
                }
            }
            // Each level-1 node whose id was recorded as an area is added to the model with its
            // parent, and all of its child names are added as resorts.
            if (!allDestinationList.isNullOrEmpty()) {
                allDestinationList.forEach { destination ->
                    val filterList = destination.destinations.filter { areaIds.contains(it.id) }
                    if (filterList.isNotEmpty()) {
                        filterList.forEach { destination1 ->
                            addDestinationToModel(customDestinationModel, destination1, destination)
                            customDestinationModel.resortGroup.addAll(
                                destination1.destinations.map { destination3 -> destination3.name }
                            )
                        }
                    }
                }
            }
            // The remote record carries no filters, so the filter groups of the current recent
            // search are reused.
            searchData.searchFilterGroupList =
                SearchDataManager.recentSearchData.searchFilterGroupList
            // A missing duration becomes -1.
            searchData.durationNightsSelected = it.recentSearchData?.duration ?: -1
            searchData.isMyJet2Login = true
            // DateUtils first converts the departure date text into a form LocalDate.parse
            // accepts. A null date leaves leavingDateSelected null.
            searchData.leavingDateSelected = it.recentSearchData?.departureDate?.let { date ->
                LocalDate.parse(
                    DateUtils.convertRecentSearchDepartureDate(
                        date
                    )
                )
            }
            searchData.destinationSelected = customDestinationModel
            // Builds one GuestRoom per occupancy, with 2 adults by default. Example: 2 adults,
            // child ages ["7"] and 1 infant give a room with 2 adults and child ages [7, 1]. Each
            // infant is added through addChild, and the age in the last slot is set to 1.
            val guestRooms = it.recentSearchData?.occupancies?.map { occupancy ->
                val rooms = GuestRoom(occupancy.adults ?: 2)
                rooms.childages = occupancy.childAges.map { childAge -> childAge.toInt() }.toIntArray()
                occupancy.infants?.toInt()?.let { infant ->
                    for (i in 0 until infant) {
                        rooms.addChild()
                        rooms.setChildAge(rooms.childages.size - 1, 1)
                    }
                }
                rooms
            } as ArrayList<GuestRoom>
            searchData.guestRooms = guestRooms
            searchData.guestParams = SearchUtils.getRoomsURLString(guestRooms)
            // Flexible days come from the "flexi" query parameter of the stored search URL.
            // Example: "...&flexi=3" turns the flexible flag on with 3 days. A missing or
            // non-numeric value gives 0 and turns the flag off.
            val searchUrl = it.recentSearchData?.searchUrl?.let { url -> Uri.parse(url) }
            val flexi = searchUrl?.getQueryParameter("flexi")?.toIntOrNull() ?: 0
            if (flexi > 0) {
                searchData.isFlexibleSearchChecked = true
                searchData.flexibleDays = flexi
            } else {
                searchData.isFlexibleSearchChecked = false
                searchData.flexibleDays = flexi
            }

            // Durations available for the leaving date from the selected departure airports
            val localDateInString = SearchUtils.getLocalDateInString(searchData.leavingDateSelected)
            val airportCodes = searchData.destinationSelected.airportCodeGroup
            val departureSelected = searchData.departureSelected

            // Reads the schedule for the brand of the current holiday type, not the type of the
            // record.
            val allDepartureCodeSchedule =
                if (departureSelected == null) JsonArray() else FlightDataProvider(
                    jet2DB
                ).getDepartureSchedule(
                    departureSelected,
                    getHolidayType(SearchDataManager.currentHolidayType).brandName
                )
                    ?: JsonArray()

            searchData.leavingDurationSelected =
                SearchUtils.getAllAvailableValuesForDate(
                    localDateInString,
                    airportCodes,
                    allDepartureCodeSchedule
                )

            // The record's holiday type also sets allDestinationType, compared case-insensitively:
            // "beach" gives "1" and "City" gives "2". Any other value leaves it unchanged.
            when {
                it.recentSearchData?.holidayType.equals(
                    "beach",
                    ignoreCase = true
                ) -> searchData.allDestinationType = "1"

                it.recentSearchData?.holidayType.equals(
                    "City",
                    ignoreCase = true
                ) -> searchData.allDestinationType = "2"
            }

            resultList.add(searchData)
        }

        return resultList
    }

    /**
     * Writes all four flags, so every field not passed as true is cleared.
     */
    private fun updateErrorState(
        errorFieldUIState: SmartSearchErrorUIState,
        fromFieldError: Boolean = false,
        toFieldError: Boolean = false,
        leavingFieldError: Boolean = false,
        nightsFieldError: Boolean = false
    ) {
        errorFieldUIState.fromFieldError = fromFieldError
        errorFieldUIState.toFieldError = toFieldError
        errorFieldUIState.leavingFieldError = leavingFieldError
        errorFieldUIState.nightsFieldError = nightsFieldError
    }

    /**
     * Returns true when no field shows a "Choose" prompt. Otherwise it checks From, To, Leaving
     * and Nights in that order, flags only the first field that matches, publishes that error
     * state and returns false.
     */
    fun checkErrorValidation(): Boolean {
        val errorFieldUIState = SmartSearchErrorUIState()
        when {
            smartSearchUIState.fromField.contains("Choose") -> {
                updateErrorState(errorFieldUIState, fromFieldError = true)
            }

            smartSearchUIState.toField.contains("Choose") -> {
                updateErrorState(errorFieldUIState, toFieldError = true)
            }

            smartSearchUIState.leavingField.contains("Choose") -> {
                updateErrorState(errorFieldUIState, leavingFieldError = true)
            }

            smartSearchUIState.nightsField.contains("Choose") -> {
                updateErrorState(errorFieldUIState, nightsFieldError = true)
            }

            else -> {
                // Returns without touching the error flow. An earlier error state stays published
                // until refreshErrorView or a later failed check replaces it.
                return true
            }
        }
        searchFieldErrorStateFlow.value = errorFieldUIState
        return false
    }

    /**
     * Appends one query parameter per filter group to url, joining the selected values with "_".
     * Example: group key "board" with "AI" and "HB" selected adds "&board=AI_HB". A group with
     * nothing selected still adds "&board=". Calling this also clears the tapped recent search.
     */
    fun makeUrlFromSearchFilter(
        url: String,
        searchData: SearchData
    ): String {
        var filterParams = ""
        searchData.searchFilterGroupList.forEach {
            val groupKey = "${it.groupUrlKey}="
            var urlValues = ""
            it.searchFilterItemList.forEach { item ->
                if (item.isSelected)
                    urlValues += "${item.filterValue}_"
            }
            // Removes the trailing "_". On an empty string, dropLast leaves it empty.
            urlValues = urlValues.dropLast(1)
            filterParams += "&$groupKey${urlValues}"
        }
        setSearchDataOnTapRecentSearch(null)
        return "$url$filterParams"
    }

    /**
     * Reads a SearchData stored as JSON under the FCP key or the normal key.
     * showHolidayFromFlightSearchData writes the normal key. Gson returns null when the stored
     * text is empty, so callers must handle null.
     */
    fun getPopulatedSearchData(isFCP: Boolean = false): SearchData? {
        val populatedSearchDataKey = if (isFCP) {
            "populated_search_data_fcp"
        } else {
            "populated_search_data"
        }
        val populatedSearchData =
            SharedPrefUtils.getPref(populatedSearchDataKey, "")
        return Gson().fromJson(
            populatedSearchData,
            SearchData::class.java
        )
    }

    /**
     * Turns a flight search into a holiday search for cross-sell and publishes it. The source is
     * the clicked search when the new cross-sell button was used, and the flight history
     * otherwise. When the POF preference is set, FlightSearchDataManager.recentSearchData is used
     * and the validity checks below are skipped.
     */
    fun showHolidayFromFlightSearchData(isMorningMailer: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val searchArray = if (FlightSearchDataManager.isNewCrossSellHolidayBtnClicked) {
                arrayListOf(FlightSearchDataManager.currentClickedSearchData)
            } else {
                FlightSearchDataManager.getSearchDataHistory()
            }
            val isPOFData = SharedPrefUtils.getPref(
                "cross_sell_pof_data", false
            )
            // Without POF data, the work ends with nothing published if the history is empty or
            // any entry lacks departures or destinations.
            if (!isPOFData) {
                if (searchArray.isNullOrEmpty()) {
                    return@launch
                } else {
                    val areSearchDataItemsValid = searchArray.all { searchData ->
                        !searchData?.departureDataList.isNullOrEmpty() &&
                                searchData?.destinationDataList?.isNotEmpty() == true
                    }
                    if (!areSearchDataItemsValid) {
                        return@launch
                    }
                }
            }
            // The event JSON comes from the morning-mailer key or the normal cross-sell key. It
            // supplies the destination airport, date and duration, which take precedence over the
            // flight's own values.
            val crossSellDataJsonObject = getCrossSellEventData(isMorningMailer)
            val firstSearchData =
                if (isPOFData) FlightSearchDataManager.recentSearchData else searchArray?.first()
            firstSearchData?.let { firstSearchCriteria ->
                val fromSet =
                    firstSearchCriteria.departureDataList.map { it.airportCode }.toHashSet()
                val fromNameSet =
                    firstSearchCriteria.departureDataList.map { it.airportName }.toHashSet()
                val toAirportIds =
                    firstSearchCriteria.destinationDataList.map { it.airportId }.toHashSet()
                // A triple of matched airport id, leaving date and duration. Any of them may be
                // null, and the flight data is then used instead.
                val crossSellEventDetails =
                    getCrossSellEventDetails(crossSellDataJsonObject, firstSearchCriteria)
                val crossSellTakeHoliday = crossSellEventDetails.first
                val leavingDate = crossSellEventDetails.second
                val durationSelected = crossSellEventDetails.third
                val guestParams =
                    getGuestParam(crossSellTakeHoliday, crossSellDataJsonObject, firstSearchCriteria)
                val holidaySearchData = buildHolidaySearchData(
                    firstSearchCriteria,
                    fromSet,
                    fromNameSet,
                    leavingDate,
                    durationSelected,
                    getGuestRooms(crossSellTakeHoliday, firstSearchCriteria),
                    buildCustomDestinationModel(crossSellTakeHoliday, toAirportIds),
                    guestParams
                )
                // Marked as a cross-sell popup only when the source was not POF data.
                holidaySearchData.isCrossSellPopUp = !isPOFData
                // With POF data and no holiday history, the search is stored as the pre-populated
                // search rather than compared with the current recent search.
                if (isPOFData && SearchDataManager.searchDataList.isEmpty()) {
                    val populatedSearchData = Gson().toJson(holidaySearchData)
                    SharedPrefUtils.putPref(
                        "populated_search_data",
                        populatedSearchData
                    )
                } else {
                    checkForSameRecentSearch(holidaySearchData)
                }
                // Saved and posted only when at least one destination airport code was resolved.
                if (holidaySearchData.destinationSelected.airportCodeGroup.isNotEmpty()) {
                    SearchDataManager.updateRecentSearch(holidaySearchData)
                    crossSellSearchData.postValue(holidaySearchData)
                }
            }
        }
    }

    /**
     * Reads the event from the morning-mailer key or the normal cross-sell key and parses it with
     * Gson. An empty stored value parses to null, which callers treat as no event.
     */
    private fun getCrossSellEventData(isMorningMailer: Boolean): CrossSellEventPOJO? {
        val eventData = if (isMorningMailer) {
            SharedPrefUtils.getPref("js_cross_sell_pax_modal_event_data", "")
        } else {
            SharedPrefUtils.getPref("js_cross_sell_event_data", "")
        }
        return Gson().fromJson(eventData, CrossSellEventPOJO::class.java)
    }

    /**
     * The airport id is set only when the event's first arrival code equals one of the flight's
     * destination ids; if several match, the last one is kept. The departure date is parsed with
     * SimpleDateFormat and turned into a LocalDate through java.sql.Date. A null event gives three
     * nulls.
     */
    private fun getCrossSellEventDetails(
        crossSellEventData: CrossSellEventPOJO?,
        flightSearchData: FlightSearchData
    ): Triple<String?, LocalDate?, Int?> {
        var crossSellAirportId: String? = null
        var leavingDate: LocalDate? = null
        var duration: Int? = null
        if (crossSellEventData != null) {
            flightSearchData.destinationDataList.forEach { destination ->
                if (crossSellEventData.searchCriteria?.arrivalAirportCodes?.get(0) == destination.airportId) {
                    crossSellAirportId = destination.airportId
                }
            }
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val departureDate = crossSellEventData.searchCriteria?.departureDate?.let { dateFormat.parse(it) }
            leavingDate = departureDate?.let { DateTimeUtils.toLocalDate(SqlDate(it.time)) }
            duration = crossSellEventData.searchCriteria?.duration
        }
        return Triple(crossSellAirportId, leavingDate, duration)
    }

    /**
     * Builds the occupancy text for the URL. Example: 2 adults with child ages [0, 4, 9] give
     * "r2c4_9", because non-positive ages are dropped. One adult and no ages give "r1c". When an
     * event exists but no destination matched, the fixed "r2c" is returned whatever the
     * passengers.
     */
    private fun getGuestParam(
        crossSellAirportId: String?,
        crossSellEventData: CrossSellEventPOJO?,
        flightSearchData: FlightSearchData
    ): String {
        val childAges = flightSearchData.passengers.childAges?.filter { it > 0 }?.joinToString("_")
        if (crossSellEventData != null && crossSellAirportId == null) {
            return "r2c"
        }
        return "r" + flightSearchData.passengers.mAdultCount + "c" + (childAges ?: "")
    }

    /**
     * With a matched cross-sell airport, the shared GuestModalActivity.roomsCrossSell list is
     * returned as it is. Otherwise a single room is built from the flight's adults and positive
     * child ages.
     */
    private fun getGuestRooms(
        crossSellAirportId: String?,
        flightSearchData: FlightSearchData
    ): List<GuestRoom> {
        if (crossSellAirportId != null) {
            return GuestModalActivity.roomsCrossSell
        }
        val guestRoom = GuestRoom()
        guestRoom.adults = flightSearchData.passengers.mAdultCount
        val childAges = flightSearchData.passengers.childAges
        guestRoom.childages = if (childAges != null && childAges.isNotEmpty()) {
            flightSearchData.passengers.childAges?.filter { it > 0 }?.toIntArray() ?: IntArray(0)
        } else {
            IntArray(0)
        }
        return listOf(guestRoom)
    }

    /**
     * Builds the destination model from the destination tree. The airport set is the matched
     * cross-sell airport alone, or otherwise every flight destination id. For the new cross-sell
     * button, a level-1 node also needs its name among the names of the clicked search's
     * destination ids.
     */
    private fun buildCustomDestinationModel(
        crossSellAirportId: String?,
        toAirportIds: HashSet<String>
    ): CustomDestinationModel {
        val customDestinationModel = CustomDestinationModel()
        val airportCodes = if (crossSellAirportId != null) hashSetOf(crossSellAirportId) else toAirportIds
        customDestinationModel.airportCodeGroup = airportCodes
        val isNewCrossSell = FlightSearchDataManager.isNewCrossSellHolidayBtnClicked
        val crossSellDestinationNames = if (isNewCrossSell) {
            AirportsDetailManager.getDestinationNameById(
                FlightSearchDataManager.currentClickedSearchData?.crossSellDestinationIds
            )
        } else {
            emptySet()
        }
        // A matching level-1 node adds its parent name, a code-to-name entry, its own name as a
        // region and its children as resorts.
        AirportsDetailManager.getAllDestination()?.forEach { destination ->
            destination.destinations.forEach { destination1 ->
                if (airportCodes.contains(destination1.airportCode) &&
                    (!isNewCrossSell || crossSellDestinationNames.contains(destination1.name))
                ) {
                    customDestinationModel.destinationGroup.add(destination.name)
                    customDestinationModel.destinationCodeHashMap[destination1.airportCode] = destination1.name
                    customDestinationModel.regionGroup.add(destination1.name)
                    destination1.destinations.forEach { destination2 ->
                        customDestinationModel.resortGroup.add(destination2.name)
                    }
                }
                // Once a parent is in destinationGroup, each of its level-1 nodes already in
                // regionGroup gets its holiday type recorded and the catch-all labels for that
                // type added. The check runs for every level-1 node visited, so it also covers
                // nodes added earlier under the same parent.
                if (customDestinationModel.destinationGroup.contains(destination.name)) {
                    destination.destinations.filter {
                        customDestinationModel.regionGroup.contains(it.name)
                    }.forEach { region ->
                        customDestinationModel.holidayTypesGroup[region.name] = region.holidayType
                        when (region.holidayType) {
                            "Beach" -> customDestinationModel.destinationGroup.add("All beach destinations")
                            "City" -> customDestinationModel.destinationGroup.add("All city destinations")
                        }
                        customDestinationModel.destinationGroup.add("All destinations")
                    }
                }
            }
        }
        return customDestinationModel
    }

    /**
     * Assembles the holiday SearchData. As a side effect, it copies the departures, destination
     * codes, leaving date and duration into the static fields of SmartSearchFragmentV1.
     */
    private fun buildHolidaySearchData(
        flightSearchData: FlightSearchData,
        departureSet: HashSet<String>,
        departureNameSet: HashSet<String>,
        leavingDate: LocalDate?,
        duration: Int?,
        guestRooms: List<GuestRoom>,
        customDestinationModel: CustomDestinationModel,
        guestParams: String
    ): SearchData {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val holidaySearchData = SearchData()
        holidaySearchData.departureSelected = departureSet
        holidaySearchData.departureSelectedName = departureNameSet
        // The event date is used when present; otherwise the flight's departure date.
        holidaySearchData.leavingDateSelected = leavingDate ?: flightSearchData.departDateSelected
        // Without an event duration, DateUtils.getDateDiff computes the nights from the flight's
        // departure and return dates, each reformatted as yyyy-MM-dd first.
        holidaySearchData.durationNightsSelected = duration ?: DateUtils.getDateDiff(
            dateFormat,
            dateFormat.parse(flightSearchData.departDateSelected.toString())?.let { dateFormat.format(it) },
            dateFormat.parse(flightSearchData.returnDateSelected.toString())?.let { dateFormat.format(it) }
        ).toInt()
        holidaySearchData.guestParams = guestParams
        holidaySearchData.guestRooms = ArrayList(guestRooms)
        holidaySearchData.destinationSelected = customDestinationModel
        SmartSearchFragmentV1.departureSet = holidaySearchData.departureSelected
        SmartSearchFragmentV1.destAirportCode = holidaySearchData.destinationSelected.airportCodeGroup
        SmartSearchFragmentV1.leavingDate =
            SearchUtils.getLocalDateInString(holidaySearchData.leavingDateSelected)
        SmartSearchFragmentV1.durationNight = holidaySearchData.durationNightsSelected.toString()
        // Related destination codes come from the departure schedule entries whose upper-cased
        // airport appears in the departure set exactly as the set stores it.
        if (AirportsDetailManager.getAllDeparture().isNotEmpty()) {
            AirportsDetailManager.getAllDeparture().filter { item ->
                holidaySearchData.departureSelected?.contains(item.departureAirport.uppercase()) == true
            }.forEach { item ->
                holidaySearchData.relatedDestinationCodes?.addAll(item.arrivalAirports)
            }
        }
        return holidaySearchData
    }

    /**
     * Builds the hotel link from the current recent search. It uses the departure ids formatted
     * for the link, the leaving date formatted by SearchAnalyticsUtils, the nights, the occupancy
     * and, when eligible, the flexible days. Example shape: "<hotel
     * url>?airport=<ids>&date=<date>&duration=7&occupancy=r2c&flexi=3". The departure selection
     * and guest parameters must be non-null.
     */
    private fun getHotelLink(isFlexibleSearchEligible: Boolean, brand: String): String {
        val recentSearchData = SearchDataManager.recentSearchData
        val airportIds = SearchUtils.formatIDsForDeepLink(
            AirportsDetailManager.getSelectedAirportIds(recentSearchData.departureSelected!!, brand)
        )
        val leavingDate = SearchAnalyticsUtils.formatDate(recentSearchData.leavingDateSelected.toString())
        val durationNights = recentSearchData.durationNightsSelected
        val guestParams = recentSearchData.guestParams!!
        val hotelUrl = SearchDataManager.recentSearchData.destinationHotelSelected?.url
        val flexibleDays = SearchDataManager.recentSearchData.flexibleDays
        val hotelLink =
            "$hotelUrl?airport=$airportIds&date=$leavingDate&duration=$durationNights&occupancy=$guestParams"
        return if (isFlexibleSearchEligible) "$hotelLink&flexi=$flexibleDays" else hotelLink
    }

    /**
     * Restores the cross-sell guest defaults, which are "r2c" and one default room, and removes
     * the stored cross-sell event and popup preferences.
     */
    fun cleanupCrossSellData() {
        GuestModalActivity.urlStringCrossSell = "r2c"
        GuestModalActivity.roomsCrossSell =  arrayListOf(GuestRoom())
        SharedPrefUtils.remove("js_cross_sell_event_data")
        SharedPrefUtils.remove("js_cross_sell_pax_modal_event_data")
        SharedPrefUtils.remove("is_cross_sell_popup")
    }

    /**
     * Overwrites the recent-search URL entry for the given type with an empty CrossSellData.
     */
    fun removeCrossSellData(holidayType: HolidayType?) {
        val recentSearchUrlKey = when (holidayType) {
            is HolidayType.Beach -> "holiday_recent_search_url"
            is HolidayType.CityBreak -> "city_break_recent_search_url"
            is HolidayType.IndulgentEscapes -> "ie_recent_search_url"
            is HolidayType.Vibe -> "vibe_recent_search_url"
            is HolidayType.Flight -> "flight_recent_search_url"
            else -> ""
        }
        SharedPrefUtils.putPref(recentSearchUrlKey, CrossSellData())
    }

    /**
     * Posts a DestroyHolidayCrossSellInstance event for the current holiday type. It then clears
     * the stored cross-sell data for types 1, 2, 4 and 5, mapped to Beach, CityBreak,
     * IndulgentEscapes and Vibe; any other type only gets the event.
     */
    fun resetHolidayCrossSell() {
        EventBus.getDefault().post(
            SharedEvents.DestroyHolidayCrossSellInstance(SearchDataManager.currentHolidayType)
        )
        when (SearchDataManager.currentHolidayType) {
            1 -> removeCrossSellData(HolidayType.Beach)
            2 -> removeCrossSellData(HolidayType.CityBreak)
            4 -> removeCrossSellData(HolidayType.IndulgentEscapes)
            5 -> removeCrossSellData(HolidayType.Vibe)
        }
    }

    fun setSameRecentSearch(sameItem: Boolean) {
        sameRecentSearch = sameItem
    }

    fun isSameRecentSearch() = sameRecentSearch

    /**
     * Compares seven fields with the current recent search and sets the flag only when all of them
     * are equal. A mismatch leaves any earlier true value in place.
     */
    private fun checkForSameRecentSearch(holidaySearchData: SearchData) {
        val currentRecentSearchData = SearchDataManager.recentSearchData
        if (currentRecentSearchData.departureSelected?.equals(holidaySearchData.departureSelected) == true &&
            currentRecentSearchData.destinationSelected.airportCodeGroup == holidaySearchData.destinationSelected.airportCodeGroup &&
            currentRecentSearchData.leavingDateSelected == holidaySearchData.leavingDateSelected &&
            currentRecentSearchData.durationNightsSelected == holidaySearchData.durationNightsSelected &&
            currentRecentSearchData.guestParams == holidaySearchData.guestParams &&
            currentRecentSearchData.guestRooms == holidaySearchData.guestRooms &&
            currentRecentSearchData.isMyJet2Login == holidaySearchData.isMyJet2Login
        ) {
            setSameRecentSearch(true)
        }
    }

    /**
     * Sets the value directly, so it must be called on the main thread, unlike the postValue calls
     * elsewhere.
     */
    fun setSearchFilterModel(model: SearchFilterModel) {
        searchFilterModelLiveData.value = Resource.Success(model)
    }

    fun getSearchFilterModelLiveData(): LiveData<Resource<SearchFilterModel>> {
        return searchFilterModelLiveData
    }

    /**
     * Counts the selected items across all groups except the "sortorder" group. Example: two
     * board-basis items and one sort option selected give 2.
     */
    fun getSelectedFilterCount(searchFilterGroupList: ArrayList<SearchFilterGroup>): Int {
        var count = 0
        searchFilterGroupList.forEach { filterGroup ->
            count += filterGroup.searchFilterItemList.filter { item ->
                item.isSelected && filterGroup.groupUrlKey != "sortorder"
            }.size
        }
        return count
    }

    fun getKspData(): StateFlow<SmartSearchKSPConfig?> = kspData

    fun getUpdateSearchComplete(): LiveData<Boolean> = updateSearchComplete

    fun getShimmerStateFlow(): MutableStateFlow<Boolean> = shimmerStateFlow

    /**
     * Builds one analytics row per filter group. Example: the header "Board Basis" becomes
     * "board_basis", and the selected analytics texts are joined with "|". A group with nothing
     * selected gives the text "null", because the unset value is converted with toString. Checkbox
     * groups report their selected count and radio groups report -1. A null context leaves the
     * count header empty.
     */
    fun getFilterDataForFindMyHolidayClickEvent(
        context: Context?,
        searchFilterModel: SearchFilterModel
    ): ArrayList<FilterAnalyticsModel> {
        val innerList = ArrayList<FilterAnalyticsModel>()
        searchFilterModel.searchFilterGroupList.forEach {
            val trimmedHeader = it.groupHeader.lowercase()
                .replace(' ', '_')
            val filterList = it.searchFilterItemList.filter { item -> item.isSelected }
            var data: String? = null
            if (filterList.isNotEmpty()) {
                val filterItemsAnalyticsData =
                    filterList.joinToString(separator = "|", transform = SearchFilterItemData::analyticsText)
                data= filterItemsAnalyticsData
            }
            val filtersSelected = if(it.groupSelectionType==GroupSelection.CHECKBOX_GROUP){
                filterList.size
            }else{
                -1
            }
            innerList.add(
                FilterAnalyticsModel(
                    keyHeader = trimmedHeader,
                    keyCountHeader = context?.getString(
                        R.string.search_filter_count,
                        trimmedHeader
                    ) ?: "",
                    filterValues = data.toString(),
                    count = filtersSelected
                )
            )
        }
        return innerList
    }

    /**
     * Decides whether single-to-single flexible search applies, for holiday type 1 only. The flag
     * is set true when exactly one departure airport and one region are chosen and an enabled
     * entry in the stored flexible list matches the region's id or name. With a non-empty region
     * set the flag is otherwise written false. An empty set, or another holiday type, leaves it
     * untouched.
     */
    fun matchFlexibleSearchArea(currentHolidayType: Int, regionGroup: HashSet<String>) {
        var singleToSingle = false
        if (currentHolidayType == 1) {
            if (regionGroup.isNotEmpty()) {
                val recentSearch = SearchDataManager.recentSearchData
                val departureAirportCode = recentSearch.departureSelected
                // The id is looked up from the first region in the set, before the size checks
                // run.
                val regionID = AirportsDetailManager.getDestinationID(regionGroup.first(), false)
                if (!departureAirportCode.isNullOrEmpty() && departureAirportCode.size == 1
                    && regionGroup.size == 1
                ) {
                    val flexibleArea = SharedPrefUtils.getFlexibleSearchList()
                    if (!flexibleArea.isNullOrEmpty() && flexibleArea.any {
                            it.isEnabled == true && (
                                    it.regionId == regionID ||
                                            it.regionName == regionGroup.first())
                        }
                    ) {
                        singleToSingle = true
                    }
                }
                SearchDataManager.isSingleToSingleFlexibleSearchEnabled = singleToSingle
            }
        }
    }
}
