/*
 * Backs the flight smart-search screen: it keeps the from, to, leaving and passenger field texts,
 * checks them for errors, turns a SearchData into a search URL and loads, merges and deletes
 * recent searches. Field setters first change smartSearchUIState in place and then push a copy
 * into searchFieldStateFlow, so checkErrorValidation only sees field texts that some setter has
 * already written. Recent searches come from FlightSearchDataManager's local history and, when the
 * user is logged in and the flight flag is set, from GetFlightsRecentSearchUseCase.
 * updateRecentSearchDB merges the two by buildSearchKey, keeps the ten newest and posts them.
 * Lists shown to the user go through setRecentViewList, which adds cross-sell region ids and promo
 * banner states before storing copies. Loading and deleting run on viewModelScope with
 * Dispatchers.IO and report through LiveData postValue or StateFlow values.
 */
package com.callarix.ui_flight_smart_search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_adobe.AJOVoucherCallBack
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_common_models.AJOVoucherResponse
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.AvailablePromoBannersItem
import com.callarix.block_common_models.PromoBannerItem
import com.callarix.block_common_models.PromoBannerUIState
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.SmartSearchKSPConfig
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.models.recent_search.FlightsRecentSearchModel
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.SetFlightsMyJet2RecentSearchUseCase
import com.callarix.ui_flight_smart_search.utils.SearchUtils
import com.callarix.ui_flight_smart_search.utils.SmartSearchConstants
import com.callarix.ui_flight_smart_search.utils.SmartSearchUtils
import com.callarix.ui_smart_search.model.SmartSearchErrorUIState
import com.callarix.ui_smart_search.model.SmartSearchUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

/**
 * Hilt injects the three recent-search use cases and the booking repository. Implementing
 * FlightSearchDataManager.ApiValidity lets the data manager report API results through apiCallDone
 * and apiCallFailed.
 */
@HiltViewModel
class FlightSearchViewModel @Inject constructor(
    private val getFlightsRecentSearchUseCase: GetFlightsRecentSearchUseCase,
    private val setFlightsMyJet2RecentSearchUseCase: SetFlightsMyJet2RecentSearchUseCase,
    private val deleteFlightsRecentSearchUseCase: DeleteFlightsRecentSearchUseCase,
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel(), FlightSearchDataManager.ApiValidity {

    /**
     * Holds the built search URL, the empty string after resetFlightSearchLiveUrl, or
     * FIND_FLIGHTS_API_FAILURE when building the URL throws; it is exposed read-only as
     * flightsSearchLinkLiveData.
     */
    private val _flightsSearchResultLiveData = MutableLiveData<String>()
    /**
     * Gets true from apiCallDone and false from apiCallFailed through postValue, so either
     * callback may come from a background thread.
     */
    private val _apiValidLiveData = MutableLiveData<Boolean>()
    var airportList: MutableLiveData<List<AirportInformation>> = MutableLiveData()
    /**
     * Receives the merged and trimmed recent searches from updateRecentSearchDB, or null whenever
     * there is no complete list to show.
     */
    private val _recentSearchCompleted = MutableLiveData<List<SearchData>>()
    val recentSearchComplete: MutableLiveData<List<SearchData>> = _recentSearchCompleted
    private val _recentSearchDeleted = MutableLiveData<Int>()
    val recentSearchDeleted: MutableLiveData<Int> = _recentSearchDeleted
    /**
     * Backing flow for searchFieldStateFlow; every set...Field method replaces its value with a
     * copy of smartSearchUIState.
     */
    private val searchFieldMutableState = MutableStateFlow(SmartSearchUIState())
    /**
     * Per-field error flags; checkErrorValidation and refreshErrorView replace the whole value
     * rather than editing it.
     */
    var _searchFieldErrorStateFlow: MutableStateFlow<SmartSearchErrorUIState> =
        MutableStateFlow(SmartSearchErrorUIState())
    /**
     * Banners from the last getPromoBannerData call that returned items;
     * getSearchListWithPromoBannerData does nothing while this is null or empty.
     */
    var promoBannerItems: List<PromoBannerItem>? = null

    /**
     * Stays null until getFlightKSPConfigData runs, then holds a config carrying only defaultKsp.
     */
    private val kspConfigMutableState = MutableStateFlow<SmartSearchKSPConfig?>(null)

    //SmartSearch Recent
    val recentSearchMutableLiveData = MutableLiveData<SearchData>()
    val kspData: StateFlow<SmartSearchKSPConfig?> = kspConfigMutableState
    /**
     * Working copy of the field texts: setters change it in place, checkErrorValidation reads it,
     * and only copies of it reach the flow.
     */
    var smartSearchUIState = SmartSearchUIState()

    val recentSearchCount = MutableStateFlow<Int>(0)
    val busyDialogStateFlow = MutableStateFlow(false)
    val shimmerStateFlow = MutableStateFlow(false)
    var enableShimmerView = MutableStateFlow(false)
    var isRecentSearchDeleted = MutableStateFlow(false)
    /**
     * Replaced by a fresh list on each updateRecentSearchList run, then published through
     * recentSearchDataFlow.
     */
    private var recentSearchList = ArrayList<SearchData>()
    var recentSearchDataFlow = MutableStateFlow(listOf<SearchData>())
    /**
     * Built by setRecentViewList from deepCopy() of each decorated search; callers outside this
     * class can only read it.
     */
    var recentViewList: ArrayList<SearchData>? = null
        private set
    /**
     * Null until getPromoBannerData settles; false when the request fails or returns an empty item
     * list, true once banners are stored and recentViewList is rebuilt.
     */
    var isPromoDataAvailable = MutableStateFlow<Boolean?>(null)
    /**
     * The search picked for deletion; setSearchDataToBeDelete falls back to a blank SearchData(1)
     * when given null.
     */
    var searchDataToBeDelete : SearchData = SearchData(1)
        private set
    /**
     * Written together with ajoVoucherErrorStatus by the callback in getAJOVoucherResponse; a null
     * response is stored as-is.
     */
    var ajoVoucherData = MutableStateFlow<AJOVoucherResponse?>(null)
    var ajoVoucherErrorStatus = MutableStateFlow(AdobeResponseStatus.RESPONSE_UNKNOWN)

    val searchFieldStateFlow: StateFlow<SmartSearchUIState>
        get() = searchFieldMutableState
    val searchFieldErrorStateFlow: StateFlow<SmartSearchErrorUIState>
        get() = _searchFieldErrorStateFlow

    /**
     * The sentinel posted to flightsSearchLinkLiveData when generateSearchUrl throws, so observers
     * can tell a failure from a real URL.
     */
    companion object {
        const val FIND_FLIGHTS_API_FAILURE = "flights_search_api_failure"
    }

    /**
     * Writes all three flags, so any flag not passed becomes false; checkErrorValidation relies on
     * this to raise exactly one error at a time.
     */
    fun setErrorUIStateData(
        errorFieldUIState: SmartSearchErrorUIState,
        fromFieldError: Boolean = false,
        toFieldError: Boolean = false,
        leavingFieldError: Boolean = false
    ) {
        errorFieldUIState.fromFieldError = fromFieldError
        errorFieldUIState.toFieldError = toFieldError
        errorFieldUIState.leavingFieldError = leavingFieldError
    }

    /**
     * Builds the identity key used to match local and server searches. It joins these parts with
     * "|": sorted destination codes, sorted departure codes, return date, departure date, the four
     * passenger counts and the sorted child ages. Sorting makes airport and age order irrelevant,
     * so departures MAN then LBA give "LBA, MAN", because joinToString defaults to ", ".
     * Timestamps are left out, so two runs of the same search share a key, and a null date becomes
     * the text "null".
     */
    fun buildSearchKey(data: SearchData): String {
        val destinations = data.destinationDataList
            .sortedBy { it.code }
            .joinToString { it.code }

        val departures = data.departureDataList
            .sortedBy { it.airportCode }
            .joinToString { it.airportCode }

        val returnDate = data.returnDateSelected
        val departDate = data.departDateSelected
        val childCount = data.passengers.mChildCount
        val adultCount = data.passengers.mAdultCount
        val infantCount = data.passengers.mInfantCount
        val childrenOver2Count = data.passengers.mChildrenOver2Count
        // A null ages array and an empty one both give the empty string, so they produce the same
        // key.
        val childAges = data.passengers.childAges
            ?.sorted()
            ?.joinToString() ?: ""

        return listOf(
            destinations,
            departures,
            returnDate,
            departDate,
            childCount,
            adultCount,
            infantCount,
            childrenOver2Count,
            childAges
        ).joinToString("|")
    }

    /**
     * postValue lets the data manager call this from any thread.
     */
    override fun apiCallDone() {
        _apiValidLiveData.postValue(true)

    }

    override fun apiCallFailed() {
        _apiValidLiveData.postValue(false)
    }


    /**
     * Empty override: the holiday type changes nothing on this screen.
     */
    override fun handleTheme(holidayType: HolidayType?) {
    }

    /**
     * Reloads the local history and splits it by isMyJet2Login. Logged-out entries are kept
     * untouched. A logged-in entry survives only if some search in searchList has the same
     * buildSearchKey; otherwise it is deleted from FlightSearchDataManager and dropped from the
     * result. The result lists logged-out entries first, then the surviving logged-in ones. Server
     * searches are not added here; updateRecentSearchDB does that.
     */
    suspend fun mergeSearchHistory(searchList: ArrayList<SearchData>): ArrayList<SearchData> {

        val bMap = HashMap<String, SearchData>()
        val aList = ArrayList(FlightSearchDataManager.refreshAndGetSearchDataHistory())

        for (data in searchList) {
            val key = buildSearchKey(data)
            bMap[key] = data
        }

        val loggedOutEntries = aList.filter { !it.isMyJet2Login }.toMutableList()
        val loggedInEntries = aList.filter { it.isMyJet2Login }.toMutableList()

        // Walks backwards so removing an entry does not shift the indices still to be visited.
        for (i in loggedInEntries.indices.reversed()) {
            val key = buildSearchKey(loggedInEntries[i])
            if (!bMap.containsKey(key)) {
                FlightSearchDataManager.removeSearchData(loggedInEntries[i])
                loggedInEntries.remove(loggedInEntries[i])

            }
        }

        return ArrayList(loggedOutEntries + loggedInEntries)
    }

    /**
     * Central merge-and-publish step for recent searches. With server models, mergeSearchHistory
     * prunes stale local MyJet2 entries; with null, every local MyJet2 entry is removed instead. A
     * server entry matching a local key then updates that local entry and is dropped, and
     * unmatched server entries are added. The ten newest by updatedAt are kept. The list is saved
     * and posted only when the server list was non-empty and every kept search has both departures
     * and destinations; otherwise null is posted. Every path turns the brand-panel shimmer off.
     */
    private suspend fun updateRecentSearchDB(recentSearchModels: List<FlightsRecentSearchModel>?) {
        val myJet2SearchList = recentSearchModels?.mapToSearchDataList()
        val localSearchList: ArrayList<SearchData>
        if (myJet2SearchList != null) {
            localSearchList = mergeSearchHistory(myJet2SearchList)
        } else {
            localSearchList = ArrayList(FlightSearchDataManager.refreshAndGetSearchDataHistory())
            // Without MyJet2 history, stored MyJet2 searches are dropped
            val iterator = localSearchList.iterator()
            while (iterator.hasNext()) {
                val searchData = iterator.next()
                if (searchData.isMyJet2Login) {
                    FlightSearchDataManager.removeSearchData(searchData)
                    iterator.remove()
                }
            }
        }

        // Merge MyJet2 searches into the local ones, keeping the newer timestamp
        val mergedList = myJet2SearchList?.let { serverList ->
            val serverMap = HashMap<String, SearchData>()
            for (searchData in serverList) {
                serverMap[buildSearchKey(searchData)] = searchData
            }
            for (searchData in localSearchList) {
                val key = buildSearchKey(searchData)
                if (serverMap.containsKey(key)) {
                    // The local time comes from updatedAt in milliseconds; the server time is
                    // parsed from dateTime with the ISO-style UTC pattern through DateUtils.
                    val localDate = Date(searchData.updatedAt)
                    val serverDate = serverMap[key]?.dateTime?.let {
                        with(DateUtils) { it.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
                    }
                    // Only single-airport searches take the server's airportUrlKey; calling
                    // toString() on a missing server key stores the text "null".
                    if (searchData.departureDataList.size == 1) {
                        searchData.departureDataList.first().airportUrlKey =
                            serverMap[key]?.departureDataList?.first()?.airportUrlKey.toString()
                    }
                    if (searchData.destinationDataList.size == 1) {
                        searchData.destinationDataList.first().airportUrlKey =
                            serverMap[key]?.destinationDataList?.first()?.airportUrlKey.toString()
                    }
                    // The server time wins only when it is strictly later. Example: local
                    // updatedAt 1000 ms and server time 2000 ms, so both dateTime and updatedAt
                    // take the server value.
                    if (serverDate != null && serverDate.after(localDate)) {
                        searchData.dateTime =
                            with(DateUtils) { serverDate.formatTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
                        searchData.updatedAt = serverDate.time
                    }
                    // Removing matched keys leaves only server-only searches in the map, so no
                    // search is appended twice below.
                    serverMap.remove(key)
                }
            }
            ArrayList(serverMap.values.toList() + localSearchList)
        }

        // Example: 14 merged entries leave the 10 with the largest updatedAt, newest first.
        val latestSearches = mergedList?.sortedByDescending { it.updatedAt }?.take(10)

        if (!recentSearchModels.isNullOrEmpty() && !latestSearches.isNullOrEmpty()) {
            // One incomplete search blocks the whole list: null is posted and nothing is saved.
            if (latestSearches.any { it.departureDataList.isEmpty() || it.destinationDataList.isEmpty() }) {
                _recentSearchCompleted.postValue(null)
                setBrandPanelShimmer(false)
                return
            }
            // The list is saved through the use case and the data manager before it is posted, so
            // observers see data that has already been stored.
            setFlightsMyJet2RecentSearchUseCase(latestSearches)
            FlightSearchDataManager.setRecentSearchData(latestSearches)
            _recentSearchCompleted.postValue(latestSearches)
            setBrandPanelShimmer(false)
            return
        }
        _recentSearchCompleted.postValue(null)
        setBrandPanelShimmer(false)
    }

    /**
     * Runs the remote delete off the main thread; DeleteRecentSearchRefreshCallback also calls
     * this to retry after a token refresh.
     */
    fun deleteFlightsRecentSearch(searchData: SearchData) {
        viewModelScope.launch(Dispatchers.IO) {
            callDeleteFlightsRecentSearch(searchData)
        }
    }

    fun enableShimmerView(isEnable: Boolean) {
        enableShimmerView.value = isEnable
    }

    /**
     * Changes the given searches in place and returns the same list, or null for null input. For
     * each return search it adds the holidaysAreaRegionIds of every destination found in
     * airportInformationList to crossSellDestinationIds, creating the set when it is missing.
     * One-way searches, unknown codes and null or empty region lists are skipped. Because the ids
     * go into a set, running this twice adds no duplicates.
     */
    fun findCrossSellDestinations(searchDataList: List<SearchData>?): List<SearchData>? {
        val ukAirports = FlightFlightSmartSearchDataProvider.airportInformationList
        // Convert list to a map for fast lookups
        val airportMap = ukAirports.associateBy { it.code }

        searchDataList?.filter { it.isReturn }?.forEach { searchData ->
            if (searchData.crossSellDestinationIds == null) {
                searchData.crossSellDestinationIds = HashSet()
            }

            searchData.destinationDataList.forEach { destination ->
                val airport = airportMap[destination.code] ?: return@forEach

                val regionIds = airport.holidaysAreaRegionIds ?: return@forEach
                if (regionIds.isEmpty()) return@forEach

                // Add all regionIds to the set
                searchData.crossSellDestinationIds?.addAll(regionIds)
            }
        }

        return searchDataList
    }

    /**
     * Picks one of three URL templates by airport counts. One departure and one destination use
     * the single-to-single template with dashed lowercase airport names, plus the return date and
     * adult count. Several departures with one destination use the multi-to-single template. Every
     * other shape, including several destinations or no airports, uses the general template. Then
     * it appends the children ages, the infant count, a duration for return searches outside the
     * single-to-single case, and either a preselect or a oneway flag. Exceptions are logged and
     * rethrown so searchFlightApiCall can post the failure sentinel.
     */
    fun generateSearchUrl(searchData: SearchData): String {
        val builder = StringBuilder()
        val flightUrl: String
        // Here isOneWay marks the single-to-single URL shape, not the trip type; a return search
        // can also set it.
        var isOneWay = false
        try {

            val departureList = searchData.departureDataList
            val destinationList = searchData.destinationDataList
            val departuresSize = departureList.size
            val destinationsSize = destinationList.size
            val departures = getDepartureParamString(departureList)
            val destinations = getDestinationParamString(destinationList)
            val departureDate = searchData.departDateSelected
            val returnDate = searchData.returnDateSelected
            val isReturn = searchData.isReturn

            if (departuresSize == 1 && destinationsSize == 1) {
                isOneWay = true
                flightUrl = String.format(
                    SmartSearchConstants.SEARCH_SINGLE_TO_SINGLE_URL,
                    getAirportName(searchData.departureDataList[0].airportUrlKey),
                    getAirportName(searchData.destinationDataList[0].airportUrlKey),
                    departureDate
                )
                val returnParam = if (isReturn) String.format("&to=%s", returnDate) else ""
                val adultParam = String.format("&adults=%d", searchData.passengers.mAdultCount)
                builder.append(flightUrl).append(returnParam).append(adultParam)
            } else if (departuresSize > 1 && destinationsSize == 1) {
                flightUrl = String.format(
                    SmartSearchConstants.SEARCH_MULTI_TO_SINGLE_URL,
                    getAirportName(searchData.destinationDataList[0].airportUrlKey),
                    departures,
                    destinations,
                    departureDate,
                    departureDate,
                    searchData.passengers.mAdultCount
                )
                builder.append(flightUrl)
            } else {
                flightUrl = String.format(
                    SmartSearchConstants.SEARCH_FLIGHTS_URL,
                    departures,
                    destinations,
                    departureDate,
                    departureDate,
                    searchData.passengers.mAdultCount
                )
                builder.append(flightUrl)
            }

            // mChildCount includes infants, so the difference counts only older children. Example:
            // mChildCount 3 and mInfantCount 1 give 2, so "&children=" is added with the ages
            // above 1.
            if (searchData.passengers.mChildCount - searchData.passengers.mInfantCount > 0) {
                val childAges = searchData.passengers.childAges?.let { getChildrenAgeParamString(it) }
                builder.append(String.format("&children=%s", childAges))
            }
            builder.append(String.format("&infants=%d", searchData.passengers.mInfantCount))

            // Both dates are force-unwrapped, so a return search missing either date throws here
            // and the catch below rethrows. Example: departing 7 days before the return gives
            // "&duration=7".
            if (isReturn) {
                // Convert LocalDate to LocalDateTime at start of day
                val localStartDateTime = searchData.departDateSelected!!.atStartOfDay()
                val localEndDateTime = searchData.returnDateSelected!!.atStartOfDay()

                // Calculate duration in days
                val duration = Duration.between(localStartDateTime, localEndDateTime)

                if (!isOneWay) {
                    builder.append(String.format("&duration=%d", duration.toDays()))
                }
            }
            // The single-to-single shape gets preselect=true and no oneway flag; other shapes get
            // oneway=false for return trips and oneway=true otherwise.
            if (isOneWay) {
                builder.append(String.format("&preselect=%s","true"))
            } else if (isReturn) {
                builder.append(String.format("&oneway=%s", "false"))
            } else {
                builder.append(String.format("&oneway=%s", "true"))
            }

        } catch (e: Exception) {
            Jet2Log.Log.d("Search Url Error: ${e.message}")
            throw e
        }

        return builder.toString()
    }
    fun getAJOVoucherResponse()
    {
        // The callback stores the voucher and its status together, so observers can read them as a
        // pair.
        AdobeMboxWrapper.requestAJOVoucherData(object : AJOVoucherCallBack{
            override fun onVoucherData(
                voucherDataResponse: AJOVoucherResponse?,
                errorStatus: AdobeResponseStatus
            ) {
                ajoVoucherData.value = voucherDataResponse
                ajoVoucherErrorStatus.value = errorStatus
            }
        })
    }

    /**
     * Only spaces are replaced; Locale.ROOT keeps the lowercasing the same whatever the device
     * locale. Example: "Palma Majorca" gives "palma-majorca".
     */
    fun getAirportName(name: String): String {
        return name.replace(" ","-")
            .lowercase(Locale.ROOT)
    }

    /**
     * With no bookings this returns the literal text "null" instead of an empty builder.
     */
    fun getBookingReference(): StringBuilder {
        val bookingList: ArrayList<SingleAppBooking> = bookingProviderRepository.allBooking
        return if (bookingList.isNotEmpty()) {
            AnalyticsUtils.getBookingRefStringForAnalytics(bookingList)
        } else {
            StringBuilder("null")
        }
    }

    /**
     * Keeps only ages above 1; mapToSearchData stores infants as age 1, so infants are left out.
     * Example: [5, 1, 12] gives "5,12", and an empty array gives "".
     */
    fun getChildrenAgeParamString(childAges: IntArray): String {
        val ages = ArrayList<Int>()
        childAges.forEach {
            if (it > 1) {
                ages.add(it)
            }
        }

        return ages.joinToString(",")
    }

    val flightsSearchLinkLiveData: LiveData<String>
        get() = _flightsSearchResultLiveData

    /**
     * Joins the URL keys with bare commas; an empty list gives "".
     */
    fun getDepartureParamString(departureList: ArrayList<DepartureData>): String {
        return departureList.joinToString(",") { it.airportUrlKey }
    }

    fun getDestinationParamString(destinationList: ArrayList<DestinationLevelOne>): String {
        return destinationList.joinToString(",") { it.airportUrlKey }
    }

    /**
     * Reads the carousel config on the IO dispatcher; a null config still publishes a
     * SmartSearchKSPConfig, with defaultKsp null.
     */
    fun getFlightKSPConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            val kspConfigData = getKSPData()
            val kspBanner = kspConfigData?.flightKspConfig?.defaultKsp
            val data = SmartSearchKSPConfig().apply {
                defaultKsp = kspBanner
            }
            kspConfigMutableState.value = data
        }
    }

    fun getKSPData(): CarouselContent? {
        return CarouselProvider.getAllKSPFromConfig()
    }
    /**
     * Starts both shimmers, then reads the login and flight-recent-search flags from prefs. The
     * remote use case is called only when both flags are true. Otherwise, or when the response or
     * body is null, updateRecentSearchDB gets null, which removes local MyJet2 entries and posts
     * null. GetRecentSearchRefreshCallback calls this again after a token refresh.
     */
    fun getMyJet2RecentSearch(){

        enableShimmerView(true)
        setBrandPanelShimmer(true)
        val isLoggedIn: Boolean =
            SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        val isFlightSearch : Boolean = SharedPrefUtils.getPref("is_myjet2_flight_recent_search", false)
        viewModelScope.launch(Dispatchers.IO) {
            val recentSearches = if (isLoggedIn && isFlightSearch) {
                getFlightsRecentSearchUseCase()?.body()
            } else {
                null
            }
            updateRecentSearchDB(recentSearches)
        }
    }

    /**
     * Goes ahead when the response succeeded or has a body. A null item list changes nothing, so
     * isPromoDataAvailable keeps its last value; an empty list sets false. Banners are stored and
     * recentViewList rebuilt before the flag turns true, so an observer reacting to true reads the
     * decorated list.
     */
    fun getPromoBannerData(recentSearches: List<SearchData>?) {
        viewModelScope.launch(Dispatchers.IO){
            val promoBannerData = getFlightsRecentSearchUseCase.getPromoBannerData()
            if (promoBannerData?.isSuccessful == true || promoBannerData?.body() != null){
                val list : List<PromoBannerItem>? = promoBannerData?.body()?.promoBannerResponseData?.promoBannersContainerList?.items?.filterNotNull()
                if (list != null) {
                    if (list.isEmpty()){
                        isPromoDataAvailable.value = false
                    }else{
                        promoBannerItems = list
                        setRecentViewList(ArrayList(recentSearches ?: emptyList()))
                        isPromoDataAvailable.value = true
                    }
                }
            }else{
                isPromoDataAvailable.value = false
            }
        }
    }

    /**
     * Rebuilds recentViewList from local history. If the history is empty or any entry lacks
     * departures or destinations, a blank SearchData(1) becomes the current search and is posted.
     * Otherwise the first entry becomes current, is posted, and the count is refreshed. Any
     * exception posts null and is logged.
     */
    fun getRecentSearchData() {
        setBrandPanelShimmer(true)
        viewModelScope.launch(Dispatchers.IO){
            try {
                val searchList = FlightSearchDataManager.getSearchDataHistory()
                setRecentViewList(ArrayList(searchList ?: listOf()))

                val isInvalid:Boolean = searchList.isNullOrEmpty() || searchList.any { it.departureDataList.isEmpty() || it.destinationDataList.isEmpty() }

                if (isInvalid) {
                    val invalidSearch = SearchData(1)
                    FlightSearchDataManager.updateRecentSearch(invalidSearch)
                    recentSearchMutableLiveData.postValue(invalidSearch)
                } else {
                    val latest = searchList!![0]
                    if (latest.departureDataList.isEmpty() || latest.destinationDataList.isEmpty()) {
                        recentSearchMutableLiveData.postValue(null)
                    }else {
                        FlightSearchDataManager.updateRecentSearch(latest)
                        recentSearchMutableLiveData.postValue(latest)
                        setSearchCount()
                    }
                }
            } catch (e: Exception) {
                recentSearchMutableLiveData.postValue(null)
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    /**
     * Chooses banners by login state: loggedInMyjet2Promos true for logged-in users, false or null
     * for logged-out ones. It flattens their available banners and keeps the enabled ones. A
     * search is marked with a visible PromoBannerUIState when its departure date lies inside the
     * sale range, both ends included. Later banners overwrite earlier ones on the same search, and
     * searches that match nothing keep their previous state. Example: a sale from the 1st to the
     * 10th marks a search departing on the 10th.
     */
    fun getSearchListWithPromoBannerData(recentSearchList: ArrayList<SearchData>?): ArrayList<SearchData>{
        val promoBannerList = promoBannerItems
        if (!promoBannerList.isNullOrEmpty()){
            val isLoggedIn: Boolean =
                SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
            val bannersList = if (isLoggedIn){
                promoBannerList.filter { it.loggedInMyjet2Promos == true }
            }else{
                promoBannerList.filter { it.loggedInMyjet2Promos != true }
            }
            val availablePromoBannersItemList = mutableListOf<AvailablePromoBannersItem>()
            bannersList.forEach { availablePromoBannersItem ->
                val list = availablePromoBannersItem.availablePromoBanners?.filterNotNull() ?: emptyList()
                availablePromoBannersItemList.addAll(list)
            }
            availablePromoBannersItemList.filter { it.enabled == true }.forEach{ bannerItem->
                val fromDate = bannerItem.saleFromDate?.let { LocalDate.parse(it) }
                val toDate = bannerItem.saleToDate?.let { LocalDate.parse(it) }
                recentSearchList?.forEach { searchData->
                    val departureDate = searchData.departDateSelected
                    if (departureDate!=null && fromDate!=null && toDate!=null && departureDate >= fromDate && departureDate <= toDate){
                        searchData.promoBannerUIState = PromoBannerUIState(true, bannerItem.bannerText, bannerItem.backgroundColour)
                    }
                }
            }
        }
        return recentSearchList ?: ArrayList()
    }

    /**
     * Order matters: cross-sell ids first, then promo states, then a deepCopy of each entry. Both
     * decoration steps change the SearchData objects that were passed in.
     */
    fun setRecentViewList(recentSearchList: ArrayList<SearchData>) {
        val mappedRecentSearchList = findCrossSellDestinations(recentSearchList) ?: emptyList()
        val mappedPromoBannerList = getSearchListWithPromoBannerData(ArrayList(mappedRecentSearchList))
        recentViewList = mappedPromoBannerList.map { it.deepCopy() }.toCollection(ArrayList())
    }
    /**
     * Tells listeners to drop the flight cross-sell instance and overwrites the saved
     * recent-search URL with an empty CrossSellData.
     */
    fun removeCrossSellData(){
        EventBus.getDefault().post(SharedEvents.DestroyFlightCrossSellInstance)
        SharedPrefUtils.putPref("flight_recent_search_url", CrossSellData())
    }

    fun removeRecentSearchData(searchData: SearchData) {
        viewModelScope.launch(Dispatchers.IO){
            FlightSearchDataManager.removeSearchData(searchData)
        }
    }

    /**
     * Uses value, not postValue, so this must run on the main thread; the empty string means no
     * URL is pending.
     */
    fun resetFlightSearchLiveUrl() {
        _flightsSearchResultLiveData.value = ""
    }

    /**
     * No network call happens here: the URL is built synchronously and either it or
     * FIND_FLIGHTS_API_FAILURE is posted.
     */
    fun searchFlightApiCall(searchData: SearchData) {
        try {
            val generateUrlForSearchFlight = generateSearchUrl(searchData)
            _flightsSearchResultLiveData.postValue(generateUrlForSearchFlight)
        } catch (e: Exception) {
            _flightsSearchResultLiveData.postValue(FIND_FLIGHTS_API_FAILURE)
        }
    }
    fun setBrandPanelShimmer(isShimmerVisible: Boolean) {
        shimmerStateFlow.value = isShimmerVisible
    }

    fun setBusyDialog(isLoaderVisible: Boolean) {
        busyDialogStateFlow.value = isLoaderVisible
    }

    /**
     * Reads the current recentSearchData. Several departures give "N airports selected" (3 gives
     * "3 airports selected"), one gives its name and code through SmartSearchUtils, and none gives
     * the hint. It also copies isReturn.
     */
    fun setFromField(defaultHint: String) {
        with(FlightSearchDataManager) {
            if (recentSearchData.departureDataList.size > 1) {
                smartSearchUIState.fromField =
                    "${recentSearchData.departureDataList.size} airports selected"
            } else if (recentSearchData.departureDataList.size == 1) {
                smartSearchUIState.fromField = SmartSearchUtils.addAirportNameAndCode(
                    recentSearchData.departureDataList[0].airportName,
                    recentSearchData.departureDataList[0].airportCode
                )
            } else {
                smartSearchUIState.fromField = defaultHint
            }
            smartSearchUIState.isReturnJourney =
                recentSearchData.isReturn
        }
        // smartSearchUIState was changed in place, so publishing a copy gives the flow a new
        // object to emit.
        smartSearchUIState.let { state ->
            searchFieldMutableState.value = state.copy(
                fromField = state.fromField,
                isReturnJourney = state.isReturnJourney
            )
        }
    }

    /**
     * Shows "departure - return" only when both dates are given and the current recent search is a
     * return trip. isReturn comes from the data manager, not from the arguments. Otherwise it
     * shows the departure date alone, or the hint when that is null.
     */
    fun setLeavingDateField(departureDate: LocalDate?, returnDate: LocalDate?, defaultHint: String) {
        var leavingField = defaultHint
        val isReturn = FlightSearchDataManager.recentSearchData.isReturn
        if (departureDate != null && returnDate != null && isReturn) {
            leavingField =
                DateUtils.convertLocalDateToString(departureDate) + " - " + DateUtils.convertLocalDateToString(
                    returnDate
                )
        } else if (departureDate != null) {
            leavingField = DateUtils.convertLocalDateToString(departureDate)
        }
        smartSearchUIState.leavingField = leavingField
        smartSearchUIState.isReturnJourney = isReturn
        smartSearchUIState.let {
            searchFieldMutableState.value = it.copy(
                leavingField = leavingField
            )
        }
    }

    /**
     * Example: 2 adults, mChildCount 3 and mInfantCount 1 give the adult, 2-children and infant
     * suffixes joined with ", ". No passengers gives an empty field.
     */
    fun setPassengersField(passengers: Passengers) {
        val children = passengers.mChildCount - passengers.mInfantCount // The children count
        val textList = ArrayList<String>()
        if (passengers.mAdultCount > 0) { // Selected Adult Info
            textList.add(SearchUtils.getSuffixForAdult(passengers.mAdultCount))
        }
        // Selected Child Info
        if (children > 0) {
            textList.add(SearchUtils.getSuffixForChild(children))
        }
        // Selected Infant Info
        if (passengers.mInfantCount > 0) {
            textList.add(SearchUtils.getSuffixForInfant(passengers.mInfantCount))
        }
        val passengerFieldValue = textList.joinToString(", ")
        smartSearchUIState.passengerField = passengerFieldValue
        smartSearchUIState.let { state ->
            searchFieldMutableState.value = state.copy(passengerField = state.passengerField)
        }
    }
    fun setSearchCount() {
        val historyCount = FlightSearchDataManager.getSearchHistoryCount()
        recentSearchCount.value = historyCount

    }

    fun setSearchDataToBeDelete(flightSearchData: SearchData?) {
        flightSearchData?.let {
            searchDataToBeDelete = it
        } ?: run {
            searchDataToBeDelete = SearchData(1)
        }
    }

    /**
     * One destination shows its name and code; several show the count, so 2 gives "2 destinations
     * selected"; none shows the hint.
     */
    fun setToField(defaultHint: String) {
        with(FlightSearchDataManager) {

            if (recentSearchData.destinationDataList.size > 0) {
                if (recentSearchData.destinationDataList.size == 1) {
                    smartSearchUIState.toField =
                        SmartSearchUtils.addAirportNameAndCode(
                            recentSearchData.destinationDataList[0].airportName,
                            recentSearchData.destinationDataList[0].code
                        )
                } else {
                    smartSearchUIState.toField =
                        recentSearchData.destinationDataList.size.toString() + " destinations selected"
                }
            } else {
                smartSearchUIState.toField = defaultHint
            }
        }
        smartSearchUIState.let { state -> searchFieldMutableState.value = state.copy(toField = state.toField) }
    }

    /**
     * Strips one leading and one trailing double quote, so "\"abc\"" becomes "abc". It saves the
     * grouped destination airport ids for cross-sell only when DateUtils.isExpired holds for the
     * departure date and the search is UK airports, a return trip, and adults plus mChildCount is
     * under 6; otherwise it removes that pref. It then saves the URL with the current time and
     * posts a sticky event to open the web view. Exceptions are logged and swallowed, so any steps
     * after the failing one are skipped.
     */
    fun showWebResultsFromUrl(url: String) {
        try {
            val finalUrl = url.replace("^\"|\"$".toRegex(), "")
            val noOfAdults = FlightSearchDataManager.recentSearchData.passengers.mAdultCount
            val noOfChildrens = FlightSearchDataManager.recentSearchData.passengers.mChildCount
            val totalPassengers = noOfAdults + noOfChildrens
            // Only the group keys are stored, so each distinct airportId appears once.
            val groupedAirportIds =
                FlightSearchDataManager.recentSearchData.destinationDataList.groupBy { it.airportId }
            val inputDate = DateTime(
                DateTimeUtils.toSqlDate(FlightSearchDataManager.recentSearchData.departDateSelected)
                .time)

            // The threshold defaults to 0 and is passed to isExpired plus one.
            val crossSellThreshold : Int = SharedPrefUtils.getPref("app_cross_sell_threshold",0)
            val shouldShowCrossSell = DateUtils.isExpired(1,inputDate,crossSellThreshold + 1,true)

            if (shouldShowCrossSell && FlightSearchDataManager.recentSearchData.isUKAirports && FlightSearchDataManager.recentSearchData.isReturn && totalPassengers < 6) {
                SharedPrefUtils.putPref(
                    "cross_sell_flight_destination",
                    groupedAirportIds.keys.toList()
                )
            } else {
                SharedPrefUtils.remove("cross_sell_flight_destination")
            }

            SharedPrefUtils.putPref("flight_recent_search_url", CrossSellData(finalUrl, System.currentTimeMillis()))
            EventBus.getDefault()
                .postSticky(SharedEvents.OpenWebViewFrmFlightSmartSearch(finalUrl))
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }


    /**
     * A null history publishes an empty list.
     */
    fun updateRecentSearchList() {
        viewModelScope.launch(Dispatchers.IO) {
            recentSearchList.clear()
            recentSearchList =  ArrayList(FlightSearchDataManager.getSearchDataHistory() ?: listOf())
            recentSearchDataFlow.value = recentSearchList
        }
    }

    fun getAirportList() {
        viewModelScope.launch(Dispatchers.IO) {
            airportList.postValue(FlightFlightSmartSearchDataProvider.UKAirports)
        }
    }


    /**
     * Turns one server recent search into a SearchData flagged isMyJet2Login. updatedAt comes from
     * dateTime in milliseconds, or 0 when dateTime is missing. Airports are matched
     * case-insensitively by code against departureAirportList. Both dates go through
     * DateUtils.convertRecentSearchDepartureDate before LocalDate.parse. isReturn is true exactly
     * when returnDate is present.
     */
    fun FlightsRecentSearchModel.mapToSearchData(): SearchData {
        val search = SearchData(1)

        search.updatedAt =
            dateTime?.let { DateUtils.convertDateTimeToMillis(it) } ?: 0
        search.dateTime =dateTime ?:""

        // Departure airports mapping
        val allAirportList = FlightFlightSmartSearchDataProvider.departureAirportList

        // Each code must exist in the departure airport list, because first() throws if no airport
        // matches. Destination codes are also looked up in this same list, and any not found are skipped.
        val departureList = recentSearchData?.departureAirports!!.map {
            val airportInformation = allAirportList.first { info ->
                info.code.lowercase() == it.lowercase() // Code match check
            }
            // Airport name without its code
            val removeDuplicateValueFromName = SmartSearchUtils.removeAirportCode(
                airportInformation.label,
                airportInformation.code
            )
            DepartureData(
                removeDuplicateValueFromName,
                airportInformation.code,
                airportInformation.country,
                airportInformation.countryId,
                airportInformation.label,
                0f,
                airportInformation.destinationIataCodes,
                airportInformation.airportUrlKey
            )
        }
        search.departureDataList = ArrayList(departureList)

        // Destination airports mapping
        val destinationList = recentSearchData?.destinationIds!!.mapNotNull {
            val airportInformation = allAirportList.firstOrNull { info ->
                info.code.lowercase() == it.lowercase() // Code match check
            } ?: return@mapNotNull null
            val removeDuplicateValueFromName = SmartSearchUtils.removeAirportCode(
                airportInformation.label,
                airportInformation.code
            )
            DestinationLevelOne(
                airportInformation.code,
                false,
                removeDuplicateValueFromName,
                airportInformation.country,
                airportInformation.label,
                airportInformation.code,
                airportInformation.airportUrlKey,
                false,
                false,
                "",
                false,
                false,
                false,
                ""
            )
        }
        search.destinationDataList = ArrayList(destinationList)

        search.departDateSelected = recentSearchData?.departureDate?.let {
            LocalDate.parse(
                DateUtils.convertRecentSearchDepartureDate(
                    it
                )
            )
        }
        search.returnDateSelected = recentSearchData?.returnDate?.let {
            LocalDate.parse(
                DateUtils.convertRecentSearchDepartureDate(
                    it
                )
            )
        }

        // Mark as a MyJet2 search
        search.isMyJet2Login = true

        // Passenger mapping
        val infantCount = recentSearchData?.infants ?: 0
        val childCount = recentSearchData?.childAgesList?.size ?: 0
        val totalPassenger = childCount + (recentSearchData?.infants ?: 0)
        // Child ages come first, then a 1 for each infant. Example: childAgesList [4, 9] with 1
        // infant gives [4, 9, 1] and a total of 3.
        val childAgeArr = IntArray(totalPassenger)

        // A null childAgesList makes this !! throw.
        for (i in 0..<recentSearchData?.childAgesList?.size!!) {
            childAgeArr[i] = recentSearchData?.childAgesList?.get(i) ?: 0
        }

        // Fill remaining with value = 1
        for (i in childCount..<childCount + infantCount) {
            childAgeArr[i] = 1
        }

        // Set passenger details
        val passenger = Passengers(
            totalPassenger,
            recentSearchData?.adults ?: 0,
            childAgeArr,
            recentSearchData?.infants ?: 0,
            recentSearchData?.childAgesList?.size ?: 0
        )
        search.isReturn = recentSearchData?.returnDate != null
        search.passengers = passenger

        return search
    }

    /**
     * mapTo keeps the server order.
     */
    fun List<FlightsRecentSearchModel>.mapToSearchDataList(): ArrayList<SearchData> {
        return mapTo(ArrayList()) { it.mapToSearchData() }
    }
    fun refreshErrorView(errorFieldUIState: SmartSearchErrorUIState) {
        _searchFieldErrorStateFlow.value = errorFieldUIState
    }
    /**
     * Checks the fields in order from, to, leaving, and flags only the first one whose text still
     * starts with "Choose". When all pass it returns true without touching the error flow, so
     * earlier error flags stay until refreshErrorView replaces them.
     */
    fun checkErrorValidation() : Boolean{
        val errorUIState = SmartSearchErrorUIState()
        when {
            smartSearchUIState.fromField.startsWith("Choose") -> {
                setErrorUIStateData(errorUIState, fromFieldError = true)
            }
            smartSearchUIState.toField.startsWith("Choose") -> {
                setErrorUIStateData(errorUIState, toFieldError = true)
            }
            smartSearchUIState.leavingField.startsWith("Choose") -> {
                setErrorUIStateData(errorUIState, leavingFieldError = true)
            }
            else -> {
                return true
            }
        }
        _searchFieldErrorStateFlow.value = errorUIState
        return false
    }


    /**
     * -1 means no delete has finished yet; after that it holds the use case's result code, or 0
     * when the call throws.
     */
    val recentSearchDeletedCount = MutableLiveData(-1)
    private val recentSearchHistoryLiveData = MutableLiveData<List<SearchData>>()

    /**
     * Identifies the server entry by its updatedAt formatted in UTC with the ISO-style pattern and
     * sends it with a bearer token; a missing token sends "Bearer " with nothing after it. On 401
     * it requests a token refresh whose callback retries the delete, and the 401 is still posted.
     */
    private fun callDeleteFlightsRecentSearch(data: SearchData) {
        try {
            val accessToken = SharedPrefUtils.getPref(
                "access_token", ""
            ) ?: ""
            val callRemove = with(DateUtils) { Date(data.updatedAt).formatToUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ) }.let {
                deleteFlightsRecentSearchUseCase.invoke(
                    "Bearer ".plus(accessToken),
                    it
                )
            }
            if (callRemove == 401) {
                MyJet2Utils.performRefreshTokenRequestForAccessToken(
                    DeleteRecentSearchRefreshCallback(
                        this,
                        data
                    )
                )
            }
            recentSearchDeletedCount.postValue(callRemove)
        } catch (e: Exception) {
            Log.d("tag", "deleteFlightRecentSearchCall: ${e.localizedMessage}")
            recentSearchDeletedCount.postValue(0)
        }
    }

    private var myJet2RecentSearchHistoryLiveData = MediatorLiveData<List<SearchData>>()


    /**
     * Casts both arguments to SearchData and swaps them, so larger updatedAt values sort first;
     * any other T throws ClassCastException.
     */
    class UpdatedAtDescendingComparator<T> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as SearchData).updatedAt, (o1 as SearchData).updatedAt)
        }

    }

    /**
     * After a token refresh, retries the delete for the same search.
     */
    private class DeleteRecentSearchRefreshCallback(
        private val model: FlightSearchViewModel, private val data: SearchData
    ) :
        IRefreshToken {
        override fun onRefreshToken() {
            model.deleteFlightsRecentSearch(data)
        }
    }

    /**
     * After a token refresh, reloads the MyJet2 recent searches.
     */
    private class GetRecentSearchRefreshCallback(private val model: FlightSearchViewModel) :
        IRefreshToken {
        override fun onRefreshToken() {
            model.getMyJet2RecentSearch()
        }
    }

    /**
     * The remote delete runs only for logged-in users and finishes later on IO. The local removal,
     * the view-list rebuild and the save happen at once on the calling thread.
     * isRecentSearchDeleted is set true and is not reset here.
     */
    fun removeRecentSearch(data: SearchData) {
        val isLogined = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        if (isLogined) {
            deleteFlightsRecentSearch(data)
        }
        FlightSearchDataManager.removeSearchData(data)
        setRecentViewList(FlightSearchDataManager.searchDataList)
        FlightSearchDataManager.setRecentSearchData(FlightSearchDataManager.searchDataList)
        isRecentSearchDeleted.value = true
    }

    /**
     * Falls back to the local getRecentSearchData when logged out or when recent searches are not
     * loaded. Otherwise it calls the remote use case: a successful body goes to
     * updateRecentSearchDB, a 401 requests a token refresh that reruns getMyJet2RecentSearch, and
     * any other result or exception posts null and stops the shimmer. enableShimmerView is cleared
     * on every path, including after a 401.
     */
    private suspend fun fetchMyJet2RecentSearch(
        isLoggedIn: Boolean,
        isRecentLoaded: Boolean
    ) {
        when {
            !isLoggedIn || !isRecentLoaded -> {
                getRecentSearchData()
            }

            else -> {
                try {
                    getFlightsRecentSearchUseCase.invoke().let {
                        val body = it?.body()
                        when {
                            it != null && it.isSuccessful && body != null -> {
                                body.let { recentSearches -> updateRecentSearchDB(recentSearches) }
                            }

                            it?.code() == 401 -> {
                                MyJet2Utils.performRefreshTokenRequestForAccessToken(
                                    GetRecentSearchRefreshCallback(
                                        this
                                    )
                                )
                            }

                            else -> {
                                recentSearchHistoryLiveData.postValue(null)
                                setBrandPanelShimmer(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    recentSearchHistoryLiveData.postValue(null)
                    setBrandPanelShimmer(false)
                }
            }
        }
        enableShimmerView(false)
    }
}
