/*
 * Serves flight resources, sectors, departure schedules, hotel pages, holiday deep links and
 * recent searches to smart search by combining HolidaysClientApi calls with a local key-value
 * cache. Writes go through searchDAO, while reads build a FlightDataProvider over jet2DB and parse
 * the stored JSON with a Gson that knows FCPCalendarStates. The public getters use the stored row
 * and its updatedAt to choose between returning the cache, calling the network directly, or
 * handing off to fetchResourceData or fetchSectorData. Those helpers share the SharedPrefUtils
 * flags is_api_exception and api_failure_timestamp: markApiFailure sets them, and successful
 * resource or sector responses clear them. Brand names pick endpoints, brand codes and cache keys
 * through getBrandCode and getEntityKey.
 */
package com.callarix.ui_smart_search.repo

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.HotelModel
import com.callarix.block_common_models.SearchApiResponse
import com.callarix.block_common_models.flight.extensiblesetting.ExtensibleSettingModel
import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_models.flight.sector.FlightSectorModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_roomdb.converters.FCPCalendarStatesAdapter
import com.callarix.flow_roomdb.dao.SearchDAOWrapper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.database.SmartSearchOldDB
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.ui_smart_search.api.HolidaysClientApi
import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import retrofit2.Response
import javax.inject.Inject

/**
 * Injected dependencies. Cache writes go through searchDAO, while most reads create a
 * FlightDataProvider over jet2DB on each call. searchOldDB is read only by
 * migrateRecentSearchData.
 */
class SearchFlightDataImpl @Inject constructor(
    private val holidayClientApi: HolidaysClientApi,
    private val searchDAO: SearchDAOWrapper,
    private val gson: Gson,
    private val jet2DB: Jet2DB,
    private val searchOldDB: SmartSearchOldDB,
) : SearchFlightData {

    /**
     * Fully qualified class name, used as the tag for the Jet2Log.d calls.
     */
    private val logTag = SearchFlightDataImpl::class.java.name

    /**
     * Fetches one page of destination hotels synchronously and caches the response under
     * getSearchUniqueKey. When a cached response is passed in and the call succeeds, the new page
     * is merged into the cached list, so the stored and returned body holds every page seen so
     * far. For example, cached [A, B] plus a new page [B, C] gives [A, B, C], because items
     * already present by equality are skipped.
     */
    private fun fetchHotelDetails(
        destinationValue: String,
        departureValue: String,
        pageValue: Int,
        brandValue: Int,
        searchApiResponse: SearchApiResponse<HotelModel>?
    ): HotelModel? {
        // 15 is the city breaks brand code
        val result: Response<HotelModel> = if (brandValue == 15) {
            // City breaks use their own endpoint, which also takes the brand code. Both calls ask
            // for 10 results per page. getDestinationHotelDetails divides by the same 10 when it
            // counts cached pages.
            holidayClientApi.getCityBreaksDestinationHotelDetails(
                destinationValue, departureValue,
                10, pageValue, brandValue
            ).execute()
        } else {
            holidayClientApi.getDestinationHotelDetails(
                destinationValue, departureValue,
                10, pageValue
            ).execute()
        }

        // Merging happens only with a cached response. Callers pass null when they want the
        // fetched page stored as it stands.
        if (result.isSuccessful && searchApiResponse != null) {
            val newList = result.body()?.results!!
            // The old row for this key is removed before the merged body is inserted again under
            // the same key.
            searchDAO.clearHotelSearchData(
                getSearchUniqueKey(destinationValue, departureValue, brandValue, pageValue)
            )
            for (i in newList.indices) {
                // contains gives null rather than false when the cached results list is null, so
                // no item is added in that case.
                if (searchApiResponse.apiValue?.results?.contains(newList[i]) == false) {
                    searchApiResponse.apiValue?.results?.add(newList[i])
                }
            }
            // The merged cached list replaces the body's own results, so the body carries the
            // accumulated pages into the insert and return below.
            result.body()?.results = searchApiResponse.apiValue?.results

        }

        // Runs whether or not the call succeeded. The key does not depend on success, so the
        // stored row is replaced by whatever body this call produced.
        searchDAO.insertHotelSearchData(
            getSearchUniqueKey(destinationValue, departureValue, brandValue, pageValue),
            gson.toJson(result.body())
        )
        // Null when the response has no body, for example on a non-2xx Retrofit response.
        return result.body()
    }

    /**
     * Posts one recent search to the account history endpoint with the caller's token. Returns the
     * HTTP status code, or 0 when the call throws, so callers can tell a transport failure apart
     * from any HTTP status.
     */
    override fun addRecentSearchAPICall(
        recentSearchAPIModel: RecentSearchAPIModel,
        token: String
    ): Int {
        return try {
            holidayClientApi.addRecentSearchData(
                "${CommonConstants.HOLIDAY_BASE_BOOKING_URL}/account/holidays/history", token, recentSearchAPIModel
            ).execute().code()
        } catch (exception: Exception) {
            0
        }
    }

    /**
     * Stores the whole list as one JSON value under a key chosen by holiday type. Any type other
     * than 2, 5, 4 or 8, including 1, goes to the beach key. getRecentSearchData uses the same
     * mapping to read the list back, so the two must change together.
     */
    override fun addRecentSearchData(searchDataGroup: List<SearchData>, currentHolidayType: Int) {
        val value = gson.toJson(searchDataGroup)

        val searchKey = when (currentHolidayType) {
            2 -> "recent_search_city_breaks_key"
            5 -> "recent_search_vibe_key"
            4 -> "recent_search_indulgent_escape_key"
            8 -> "recent_search_fcp_key"
            else -> "recent_search_beach_key"
        }

        searchDAO.insertRecentSearchData(searchKey, value)
    }

    /**
     * Indulgent Escapes and VIBE use the brand endpoint with codes 7 and 3 from getBrandCode.
     * Every other brand, FCP and Jet2CityBreaks included, gets the generic resources.
     */
    private suspend fun callResourceApi(brand: String): Response<JsonObject> {
        return if (brand == "Indulgent Escapes" || brand == "VIBE") {
            holidayClientApi.getFlightResourcesByBrand(getBrandCode(brand))
        } else {
            holidayClientApi.getFlightResources()
        }
    }

    /**
     * Fetches the departure schedule for one airport. From the body it keeps only the member named
     * by that airport code, and stores it under scheduleKey followed by the code. Exceptions are
     * logged and swallowed: nothing is stored, and unlike the resource and sector paths,
     * markApiFailure is not called.
     */
    private suspend fun callScheduleAPI(brand: String, scheduleKey: String, airportCode: String) {
        try {
            val scheduleResponse: Response<JsonObject>? = when (brand) {
                "FCP" -> holidayClientApi.getFCPDepartureSchedule(
                    CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/holidays/schedule?base64=true&isFCP=true",
                    departureAirportCode = airportCode
                )

                "VIBE", "Indulgent Escapes" -> holidayClientApi.getDepartureScheduleByBrand(
                    airportCode,
                    getBrandCode(brand)
                )

                else -> holidayClientApi.getDepartureSchedule(airportCode)
            }
            // A non-successful response or an empty body leaves any schedule stored earlier
            // untouched.
            if (scheduleResponse != null && scheduleResponse.isSuccessful && scheduleResponse.body() != null) {
                searchDAO.insertScheduleData(
                    scheduleKey + airportCode,
                    scheduleResponse.body()?.get(airportCode).toString()
                )
            }
        } catch (exception: Exception) {
            // The exception is logged at debug level only, so a schedule failure is silent to
            // callers.
            Jet2Log.d(logTag, "callScheduleAPI: " + exception.message)
        }
    }

    /**
     * Resource fetch shared by the public getters. When a failure is flagged and no purge is asked
     * for, it serves the DB copy without calling the network. A non-successful response marks the
     * failure and returns null. An exception from the call itself is logged, marks the failure and
     * falls back to the DB copy, unless purging. An exception elsewhere marks the failure and falls
     * back to the DB copy, unless purging.
     */
    private suspend fun fetchResourceData(
        brand: String, entityKey: String, isAPICalledAtLaunch:Boolean=false,
        isPurgeRequired: Boolean = false
    ): JsonObject? {
        var resourceData: JsonObject? = null
        try {
            // While the flag is set and no purge is asked, this path never reaches the network.
            // The flag is therefore cleared only by a successful purge call here, or by the
            // getters' direct-call branches, which skip this check.
            if (SharedPrefUtils.getPref("is_api_exception", false) && !isPurgeRequired) {
                resourceData = getResourceDataFromDB(entityKey)
            } else {
                // Expiry window in minutes read from preferences, 60 when unset. It is passed to
                // the recent-failure check below.
                val searchDataExpiryInMinutes =
                    SharedPrefUtils.getPref("search_data_expiry_minutes", 60)
                val apiFailureTimestamp = SharedPrefUtils.getPref("api_failure_timestamp", 0L)

                // This returns null without calling the API or reading the DB when a failure
                // timestamp is recorded, DateUtils.isLastApiCallRecent reports true for it over
                // the configured window (default 60 minutes), and no purge was asked for.
                if (DateUtils.isLastApiCallRecent(apiFailureTimestamp, searchDataExpiryInMinutes, false) && apiFailureTimestamp != 0L && !isPurgeRequired) {
                    return null
                }
                try {
                    val resourcesResponse = callResourceApi(brand)
                    if (resourcesResponse.isSuccessful && resourcesResponse.body() != null) {
                        // A success resets both failure markers, which lets later non-purge calls
                        // reach the network again.
                        SharedPrefUtils.putPref("is_api_exception", false)
                        SharedPrefUtils.putPref("api_failure_timestamp", 0L)
                        // The raw JSON text is stored, and getResourceDataFromDB parses it back
                        // into a JsonObject.
                        searchDAO.insertResourceData(entityKey, resourcesResponse.body().toString())
                        resourceData = resourcesResponse.body()
                        // Airport details are rebuilt from the new resources only on the launch
                        // path.
                        if(isAPICalledAtLaunch){
                            AirportsDetailManager.initResources(brand)
                        }
                    } else {
                        markApiFailure()
                    }
                } catch (exception: Exception) {
                    Jet2Log.e(exception.stackTraceToString())
                    markApiFailure()
                    // With a purge requested the result stays null instead of falling back to the
                    // cached copy.
                    if (!isPurgeRequired) resourceData = getResourceDataFromDB(entityKey)
                }
            }
        } catch (exception: Exception) {
            // Catches failures outside the network call, such as preference or database errors in
            // the first branch.
            Log.e(SearchFlightDataImpl::class.java.name, exception.message.toString())
            markApiFailure()
            if (!isPurgeRequired) resourceData = getResourceDataFromDB(entityKey)
        }
        return resourceData
    }


    /**
     * Sector counterpart of fetchResourceData, with the same flag check, the same recent-failure
     * gate and the same database fallback rules. The response model is stored as Gson JSON, and a
     * launch-time success for Jet2holidays also starts the departure schedule load.
     */
    private suspend fun fetchSectorData(brand : String, entityKey : String, isAPICalledAtLaunch :Boolean = false, isPurgeRequired: Boolean = false):FlightSectorModel? {
        var sectorData: FlightSectorModel? = null
        try {
            if (SharedPrefUtils.getPref("is_api_exception", false) && !isPurgeRequired) {
                sectorData = getSectorDataFromDB(entityKey)
            } else {
                val searchDataExpiryInMinutes =
                    SharedPrefUtils.getPref("search_data_expiry_minutes", 60)
                val apiFailureTimestamp = SharedPrefUtils.getPref("api_failure_timestamp", 0L)

                // Same gate as in fetchResourceData: a recorded failure that
                // DateUtils.isLastApiCallRecent still reports within the window returns null,
                // unless purging.
                if (DateUtils.isLastApiCallRecent(apiFailureTimestamp, searchDataExpiryInMinutes, false) && apiFailureTimestamp != 0L && !isPurgeRequired) {
                    return null
                }
                try {
                    val sectorResponse = callSectorApi(brand)
                    if (sectorResponse.isSuccessful && sectorResponse.body() != null) {
                        SharedPrefUtils.putPref("is_api_exception", false)
                        SharedPrefUtils.putPref("api_failure_timestamp", 0L)
                        searchDAO.insertSectorData(entityKey, gson.toJson(sectorResponse.body()))
                        sectorData = sectorResponse.body()
                        // Only the Jet2holidays brand triggers the schedule load from this path.
                        // getFlightSectorDataByBrand triggers it for any non-null brand on its
                        // direct-call branch.
                        if(isAPICalledAtLaunch && brand == "Jet2holidays") {
                                AirportsDetailManager.initDepartureSchedule(brand)
                        }
                    } else {
                        markApiFailure()
                    }
                } catch (exception: Exception) {
                    Jet2Log.e(exception.stackTraceToString())
                    markApiFailure()
                    if (!isPurgeRequired) sectorData = getSectorDataFromDB(entityKey)
                }
            }
        } catch (exception: Exception) {
            Log.e(SearchFlightDataImpl::class.java.name, exception.message.toString())
            markApiFailure()
            // Purge calls get null here instead of the stored sectors.
            if (!isPurgeRequired) sectorData = getSectorDataFromDB(entityKey)
        }
        return sectorData

        }


    /**
     * Picks the sector endpoint by brand. FCP goes through a full booking URL with the flag true,
     * Indulgent Escapes and VIBE use brand codes 7 and 3, and all other brands use the generic
     * sectors call.
     */
    private suspend fun callSectorApi(brand:String): Response<FlightSectorModel> {
         val brandCode = if (brand == "Indulgent Escapes") "7" else if (brand == "VIBE") "3" else ""
        return when (brand) {
            "FCP" -> {
                val sectorUrl = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/holidays/schedule/getsectors"
                holidayClientApi.getFlightFCPSector(sectorUrl, true)
            }

            "Indulgent Escapes", "VIBE" -> {
                holidayClientApi.getFlightSectorByBrand(brandCode)
            }

            else -> {
                holidayClientApi.getFlightSector()
            }
        }
    }

    /**
     * For example, brand VIBE and airport LBA are stored under departure_schedule_vibe_for_lba.
     * FCP's prefix has no trailing underscore, so FCP and LBA give departure_schedule_fcp_forlba.
     */
    override suspend fun getDepartureSchedule(airportCode: String, brand: String, isAPICalledAtLaunch: Boolean,isPurgeRequired: Boolean) {
        // Fetched and stored on IO before it returns, so callers read the stored schedule next.
        withContext(Dispatchers.IO) {
            // asked for and kept under the lower-case code, as the schedule's readers look it up
            callScheduleAPI(brand, getEntityKey(brand, "schedule_entity"), airportCode.lowercase())
        }
    }


    /**
     * Returns a page of hotels, preferring the cached response where the checks below allow it. A
     * missing row or any read or parse exception leads to a fresh fetch with no merge. Otherwise
     * the cached response is passed to fetchHotelDetails, so the new page is merged into it.
     */
    override fun getDestinationHotelDetails(
        query: String,
        departure: String,
        page: Int,
        brand: Int,
    ): HotelModel? {
        var hotelSearchData: SearchApiResponse<HotelModel>?
        try {
            val flightDataProvider = FlightDataProvider(jet2DB)
            // Same key that fetchHotelDetails writes under, so reads and writes meet on one row
            // per query, departure, brand and page.
            val searchKey = getSearchUniqueKey(query, departure, brand, page)
            hotelSearchData = flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(searchKey)?.let { searchData ->
                SearchApiResponse<HotelModel>(searchData.apiKey).apply {
                    searchData.apiValue?.let { json ->
                        apiValue = GsonBuilder()
                            .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                            .create()
                            .fromJson(json, object : TypeToken<HotelModel>() {}.type)
                    }
                    updatedAt = searchData.updatedAt
                }
            } ?: run {
                return fetchHotelDetails(query, departure, page, brand, null)
            }

        } catch (exception: Exception) {
            return fetchHotelDetails(query, departure, page, brand, null)
        }

        // When the first cached hotel's name equals the query, the cache is returned with no
        // expiry check.
        if (hotelSearchData?.apiValue?.results?.firstOrNull()?.name == query) {
            return hotelSearchData?.apiValue
        }

        // Entered when no parsed value was cached or DateUtils.isExpired reports the stored
        // updatedAt as expired with these arguments.
        if (hotelSearchData?.apiValue == null || DateUtils.isExpired(
                2,
                DateTime(hotelSearchData.updatedAt),
                4
            )
        ) {
            if (hotelSearchData?.apiValue?.results == null) {
                return fetchHotelDetails(query, departure, page, brand, null)
            }
            // Integer division counts whole cached pages. With 30 cached results, page 2 gives 3 >
            // 2 and the cache is returned, while page 3 gives 3 > 3, which is false, so the call
            // falls through to fetch and merge. With 25 results the count is 2.
            if (hotelSearchData?.apiValue?.results!!.size / 10 > page) {
                return hotelSearchData?.apiValue
            }
        }
        // Reached when the cache is present and not expired, or when it is expired but holds too
        // few pages. The cached response is handed over so the new page is appended to it.
        return fetchHotelDetails(
            query,
            departure,
            page,
            brand,
            hotelSearchData
        )
    }

    /**
     * Destinations come from the local database through FlightDataProvider, with no network call.
     */
    override suspend fun getDestinationsData(brand: String):List<Destination> {
        return FlightDataProvider(jet2DB).getDestinations(brand)
    }

    /**
     * Synchronous call with no exception handling, so transport errors propagate to the caller. A
     * non-successful response yields null.
     */
    override fun getExtensibleSetting(): ExtensibleSettingModel? {
        return holidayClientApi.getExtensibleSearchSettingURL(CommonConstants.SEARCH_SETTING_PARAM)
            .execute().body()
    }

    /**
     * Returns only the airports member of the cached or fetched resources for a brand. A null
     * brand becomes the text null through toString and so falls to getEntityKey's default keys.
     */
    override suspend fun getFlightAirportsDataByBrand(brand: String?): JsonObject? {
        val gson = GsonBuilder()
            .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
            .create()

        val flightJsonData: SearchApiResponse<JsonObject>? = try {
            val key = getEntityKey(brand.toString(), "resource_entity")
            val flightDataProvider = FlightDataProvider(jet2DB)
            flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(key)?.let { searchData ->
                SearchApiResponse<JsonObject>(searchData.apiKey).apply {
                    searchData.apiValue?.let { json ->
                        apiValue = gson.fromJson(json, object : TypeToken<JsonObject>() {}.type)
                    }
                    updatedAt = searchData.updatedAt
                }
            }
        } catch (exception: Exception) {
            // If reading or parsing the row throws, resources are fetched as a purge. That
            // bypasses the failure flag and gives no database fallback.
            return fetchResourceData(brand.toString(), getEntityKey(brand.toString(), "resource_entity"),isPurgeRequired = true)?.get("airports")?.asJsonObject
        }

        return when {
            // No stored row, or a stored updatedAt of exactly 0, makes the getter call the network
            // directly, ignoring the failure flag and the recent-failure gate.
            flightJsonData == null || (flightJsonData.updatedAt != null && flightJsonData.updatedAt == 0L) -> {
                try {
                    val resourcesResponse = callResourceApi(brand.toString())
                    if (resourcesResponse.isSuccessful && resourcesResponse.body() != null) {
                        SharedPrefUtils.putPref("is_api_exception", false)
                        SharedPrefUtils.putPref("api_failure_timestamp", 0L)
                        searchDAO.insertResourceData(flightResourceKey = getEntityKey(brand.toString(),"resource_entity"), value = resourcesResponse.body().toString())
                        AirportsDetailManager.initResources(brand.toString())
                        resourcesResponse.body()?.get("airports")?.asJsonObject
                    } else {
                        markApiFailure()
                        // A non-successful response marks the failure and still returns whatever
                        // airports were cached, which may be null.
                        flightJsonData?.apiValue?.get("airports")?.asJsonObject
                    }
                } catch (exception: Exception) {
                    Jet2Log.e(exception.stackTraceToString())
                    // An exception here is logged and the cached airports are returned, without
                    // marking a failure.
                    flightJsonData?.apiValue?.get("airports")?.asJsonObject
                }
            }

            // The stored airports are served while DateUtils.isLastApiCallRecent accepts updatedAt
            // with these arguments.
            flightJsonData.apiValue != null && DateUtils.isLastApiCallRecent(flightJsonData.updatedAt, 6, true) -> {
                flightJsonData.apiValue?.get("airports")?.asJsonObject
            }

            else -> {
                // Flags the cache as expired before refreshing. The refresh goes through
                // fetchResourceData, so the failure gate and database fallback apply.
                SharedPrefUtils.putPref("is_resource_api_cache_expired", true)
                fetchResourceData(
                    brand.toString(),
                    getEntityKey(brand.toString(),"resource_entity")
                )?.get("airports")?.asJsonObject                }
        }
    }


    /**
     * Returns the whole resources object for a brand. A purge, or a stored updatedAt of 0, calls
     * the network directly. A launch with nothing cached goes through fetchResourceData with
     * initResources enabled. A fresh cache is returned as is, and anything else is flagged expired
     * and refreshed.
     */
    override suspend fun getFlightResourcesDataByBrand(brand: String?,isAPICalledAtLaunch : Boolean, isPurgeRequired: Boolean): JsonObject? {
        val gson = GsonBuilder()
            .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
            .create()

        val entityKey = getEntityKey(brand.toString(), "resource_entity")

        val flightJsonData: SearchApiResponse<JsonObject>? = try {
            val flightDataProvider = FlightDataProvider(jet2DB)
            flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(entityKey)?.let { searchData ->
                SearchApiResponse<JsonObject>(searchData.apiKey).apply {
                    searchData.apiValue?.let { json ->
                        apiValue = gson.fromJson(json, object : TypeToken<JsonObject>() {}.type)
                    }
                    updatedAt = searchData.updatedAt
                }
            }
        } catch (exception: Exception) {
            // A read or parse failure refetches as a purge and passes the launch flag on, so a
            // success can still initialise airport resources.
            return fetchResourceData(brand.toString(),getEntityKey(brand.toString(),"resource_entity"), isAPICalledAtLaunch,true)
        }

        return when {
            // A missing row makes updatedAt == 0L evaluate to false here, so that case falls to
            // the launch branch or to the final refresh.
            isPurgeRequired || flightJsonData?.updatedAt == 0L -> {
                try {
                    val resourcesResponse = callResourceApi(brand.toString())
                    if (resourcesResponse.isSuccessful && resourcesResponse.body() != null) {
                        SharedPrefUtils.putPref("is_api_exception", false)
                        SharedPrefUtils.putPref("api_failure_timestamp", 0L)
                        searchDAO.insertResourceData(flightResourceKey = getEntityKey(brand.toString(),
                            "resource_entity"), value = resourcesResponse.body().toString())
                        AirportsDetailManager.initResources(brand.toString())
                        resourcesResponse.body()
                    } else {
                        markApiFailure()
                        // On a non-successful response the failure is marked and the cached value,
                        // possibly null, is returned.
                        flightJsonData?.apiValue
                    }
                } catch (exception: Exception) {
                    Jet2Log.e(exception.stackTraceToString())
                    flightJsonData?.apiValue
                }
            }
            // The launch path with nothing cached uses fetchResourceData. If a failure is flagged
            // it can return the database copy or null without calling the network.
            flightJsonData?.apiValue == null && isAPICalledAtLaunch -> {
               fetchResourceData(brand.toString(), getEntityKey(brand.toString(), "resource_entity"), isAPICalledAtLaunch = true)
            }
            flightJsonData?.apiValue != null && DateUtils.isLastApiCallRecent(
                flightJsonData.updatedAt,
                6,
                true
            ) -> {
                flightJsonData.apiValue
            }
            else -> {
                SharedPrefUtils.putPref("is_resource_api_cache_expired", true)
                // Called without the launch flag, so a success here stores the data but does not
                // call initResources.
                fetchResourceData(brand.toString(),getEntityKey(brand.toString(),"resource_entity"))
            }
        }
    }

    /**
     * Returns sectors for a brand. A purge or a missing row calls the network directly. A launch
     * with a row but no parsed value goes through fetchSectorData. Data that
     * DateUtils.isLastApiCallRecent accepts with 1 and true is served from the cache, and anything
     * else is refreshed through fetchSectorData.
     */
    override suspend fun getFlightSectorDataByBrand(brand: String?,isAPICalledAtLaunch : Boolean, isPurgeRequired: Boolean): FlightSectorModel? {
        val entityKey = getEntityKey(brand.toString(), "sector_entity")

        val flightJsonData = try {
            val flightDataProvider = FlightDataProvider(jet2DB)
            flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(entityKey)?.let { searchData ->
                SearchApiResponse<FlightSectorModel>(searchData.apiKey).apply {
                    searchData.apiValue?.let { json ->
                        apiValue = GsonBuilder()
                            .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                            .create()
                            .fromJson(json, object : TypeToken<FlightSectorModel>() {}.type)
                    }
                    updatedAt = searchData.updatedAt
                }
            }
        } catch (exception: Exception) {
            // If the cached read throws, sectors are fetched as a purge, which skips the failure
            // flag and the database fallback.
            return fetchSectorData(brand.toString(),entityKey, isAPICalledAtLaunch, true)
        }

        return when {
            isPurgeRequired || flightJsonData == null -> {
                try {
                    val searchResponse = callSectorApi(brand.toString())
                    if (searchResponse.isSuccessful && searchResponse.body() != null) {
                        SharedPrefUtils.putPref("is_api_exception", false)
                        SharedPrefUtils.putPref("api_failure_timestamp", 0L)
                        // Stored with the class's injected Gson, and read back in
                        // getSectorDataFromDB with a Gson that registers FCPCalendarStatesAdapter.
                        searchDAO.insertSectorData(entityKey, gson.toJson(searchResponse.body()))
                        if (brand != null) {
                            // Starts the departure schedule load for any non-null brand, not only
                            // Jet2holidays as in fetchSectorData.
                            AirportsDetailManager.initDepartureSchedule(brand)
                        } else {
                            Jet2Log.d(logTag, "getFlightSectorDataByBrand: no brand for departure schedule")
                        }
                        searchResponse.body()
                    } else flightJsonData?.apiValue
                } catch (exception: Exception) {
                    Jet2Log.e(exception.stackTraceToString())
                    flightJsonData?.apiValue
                }
            }
            flightJsonData?.apiValue == null && isAPICalledAtLaunch -> {
                // The third positional argument is isAPICalledAtLaunch, so a Jet2holidays success
                // also loads departure schedules.
                fetchSectorData(brand.toString(), entityKey, true)
            }
            flightJsonData?.apiValue != null && DateUtils.isLastApiCallRecent(
                flightJsonData.updatedAt,
                1,
                true
            ) -> {
                flightJsonData.apiValue
            }
            else -> {
                // No expired flag is set for sectors before this refresh.
                fetchSectorData(brand.toString(), entityKey)
            }
        }
    }

    /**
     * Builds the holiday search deep link from the booking API. FCP uses the standard search call
     * with an extra true argument. Other brands use the flexible call when eligible and the
     * standard call otherwise, with the code from getBrandCode. Any exception, non-successful
     * response, or missing, non-primitive or empty DeepLink ends in ApiFailureException with the
     * message deeplink_api_failure.
     */
    @Throws(ApiFailureException::class)
    override fun getHolidaySearchURL(
        departureId: String, destinationId: String,
        duration: Int, occupancy: String, departureDate: String, brand: String,isFlexibleSearchEligible:Boolean, flexibleDays:Int
    ): String {
        var searchURL = ""
        // FCP and unknown brands get an empty code, since getBrandCode maps only Indulgent
        // Escapes, VIBE and Jet2CityBreaks.
        val brandCode = getBrandCode(brand)
        val response:Response<JsonObject>? = try {
            if (brand == "FCP") holidayClientApi.getHolidaySearchURL(
                departureId,
                destinationId,
                duration,
                occupancy,
                departureDate,
                brandCode,
                "true"
            ).execute()
            else{
                if(isFlexibleSearchEligible){
                    holidayClientApi.getHolidayFlexibleSearchURL(
                        departureId,
                        destinationId,
                        duration,
                        occupancy,
                        departureDate,
                        brandCode,
                        flexibleDays = flexibleDays
                    ).execute()
                }else{
                    holidayClientApi.getHolidaySearchURL(
                        departureId,
                        destinationId,
                        duration,
                        occupancy,
                        departureDate,
                        brandCode
                    ).execute()
                }

            }

        } catch (exception: Exception) {
            Jet2Log.d(logTag, "getHolidaySearchURL: " + exception.localizedMessage)
            null
        }

        if (response != null) {
            if (response.isSuccessful)
                // The DeepLink member is read only when it is a JSON primitive. An object, an
                // array or a missing member leaves the URL empty.
                searchURL = response.body()?.get("DeepLink")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        }
        if (searchURL.isEmpty())
            throw ApiFailureException("deeplink_api_failure")
        else return searchURL
    }

    /**
     * Reads the account's recent searches with the stored access token sent as a Bearer header.
     * Returns the list for a 200 with a body, and null for other statuses or exceptions. A 401
     * triggers a token refresh whose callback calls this method again.
     */
    override fun getRecentSearchAPICall(): List<RecentSearchAPIModel>? {
        return try {
            val response = holidayClientApi.getRecentSearchMyJet2Data(
                "${CommonConstants.HOLIDAY_BASE_BOOKING_URL}/account/holidays/history",
                "Bearer " + (SharedPrefUtils.getPref("access_token", "") ?: "")
            ).execute()

            // A successful status other than 200, such as 204, is not returned and ends in null.
            if (response.isSuccessful && response.body() != null && response.code() == 200)
                response.body()
            else if (response.code() == 401) {
                // Refresh the access token and retry the request
                var recentSearchListNew: List<RecentSearchAPIModel>? = null
                // The list from the retried call is returned only if the callback has already run
                // when performRefreshTokenRequestForAccessToken returns. Otherwise
                // recentSearchListNew is still null.
                MyJet2Utils.performRefreshTokenRequestForAccessToken {
                    recentSearchListNew = getRecentSearchAPICall()
                }
                recentSearchListNew
            } else null
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Reads back the list stored by addRecentSearchData, using the same holiday type to key
     * mapping with beach as the default. Returns null when no row or value is stored.
     */
    override fun getRecentSearchData(currentHolidayType: Int): ArrayList<SearchData>? {
        val flightDataProvider = FlightDataProvider(jet2DB)

        val searchData = when (currentHolidayType) {
            2 -> {
                val type = object : TypeToken<List<SearchData>>() {}.type
                flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(
                    "recent_search_city_breaks_key"
                )?.let { searchData ->
                    SearchApiResponse<List<SearchData>>(searchData.apiKey).apply {
                        searchData.apiValue?.let { json ->
                            apiValue = GsonBuilder()
                                .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                                .create()
                                .fromJson(json, type)
                        }
                        updatedAt = searchData.updatedAt
                    }
                }
            }

            5 -> {
                val type = object : TypeToken<List<SearchData>>() {}.type
                flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(
                    "recent_search_vibe_key"
                )?.let { searchData ->
                    SearchApiResponse<List<SearchData>>(searchData.apiKey).apply {
                        searchData.apiValue?.let { json ->
                            apiValue = GsonBuilder()
                                .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                                .create()
                                .fromJson(json, type)
                        }
                        updatedAt = searchData.updatedAt
                    }
                }
            }

            4 -> {
                val type = object : TypeToken<List<SearchData>>() {}.type
                flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(
                    "recent_search_indulgent_escape_key"
                )?.let { searchData ->
                    SearchApiResponse<List<SearchData>>(searchData.apiKey).apply {
                        searchData.apiValue?.let { json ->
                            apiValue = GsonBuilder()
                                .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                                .create()
                                .fromJson(json, type)
                        }
                        updatedAt = searchData.updatedAt
                    }
                }
            }

            8 -> {
                val type = object : TypeToken<List<SearchData>>() {}.type
                flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(
                    "recent_search_fcp_key"
                )?.let { searchData ->
                    SearchApiResponse<List<SearchData>>(searchData.apiKey).apply {
                        searchData.apiValue?.let { json ->
                            apiValue = GsonBuilder()
                                .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                                .create()
                                .fromJson(json, type)
                        }
                        updatedAt = searchData.updatedAt
                    }
                }
            }

            else -> {
                val type = object : TypeToken<List<SearchData>>() {}.type
                flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(
                    "recent_search_beach_key"
                )?.let { searchData ->
                    SearchApiResponse<List<SearchData>>(searchData.apiKey).apply {
                        searchData.apiValue?.let { json ->
                            apiValue = GsonBuilder()
                                .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                                .create()
                                .fromJson(json, type)
                        }
                        updatedAt = searchData.updatedAt
                    }
                }
            }
        }

        // Gson builds a List type as an ArrayList by default, so the cast succeeds for stored
        // lists and gives null when nothing was parsed.
        return searchData?.apiValue as? ArrayList<SearchData>
    }

    /**
     * Parses the stored resources JSON for a key and discards updatedAt. Null when no row or value
     * is stored. Used as the fallback in fetchResourceData.
     */
    private fun getResourceDataFromDB(key: String): JsonObject? {
        val flightDataProvider = FlightDataProvider(jet2DB)
        val type = object : TypeToken<JsonObject>() {}.type
        return flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(key)?.let { searchData ->
            SearchApiResponse<JsonObject>(searchData.apiKey).apply {
                searchData.apiValue?.let { json ->
                    apiValue = GsonBuilder()
                        .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                        .create()
                        .fromJson(json, type)
                }
                updatedAt = searchData.updatedAt
            }
        }?.apiValue
    }

    /**
     * Parses the stored sector JSON for a key and discards updatedAt. Null when no row or value is
     * stored. Used as the fallback in fetchSectorData.
     */
    private fun getSectorDataFromDB(key: String): FlightSectorModel? {
        val flightDataProvider = FlightDataProvider(jet2DB)
        val type = object : TypeToken<FlightSectorModel>() {}.type
        return flightDataProvider.smartSearchDB?.smartSearchDao()?.getValueByKey(key)?.let { searchData ->
            SearchApiResponse<FlightSectorModel>(searchData.apiKey).apply {
                searchData.apiValue?.let { json ->
                    apiValue = GsonBuilder()
                        .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                        .create()
                        .fromJson(json, type)
                }
                updatedAt = searchData.updatedAt
            }
        }?.apiValue
    }

    /**
     * Copies recent searches from the old database into the current one. Only the city breaks and
     * beach keys are read. Each list is written through addRecentSearchData, and its old entry is
     * cleared only when a list was found. Returns true whenever it completes, and exceptions
     * propagate.
     */
    override fun migrateRecentSearchData(): Boolean {
        val flightDataProvider = FlightDataProvider(jet2DB, searchOldDB)

        val type = object : TypeToken<List<SearchData>>() {}.type
        val searchDataCB = flightDataProvider.oldDb?.smartSearchDao()?.getValueByKey(
            "recent_search_city_breaks_key"
        )?.let { searchData ->
            SearchApiResponse<List<SearchData>>(searchData.apiKey).apply {
                searchData.apiValue?.let { json ->
                    apiValue = GsonBuilder()
                        .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                        .create()
                        .fromJson(json, type)
                }
                updatedAt = searchData.updatedAt
            }
        }

        val type2 = object : TypeToken<List<SearchData>>() {}.type
        val searchData = flightDataProvider.oldDb?.smartSearchDao()?.getValueByKey(
            "recent_search_beach_key"
        )?.let { searchData ->
            SearchApiResponse<List<SearchData>>(searchData.apiKey).apply {
                searchData.apiValue?.let { json ->
                    apiValue = GsonBuilder()
                        .registerTypeAdapter(FCPCalendarStates::class.java, FCPCalendarStatesAdapter())
                        .create()
                        .fromJson(json, type2)
                }
                updatedAt = searchData.updatedAt
            }
        }

        searchDataCB?.apiValue?.let {
            addRecentSearchData(it, 2)
            flightDataProvider.clearRecentSearchOldData("recent_search_city_breaks_key")
        }

        searchData?.apiValue?.let {
            // Type 1 is not matched in addRecentSearchData, so it falls to the default beach key.
            addRecentSearchData(it, 1)
            flightDataProvider.clearRecentSearchOldData("recent_search_beach_key")
        }
        return true

    }

    /**
     * Returns the stored sector value for a brand's sector key as text, with no network call.
     */
    override fun retrieveSectorData(brand: String): String {
        val sectorKey = getEntityKey(brand,"sector_entity")
        return searchDAO.getSectorData(sectorKey).toString()
    }

    /**
     * Delegates to FlightDataProvider. The resource and airport getters treat a stored updatedAt
     * of 0 as a cue to call the network directly.
     */
    override suspend fun updateTimeStampForPurge() {
        FlightDataProvider(jet2DB).updateTimeStampForPurge()
    }




    /**
     * Deletes one recent search, identified by the dateTime path segment. Returns the HTTP status
     * code, or 0 if the call throws.
     */
    override fun deleteRecentSearchAPICall(token: String, dateTime: String): Int {
        return try {
            holidayClientApi.deleteRecentSearchData(
                "${CommonConstants.HOLIDAY_BASE_BOOKING_URL}/account/holidays/history/$dateTime", token
            ).execute().code()
        } catch (exception: Exception) {
            0
        }
    }

    //region FlightSearch Util Methods
    private fun getBrandCode(brand: String): String = when (brand) {
        "Indulgent Escapes" -> "7"
        "VIBE" -> "3"
        "Jet2CityBreaks" -> "15"
        else -> ""
    }

    /**
     * Maps a brand name and entity type to its cache key or schedule prefix. Names must match
     * exactly: anything else, including Jet2CityBreaks and the text null, gets the default keys.
     * FCP shares the default resources key but has its own sector key, and its schedule prefix has
     * no trailing underscore.
     */
    private fun getEntityKey(brand: String, entityType: String): String = when (brand) {
        "Indulgent Escapes" -> when (entityType) {
            "resource_entity" -> "flight_resources_key_ie"
            "sector_entity" -> "flight_sector_key_ie"
            else -> "departure_schedule_ie_for_"
        }
        "VIBE" -> when (entityType) {
            "resource_entity" -> "flight_resources_key_vibe"
            "sector_entity" -> "flight_sector_key_vibe"
            else -> "departure_schedule_vibe_for_"
        }
        "FCP" -> when (entityType) {
            "resource_entity" -> "flight_resources_key"
            "sector_entity" -> "flight_sector_key_fcp"
            else -> "departure_schedule_fcp_for"
        }
        else -> when (entityType) { // Beach and CityBreak share the same keys
            "resource_entity" -> "flight_resources_key"
            "sector_entity" -> "flight_sector_key"
            else -> "departure_schedule_for_"
        }
    }

    /**
     * Concatenates destination, departure, brand and page, then replaces spaces with underscores
     * and lowercases the result. For example, Costa Brava, lba, brand 1 and page 0 give
     * costa_bravalba10.
     */
    private fun getSearchUniqueKey(
        destinationValue: String,
        departureValue: String,
        brand: Int,
        pageValue: Int
    ) = String.format(destinationValue + departureValue + brand + pageValue).replace(" ", "_")
        .lowercase()

    /**
     * Sets the flag that sends non-purge fetches to the database, and stamps the time that the
     * recent-failure gate in fetchResourceData and fetchSectorData compares against.
     */
    private fun markApiFailure() {
        SharedPrefUtils.putPref("is_api_exception", true)
        SharedPrefUtils.putPref("api_failure_timestamp", System.currentTimeMillis())
    }

    //endregion


}
