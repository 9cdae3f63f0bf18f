/*
 * Holds the state behind the flight smart search screen and exposes it through LiveData.
 * searchFlightApiCall turns a SearchData into a results URL on the IO dispatcher and posts either
 * that URL or a failure marker. getMyJet2RecentSearch fetches the account's recent searches, maps
 * them to SearchData and merges them with the local history in FlightSearchDataManager. The merged
 * list is sorted newest first, cut to ten and saved both remotely and locally. Fetches and deletes
 * that get a 401 refresh the access token and then rerun themselves; other helpers supply
 * airports, KSP content, booking references and cleared cross-sell preferences.
 */
package com.callarix.ui_flight_smart_search.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.models.recent_search.FlightsRecentSearchModel
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.SetFlightsMyJet2RecentSearchUseCase
import com.callarix.ui_flight_smart_search.utils.SmartSearchConstants
import com.callarix.ui_flight_smart_search.utils.SmartSearchUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import java.util.Date
import java.util.Locale

/**
 * Results reach the UI only through LiveData posts. Every coroutine runs in viewModelScope, so
 * pending work is cancelled when the ViewModel is cleared.
 */
@Deprecated("Use FlightSearchViewModel instead")
@HiltViewModel
class FlightSmartSearchViewModel @Inject constructor(
 private val getRecentSearchUseCase : GetFlightsRecentSearchUseCase,
 private val setRecentSearchUseCase : SetFlightsMyJet2RecentSearchUseCase,
 private val deleteRecentSearchUseCase : DeleteFlightsRecentSearchUseCase,
 private val bookingProviderRepository: BookingProviderRepository,
) : BaseViewModel(),FlightSearchDataManager.ApiValidity {

  /**
   * Holds the last built search URL, FIND_FLIGHTS_API_FAILURE after a failed build, or an empty
   * string after resetFlightSearchLiveUrl.
   */
  private val flightsSearchLinkMutable : MutableLiveData<String> = MutableLiveData()
  val flightsSearchLinkLiveData : LiveData<String>
    get() = flightsSearchLinkMutable
  /**
   * Set to true by apiCallDone and to false by apiCallFailed.
   */
  private val apiCallStatusLiveData : MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Filled by both getAirportList and getAirportList_2 with the same UK airport list.
   */
  var airportList : MutableLiveData<List<AirportInformation>> = MutableLiveData()

  /**
   * Posts the API availability status.
   */

  override fun apiCallDone() {
    apiCallStatusLiveData.postValue(true)
  }

  override fun apiCallFailed() {
    apiCallStatusLiveData.postValue(false)
  }

  override fun handleTheme(holidayType: HolidayType?) {
  }

  /**
   * Reads the KSP carousel content from config through CarouselProvider and returns null when the
   * provider has none.
   */
  fun getKSPData(): CarouselContent? = CarouselProvider.getAllKSPFromConfig()

  fun getAirportList() {
    // postValue is used because this runs on an IO thread, where LiveData.setValue would throw.
    viewModelScope.launch(Dispatchers.IO) {
      airportList.postValue(FlightFlightSmartSearchDataProvider.UKAirports)
    }
  }


  private val recentSearchCompleteMutable = MutableLiveData<Boolean>()
  /**
   * Gets true after a successful, non-empty fetch has been merged and saved, and false when the
   * fetch or merge throws; empty or failed non-401 responses post nothing.
   */
  val recentSearchComplete = recentSearchCompleteMutable

  private val recentSearchDeletedMutable = MutableLiveData<Int>()
  /**
   * Gets the status code returned by the delete use case, or 0 when the call throws.
   */
  val recentSearchDeleted = recentSearchDeletedMutable

  fun resetFlightSearchLiveUrl(){
    // Uses setValue, so it must be called on the main thread; the empty string clears a stale URL
    // so it is not handled again.
    flightsSearchLinkMutable.value = ""
  }

  /**
   * With no bookings this returns the literal text "null" rather than an empty builder.
   */
  fun getBookingReference() : StringBuilder {
    val bookingList = bookingProviderRepository.allBooking
    return if(bookingList.isNotEmpty() ) {
      AnalyticsUtils.getBookingRefStringForAnalytics(bookingList)
    } else {
      StringBuilder("null")
    }
  }

  /**
   * URL building runs on Dispatchers.IO, and any exception becomes the FIND_FLIGHTS_API_FAILURE
   * marker, so observers always get exactly one post per call.
   */
  fun searchFlightApiCall(searchData : SearchData){
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        try {
          val searchUrl = generateSearchUrl(searchData)
          flightsSearchLinkMutable.postValue(searchUrl)
        } catch (e: Exception) {
          flightsSearchLinkMutable.postValue(FIND_FLIGHTS_API_FAILURE)
        }
      }
    }
    }



  /**
   * Picks one of three URL templates by airport counts and then appends passenger, duration and
   * trip-type parameters in a fixed order. For example, one departure and one destination with a
   * return date give the single template, then &to, &adults, &infants and &preselect=true.
   */
  fun generateSearchUrl(searchData : SearchData): String {
    val urlStringBuilder = StringBuilder()
    // Any exception is logged and rethrown, so searchFlightApiCall posts the failure marker
    // instead of a part-built URL.
    try {
      val departureAirportSize = searchData.departureDataList.size
      val destinationAirportSize = searchData.destinationDataList.size
      val departureAirports = getDepartureParamString(searchData.departureDataList)
      val destinations = getDestinationParamString(searchData.destinationDataList)
      val departDate = searchData.departDateSelected.toString()
      val returnDate = searchData.returnDateSelected.toString()
      // isOneWay holds isReturn, so when it is true the search has a return date and the
      // return-date parameters are added.
      val isOneWay = searchData.isReturn
      // The one-to-one case uses each airportUrlKey after getAirportName, so a key "East Midlands"
      // becomes "east-midlands" in the path.
      val goBackUrl : String = if (departureAirportSize == 1 && destinationAirportSize == 1) {
        var singleUrl = String.format(
          SmartSearchConstants.SEARCH_SINGLE_TO_SINGLE_URL,
          getAirportName(searchData.departureDataList[0].airportUrlKey),
          getAirportName(searchData.destinationDataList[0].airportUrlKey),
          departDate
        )
        if (isOneWay) {
          singleUrl += String.format("&to=%s", returnDate)
        }
        singleUrl + String.format("&adults=%d", searchData.passengers.mAdultCount)
      } else {
        // The many-to-one case passes the single destination key first, then the comma lists, and
        // the depart date twice.
        if (departureAirportSize > 1 && destinationAirportSize == 1) {
          String.format(SmartSearchConstants.SEARCH_MULTI_TO_SINGLE_URL, getAirportName(searchData.destinationDataList[0].airportUrlKey), departureAirports, destinations, departDate, departDate, searchData.passengers.mAdultCount)
        } else {
          // Every other combination, including one-to-many and many-to-many, uses the generic
          // template.
          String.format(SmartSearchConstants.SEARCH_FLIGHTS_URL, departureAirports, destinations, departDate, departDate,searchData.passengers.mAdultCount)
        }
      }
      urlStringBuilder.append(goBackUrl)
      // Children are added only when mChildCount exceeds mInfantCount. Their ages come from
      // getChildrenAgeParamString, which drops the 1s that stand for infants.
      if(searchData.passengers.mChildCount - searchData.passengers.mInfantCount > 0){
        urlStringBuilder.append(
          String.format(
            "&children=%s",
            searchData.passengers.childAges?.let { getChildrenAgeParamString(it) }
          )
        )
      }
      // The infant count is always appended, even when it is 0.
      urlStringBuilder.append(String.format("&infants=%d", searchData.passengers.mInfantCount))

      if (isOneWay) {
        // Both dates must be non-null here; a null makes !! throw, and the rethrow at the end
        // turns it into the failure marker.
        val dateS = searchData.departDateSelected!!.atStartOfDay()
        val dateE = searchData.returnDateSelected!!.atStartOfDay()
        // Measured from start of day to start of day, so a 7-day gap between the dates gives
        // &duration=7.
        val daysCount = Duration.between(dateS, dateE)
        // The one-to-one URL already carries &to, so only the other URL shapes get a duration.
        if (!(departureAirportSize == 1 && destinationAirportSize == 1)) {
          urlStringBuilder.append(String.format("&duration=%d", daysCount.toDays()))
        }
      }
      if (departureAirportSize == 1 && destinationAirportSize == 1) {
        urlStringBuilder.append(String.format("&preselect=%s", "true"))
      } else {
        // A search with a return date is sent as oneway=false; without one it is sent as
        // oneway=true.
        if (isOneWay) {
          urlStringBuilder.append(String.format("&oneway=%s", "false"))
        } else {
          urlStringBuilder.append(String.format("&oneway=%s", "true"))
        }
      }
    } catch (ex: Exception) {
      Jet2Log.Log.d("Search Url Error: " + ex.message)
      throw ex
    }
    return urlStringBuilder.toString()
  }

  /**
   * Hyphenates spaces and lowercases with Locale.ROOT, so the result does not depend on the device
   * language.
   */
  fun getAirportName(name: String): String {
    return name.replace(" ", "-").lowercase(Locale.ROOT)
  }

  /**
   * Keeps only ages above 1 and joins them with commas, so [4, 1, 9] gives "4,9" and an empty
   * array gives "".
   */
  fun getChildrenAgeParamString(childAges: IntArray): String {
    var separator = ""
    val sb = java.lang.StringBuilder()
    childAges.filter { it > 1 }.forEach {
      sb.append(separator)
      separator = ","
      sb.append(it)
    }
    return sb.toString()
  }

  /**
   * Joins the airportUrlKey values, not the airport codes, with commas; an empty list gives "".
   */
  fun getDepartureParamString(departureList: ArrayList<DepartureData>): String {
    var separator = ""
    val sb = StringBuilder()
    for (departureData in departureList) {
      sb.append(separator)
      separator = ","
      sb.append(departureData.airportUrlKey)
    }
    return sb.toString()
  }

  /**
   * Uses airportName for each destination, so the destination list in multi-airport URLs carries
   * names rather than URL keys.
   */
  fun getDestinationParamString(destinationList: ArrayList<DestinationLevelOne>): String {
    var separator = ""
    val sb = StringBuilder()
    for (destinationData in destinationList) {
      sb.append(separator)
      separator = ","
      sb.append(destinationData.airportName)
    }
    return sb.toString()
  }

  /**
   * A successful response with a non-empty body is merged and saved before true is posted. A 401
   * triggers a token refresh whose callback reruns this whole fetch. Any exception, including a
   * failed airport lookup during mapping, posts false.
   */
  fun getMyJet2RecentSearch() {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val response = getRecentSearchUseCase()
        val flightsRecentSearchList = response?.body()
        if (response?.isSuccessful == true && !flightsRecentSearchList.isNullOrEmpty() ) {
          updateRecentSearchDB(flightsRecentSearchList)
          recentSearchCompleteMutable.postValue(true)
        } else {
          if (response?.code() == 401) {
            MyJet2Utils.performRefreshTokenRequestForAccessToken(object : IRefreshToken {
              override fun onRefreshToken() {
                getMyJet2RecentSearch()
              }
            })
          }
        }
      } catch (e: Exception) {
        recentSearchCompleteMutable.postValue(false)
      }
    }
  }

  /**
   * Maps the API list, merges it with local history, keeps the ten newest by updatedAt and saves
   * them. The save goes first through the use case, then to FlightSearchDataManager, so if the use
   * case throws the local store stays unchanged.
   */
  private suspend fun updateRecentSearchDB(flightsRecentSearchList: List<FlightsRecentSearchModel>?) {
    val fetchedSearchList = flightsRecentSearchList?.mapToSearchDataList()
    val myJet2LoginTrueList = if (fetchedSearchList != null) {
      mergeSearchHistory(fetchedSearchList)
    } else {
      val myJet2SearchList =
        ArrayList(FlightSearchDataManager.refreshAndGetSearchDataHistory())
      // The predicate also removes each MyJet2 entry from FlightSearchDataManager, so the copy and
      // the store drop the same entries.
      myJet2SearchList.removeIf { data ->
        if (data.isMyJet2Login) {
          FlightSearchDataManager.removeSearchData(data)
          true  // Remove element if MyJet2Login is true
        } else {
          false // Keep the element otherwise
        }
      }
      myJet2SearchList
    }
    // When the mapped list is null this stays null and nothing is saved.
    val fullSearchList  = fetchedSearchList?.let { filterSearchList(it, myJet2LoginTrueList) }
    val sortedSearchList = fullSearchList?.sortedByDescending { it.updatedAt }
    val limit10SearchList = sortedSearchList?.take(10)

    // Saving is skipped when the API list is empty, which leaves the stored recent searches
    // untouched.
    if (flightsRecentSearchList?.isNotEmpty() == true) {
      limit10SearchList?.let { searchDataList ->
          setRecentSearchUseCase(searchDataList)

        FlightSearchDataManager.setRecentSearchData(searchDataList)
      }
    }
  }

  /**
   * MyJet2 entries that are stored locally but missing from the server list are deleted from
   * FlightSearchDataManager. Non-MyJet2 entries are kept whatever the server returns, and the
   * result lists them before the surviving MyJet2 entries.
   */
  private suspend fun mergeSearchHistory(fetchedSearchList: ArrayList<SearchData>): ArrayList<SearchData> {
    val fetchedSearchMap = HashMap<String, SearchData>()
    val localSearchList = ArrayList(FlightSearchDataManager.refreshAndGetSearchDataHistory())
    fetchedSearchList.forEach {
      fetchedSearchMap[createSearchKey(it)] = it
    }
    val myJet2LoginFalseList = ArrayList(localSearchList.filter { !it.isMyJet2Login })
    val myJet2LoginTrueList = ArrayList(localSearchList.filter { it.isMyJet2Login })

    // Walking backwards means removing an entry does not move the entries still to be checked.
    for (i in myJet2LoginTrueList.indices.reversed()) {
      if (!fetchedSearchMap.containsKey(createSearchKey(myJet2LoginTrueList[i]))) {
        FlightSearchDataManager.removeSearchData(myJet2LoginTrueList[i])
        myJet2LoginTrueList.remove(myJet2LoginTrueList[i])
      }
    }
    val myJet2SearchList = ArrayList(myJet2LoginFalseList + myJet2LoginTrueList)
    return myJet2SearchList
  }

  fun List<FlightsRecentSearchModel>.mapToSearchDataList(): ArrayList<SearchData> {
    val myJet2SearchList = arrayListOf<SearchData>()
    this.forEach {
      myJet2SearchList.add(it.mapToSearchData())
    }
    return myJet2SearchList
  }

  /**
   * Each airport code is looked up case-insensitively in departureAirportList, and first throws if
   * a code has no match. Null departure, destination or child-age lists make !! throw; the caller
   * turns both failures into a false post.
   */
  fun FlightsRecentSearchModel.mapToSearchData(): SearchData {
    val searchData = SearchData()
    // A missing dateTime leaves updatedAt at 0, which sorts the entry last in the newest-first
    // list.
    val updatedAt = this.dateTime?.let { DateUtils.convertDateTimeToMillis(it) }
    searchData.updatedAt = updatedAt ?: 0L
    searchData.dateTime = this.dateTime ?: ""

    val departureList = FlightFlightSmartSearchDataProvider.departureAirportList
    val departureAirportList = arrayListOf<DepartureData>()
    this.recentSearchData?.departureAirports!!.forEach { apiCode ->
      val departureAirport  = departureList.first { it.code.lowercase() == apiCode.lowercase() }
      val departureData = DepartureData(
        SmartSearchUtils.removeAirportCode(departureAirport.label,departureAirport.code),
        departureAirport.code,
        departureAirport.country,
        departureAirport.countryId,
        departureAirport.label,
        destinationIataCodes = departureAirport.destinationIataCodes,
        airportUrlKey = departureAirport.airportUrlKey,
      )
      departureAirportList.add(departureData)
    }

    val destinationAirportList = arrayListOf<DestinationLevelOne>()
    this.recentSearchData?.destinationIds!!.forEach { apiCode ->
      // Destinations are resolved against the same airport list as departures
      val destinationAirport = departureList.first { it.code.lowercase() == apiCode.lowercase() }
      val destinationData = DestinationLevelOne(
        code = destinationAirport.code,
        airportName = SmartSearchUtils.removeAirportCode(destinationAirport.label,destinationAirport.code),
        airportCountry = destinationAirport.country,
        title = destinationAirport.label,
        airportId = destinationAirport.code,
        airportUrlKey = destinationAirport.airportUrlKey,
      )
      destinationAirportList.add(destinationData)
    }

    val departDate = this.recentSearchData?.departureDate
    // The API date is converted and then parsed by LocalDate.parse, which expects the ISO
    // year-month-day form.
    val departureLocalDate = departDate?.let { LocalDate.parse(DateUtils.convertRecentSearchDepartureDate(it)) }

    val returnDate = this.recentSearchData?.returnDate
    val returnLocalDate = returnDate?.let { LocalDate.parse(
      DateUtils.convertRecentSearchDepartureDate(
        it
      )
    ) }

    val infants = this.recentSearchData?.infants?:0
    val childrenCount = this.recentSearchData?.childAgesList?.size ?: 0
    val passengerCount = childrenCount + infants
    // The ages array has one slot per child and one per infant; child ages [6, 3] with 1 infant
    // give [6, 3, 1].
    val result = IntArray(passengerCount)
    val childrenAgeArray = this.recentSearchData?.childAgesList!!.toIntArray()

    // Copy the original array elements
    for (i in childrenAgeArray.indices) {
      result[i] = childrenAgeArray[i]
    }

    // Insert 1's for the additional length
    for (i in childrenCount until passengerCount) {
      result[i] = 1
    }
    // Built from the total passenger count, the adult count (0 when missing), the padded ages
    // array, the infant count and the child count, in that order.
    val passengers = Passengers(passengerCount,this.recentSearchData?.adults?:0,result,infants,childrenCount)

    searchData.apply {
      departureDataList = departureAirportList
      destinationDataList = destinationAirportList
      departDateSelected = departureLocalDate
      returnDateSelected = returnLocalDate
      // Only entries with a return date count as return trips, which in turn decides the &to and
      // duration parameters later.
      isReturn = this@mapToSearchData.recentSearchData?.returnDate != null
      this.passengers = passengers
      // This flag is what mergeSearchHistory and updateRecentSearchDB use to tell server entries
      // from purely local ones.
      isMyJet2Login = true
    }

    return searchData
  }


  /**
   * Local entries that match an API entry by createSearchKey are updated in place and kept. The
   * result lists unmatched API entries first, then all local entries, and the caller sorts it
   * afterwards.
   */
  fun filterSearchList(
    apiList: ArrayList<SearchData>,
    localSearchList: ArrayList<SearchData>
  ): ArrayList<SearchData> {
    val fetchedSearchMap = HashMap<String, SearchData>()

    apiList.forEach {
      fetchedSearchMap[createSearchKey(it)] = it
    }

    localSearchList.forEach {
      val key = createSearchKey(it)
      if (fetchedSearchMap.containsKey(key)) {

        val localDate = Date(it.updatedAt)
        // This is null when the API entry has no dateTime, and then the local timestamp is kept.
        val apiDate = fetchedSearchMap[key]?.dateTime?.let { with(DateUtils) { it.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") } }

        // set airPort url
        if (it.departureDataList.size==1){
          // The URL key is copied only for single-airport entries, because only those feed
          // getAirportName in the one-to-one URL.
          it.departureDataList.first().airportUrlKey  = fetchedSearchMap[key]?.departureDataList?.first()?.airportUrlKey.toString()
        }
        if (it.destinationDataList.size==1){
          it.destinationDataList.first().airportUrlKey  = fetchedSearchMap[key]?.destinationDataList?.first()?.airportUrlKey.toString()
        }

        if (apiDate != null) {
          // The API time replaces the local one only when it is strictly later; an equal or
          // earlier API time leaves the local entry unchanged.
          if (apiDate.after(localDate)) {
            it.dateTime = with(DateUtils) { apiDate.formatTo(
              "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ) }
            it.updatedAt = apiDate.time
          }
        }
        // Removing the matched key keeps the API copy out of the result, so a search that exists
        // in both places appears only once.
        fetchedSearchMap.remove(key)
      }
    }
    val remainingFetchedSearches = fetchedSearchMap.values.toList()
    val myJet2SearchList = ArrayList(remainingFetchedSearches+localSearchList)
    return myJet2SearchList
  }

  /**
   * Airport codes and child ages are sorted before joining, so departures entered as B, A give the
   * same key as A, B. Dates and passenger counts are part of the key, so changing any of them
   * makes a different search.
   */
  private fun createSearchKey(searchData: SearchData): String {
    return listOf(
      searchData.destinationDataList.sortedBy { it.code }
        .joinToString(transform = DestinationLevelOne::code),
      searchData.departureDataList.sortedBy { it.airportCode }
        .joinToString(transform = DepartureData::airportCode),
      searchData.returnDateSelected,
      searchData.departDateSelected,
      searchData.passengers.mChildCount,
      searchData.passengers.mAdultCount,
      searchData.passengers.mInfantCount,
      searchData.passengers.mChildrenOver2Count,
      searchData.passengers.childAges?.sorted()?.joinToString(transform = Int::toString) ?: ""
    ).joinToString(separator = "|")
  }

  /**
   * The access token is read from preferences and sent as a Bearer header. updatedAt is formatted
   * in UTC with the same pattern as the API's dateTime, which identifies the entry to delete.
   */
  fun deleteFlightsRecentSearch(searchData : SearchData){
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val accessToken = SharedPrefUtils.getPref("access_token","") ?: ""
        val token = "Bearer $accessToken"
        val dateTime  = with(DateUtils) { Date(searchData.updatedAt).formatToUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
        val response = deleteRecentSearchUseCase(token,dateTime)
        // On a 401 the token is refreshed and this call reruns, but the 401 is still posted below,
        // so observers can see it before the result of the retry.
        if(response == 401){
          MyJet2Utils.performRefreshTokenRequestForAccessToken(object : IRefreshToken {
            override fun onRefreshToken() {
              deleteFlightsRecentSearch(searchData)
            }
          })
        }
        recentSearchDeletedMutable.postValue(response)
      } catch (e: Exception) {
        Log.d("tag","deleteFlightRecentSearchCall: ${e.localizedMessage}")
        recentSearchDeletedMutable.postValue(0)
      }
    }
  }

  /**
   * Posts the same UK airport list as getAirportList, also from an IO thread.
   */
  fun getAirportList_2() {
    viewModelScope.launch(Dispatchers.IO) {
      airportList.postValue(FlightFlightSmartSearchDataProvider.UKAirports)
    }
  }

  /**
   * Clears the saved cross-sell data for the given holiday type by writing an empty CrossSellData
   * under that type's preference key.
   */
  fun removeCrossSellData(holidayType: HolidayType?){
    var tabCrossSellFlow = ""
    when(holidayType){
      is HolidayType.IndulgentEscapes -> tabCrossSellFlow = "ie_recent_search_url"
      is HolidayType.Vibe-> tabCrossSellFlow = "vibe_recent_search_url"
      is HolidayType.Beach -> tabCrossSellFlow = "holiday_recent_search_url"
      is HolidayType.CityBreak -> tabCrossSellFlow = "city_break_recent_search_url"
      is HolidayType.Flight -> tabCrossSellFlow = "flight_recent_search_url"
      else -> {
        // do none
      }
    }
    SharedPrefUtils.putPref(tabCrossSellFlow, CrossSellData())
  }

  companion object {
    /**
     * Posted in place of a URL when building fails, so observers must compare against this value
     * before opening the link.
     */
    const val FIND_FLIGHTS_API_FAILURE = "flights_search_api_failure"
  }


}
