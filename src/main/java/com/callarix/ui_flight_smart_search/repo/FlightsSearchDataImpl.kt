/*
 * Serves flight search data by combining Retrofit calls on FlightsClientApi with a Room cache and
 * two SharedPreferences entries that record API failures. Airport lists and outbound and inbound
 * calendar dates are read from the cache first. They are fetched from the API only when the cached
 * copy is missing or not recent, or when a caller forces a fetch. A recorded failure (a flag plus
 * a timestamp) makes later fetches use the cache until isLastApiCallRecent stops reporting that
 * timestamp as recent, and each successful fetch clears both prefs and stores the body's JSON text
 * under a built key. Promo banner and remote recent search calls go straight to the API and turn
 * any exception into a null result.
 */
package com.callarix.ui_flight_smart_search.repo

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.PromoBannerResponse
import com.callarix.block_common_models.SearchApiResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_flight_search_provider.listener.FlightsSearchData
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.models.recent_search.FlightsRecentSearchModel
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_roomdb.converters.FCPCalendarStatesAdapter
import com.callarix.flow_roomdb.dao.SearchDAOWrapper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.ui_flight_smart_search.api.FlightsClientApi
import retrofit2.Response
import java.lang.reflect.Type
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Cache writes go through searchDAOWrapper, while every cache read builds a new FlightDataProvider
 * over jet2DB. The injected gson parses airport arrays, and the recent search reader builds its
 * own Gson.
 */
class FlightsSearchDataImpl @Inject constructor(
    private val clientApi: FlightsClientApi,
    private val searchDAOWrapper: SearchDAOWrapper,
    private val gson: Gson,
    private val jet2DB: Jet2DB,
) : FlightsSearchData {

    /**
     * Callers get null only when the call throws. An unsuccessful HTTP response is still returned
     * as a Response.
     */
    override suspend fun getPromoBannerData(): Response<PromoBannerResponse>? {
        return try {
            clientApi.getPromoBannerData()
        } catch (e: Exception) {
            Jet2Log.Log.e(
                FlightsSearchDataImpl::class.java.name,
                e.message.orEmpty()
            )
            null
        }
    }

    override suspend fun getRecentSearch(): Response<List<FlightsRecentSearchModel>>? {
        // A missing or null token becomes an empty string, so the header is then just the Bearer
        // prefix.
        val accessToken: String = SharedPrefUtils.getPref(ACCESS_TOKEN, "") ?: ""
        return try {
            clientApi.getFlightsRecentSearchData(
                token = BEARER + accessToken
            )
        } catch (e: Exception) {
            Log.e(FlightsSearchDataImpl::class.java.name, e.message ?: "")
            null
        }
    }

    /**
     * Runs the call synchronously on the calling thread and returns the HTTP status code. 0 marks
     * an exception, so it can be told apart from any real status. Unlike getRecentSearch, no
     * Bearer prefix is added to the token here.
     */
    override fun deleteRecentSearch(token: String, dateTime: String): Int {
        return try {
            val apiResponse = clientApi.deleteFlightsRecentSearchData(
                token, dateTime
            ).execute()
            apiResponse.code()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The whole list is serialised as one JSON array under a single key, so each call replaces
     * what recentSearchData will read back. Failures are only logged.
     */
    override fun addRecentSearchData(searchDataGroup: List<SearchData>) {
        try {
            searchDAOWrapper.insertRecentSearchData(
                API_RECENT_SEARCH_KEY, gson.toJson(searchDataGroup)
            )
        } catch (exception: Exception) {
            Jet2Log.Log.e(exception.stackTraceToString())
        }
    }

    /**
     * Returns null when no row exists for the key or the row has no value. Otherwise it returns
     * the parsed list.
     */
    override val recentSearchData: ArrayList<SearchData>? get() {
        val apiResponseEntity: ApiResponseEntity? =
            FlightDataProvider(jet2DB).smartSearchDB.smartSearchDao()
                .getValueByKey(API_RECENT_SEARCH_KEY)
        var fromJson: SearchApiResponse<List<SearchData>>? = null
        if (apiResponseEntity != null) {
            fromJson = SearchApiResponse(apiResponseEntity.apiKey)
            if (apiResponseEntity.apiValue != null) {
                // A separate Gson with FCPCalendarStatesAdapter registered is needed so that
                // FCPCalendarStates fields inside SearchData can be read back.
                fromJson.apiValue = apiResponseEntity.apiValue?.let { apiResponse ->
                    GsonBuilder()
                        .registerTypeAdapter(
                            FCPCalendarStates::class.java,
                            FCPCalendarStatesAdapter()
                        )
                        .create()
                        .fromJson<List<SearchData>>(
                            apiResponse,
                            object : TypeToken<List<SearchData>>() {}.type
                        )
                }
            }
            fromJson.updatedAt = apiResponseEntity.updatedAt
        }
        // The cast holds because Gson builds an ArrayList when asked for a List type.
        return fromJson?.apiValue as ArrayList<SearchData>?
    }

    /**
     * isNewlyLoggedIn forces a network attempt past both backoff checks. Every path that does not
     * return earlier ends at the getAllAirports(true, false) fallback below.
     */
    private fun callGetAllAirport(isNewlyLoggedIn: Boolean = false): List<AirportInformation> {
        val isApiErrorFlagEnabled: Boolean = SharedPrefUtils.getPref(IS_FLIGHTS_API_EXCEPTION, false)
        try {
            // Backoff: with the failure flag set and its timestamp still recent against the stored
            // expiry (default FLIGHT_API_EXPIRY_TIME), the cache is used. getAirportDataFromDB
            // throws a NullPointerException when nothing is cached.
            if (isApiErrorFlagEnabled && !isNewlyLoggedIn &&
                DateUtils.isLastApiCallRecent(
                    SharedPrefUtils.getPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L),
                    SharedPrefUtils.getPref(FLIGHT_SEARCH_DATA_EXPIRY_TIME, FLIGHT_API_EXPIRY_TIME),
                    false
                )
            ) {
                return getAirportDataFromDB()
            }
            val timeOut = SharedPrefUtils.getPref(
                FLIGHT_SEARCH_DATA_EXPIRY_TIME, FLIGHT_API_EXPIRY_TIME
            )
            val lastFailedAttempt = SharedPrefUtils.getPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L)
            val isRecent = DateUtils.isLastApiCallRecent(lastFailedAttempt, timeOut, false)
            // The network is skipped only when a failure timestamp is stored, isLastApiCallRecent
            // reports true for it, and the caller did not force a fetch.
            if (!(isRecent && lastFailedAttempt != 0L && !isNewlyLoggedIn)) {
                val apiResponse = clientApi.getAllAirportInformation().execute()
                // On success both failure prefs are reset before the body's JSON text is cached,
                // so later calls stop backing off.
                if (apiResponse.isSuccessful) {
                    SharedPrefUtils.putPref(IS_FLIGHTS_API_EXCEPTION, false)
                    SharedPrefUtils.putPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L)
                    searchDAOWrapper.insertAllAirportsData(ALL_AIRPORTS, apiResponse.body().toString())
                    return getObjectFromJson(apiResponse.body()!!)
                }
                saveApiFailureState()
            }
        } catch (exception: Exception) {
            Log.i(FlightsSearchDataImpl::class.java.name, "callGetAllAirport: ${exception.message}")
            saveApiFailureState()
            // A forced call does not read the cache here. It drops to the fallback below, which
            // cannot throw on an empty cache.
            if (!isNewlyLoggedIn) {
                return getAirportDataFromDB()
            }
        }
        // Trace: getAllAirports with onApiError true returns an empty list if nothing is cached.
        // Otherwise it returns the cached list unchanged, because the refresh branches need
        // onApiError false or a purge, so this call cannot loop back here.
        return getAllAirports(true, false)
    }

    /**
     * onApiError stops any further network fallback. isPurgeRequired always asks the API, ignoring
     * the backoff prefs. isForDestinationList swaps country names in the result.
     */
    override fun getAllAirports(
        onApiError: Boolean,
        isPurgeRequired: Boolean,
        isForDestinationList: Boolean,
    ): List<AirportInformation> {
        var response: SearchApiResponse<JsonArray>? = null
        var airportsDataList: List<AirportInformation> = try {
            response = FlightDataProvider(jet2DB).getFlightAirports()
            // The !! turns a missing cache row or value into a NullPointerException, which the
            // catch below treats as an empty cache.
            response?.apiValue?.let { getObjectFromJson(it) }!!
        } catch (exception: NullPointerException) {
            // With onApiError set, an empty cache yields an empty list. Otherwise a fetch is
            // forced via callGetAllAirport(true). These early returns skip the country swap
            // further down.
            return if (onApiError) {
                Log.i(SMART_SEARCH_IMPL, "Failed called API")
                emptyList()
            } else {
                callGetAllAirport(true)
            }
        }

        if (isPurgeRequired) {
            try {
                val airportInfoListResponse =
                    clientApi.getAllAirportInformation().execute()
                if (airportInfoListResponse.isSuccessful && airportInfoListResponse.body() != null) {
                    SharedPrefUtils.putPref(IS_FLIGHTS_API_EXCEPTION, false)
                    SharedPrefUtils.putPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L)
                    searchDAOWrapper.insertAllAirportsData(
                        ALL_AIRPORTS, airportInfoListResponse.body().toString()
                    )
                    airportsDataList = getObjectFromJson(airportInfoListResponse.body()!!)
                } else {
                    saveApiFailureState()
                }
            } catch (exception: Exception) {
                Log.i(FlightsSearchDataImpl::class.java.name, "getAllAirports: ${exception.message}")
                // When onApiError is set, an exception here returns an empty list, even though a
                // cached list was loaded above.
                if (onApiError) {
                    return emptyList()
                }
                airportsDataList = callGetAllAirport(true)
            }
        } else if (!DateUtils.isLastApiCallRecent(response?.updatedAt, 6, true) && !onApiError) {
            airportsDataList = callGetAllAirport()
        }

        if (isForDestinationList) {
            // Swap the country with its override name where the override applies
            airportsDataList = airportsDataList.map { information ->
                if (information.applyCountryOverride != null && information.applyCountryOverride == true) {
                    // The swap mutates each AirportInformation in place. Example: country "A" with
                    // override "B" becomes country "B" with override "A". A null override leaves
                    // the country as an empty string.
                    val country = information.country
                    information.country = information.countryOverrideName ?: ""
                    information.countryOverrideName = country
                }
                information
            }
        }
        return airportsDataList
    }

    private fun getObjectFromJson(jsonArray: JsonArray): List<AirportInformation> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // AirportInformation items instead of maps.
        val type: Type = object : TypeToken<List<AirportInformation>>() {}.type
        return gson.fromJson(jsonArray, type)
    }

    override fun callGetOutboundDates(
        departureCode: String,
        arrivalCode: String,
    ): JsonObject? {
        var response: SearchApiResponse<JsonObject>? = null
        val apiValue = try {
            response = FlightDataProvider(jet2DB)
                .getDates(buildOutboundKey(departureCode, arrivalCode))
            response?.apiValue
        } catch (exception: NullPointerException) {
            // A NullPointerException while reading the cache is treated as nothing cached, so the
            // fetch is flagged as a first call.
            return callCoroutineDispatcher(departureCode, arrivalCode, true)
        }
        // The cached value is used only when it exists and isLastApiCallRecent reports true for
        // its updatedAt; otherwise the API is asked, flagged as a first call when nothing is
        // cached.
        return if (DateUtils.isLastApiCallRecent(response?.updatedAt, SCHEDULE_EXPIRY_TIME, true) && apiValue != null) {
            apiValue
        } else {
            callCoroutineDispatcher(departureCode, arrivalCode, apiValue == null)
        }
    }

    /**
     * Runs synchronously on the calling thread. isFirstTimeCalled means no cached dates exist, so
     * the backoff checks are skipped and errors return null instead of the cache.
     */
    private fun callCoroutineDispatcher(
        departure: String,
        arrival: String,
        isFirstTimeCalled: Boolean,
    ): JsonObject? {
        val isApiErrorFlagEnabled: Boolean = SharedPrefUtils.getPref(IS_FLIGHTS_API_EXCEPTION, false)
        return try {
            if (isApiErrorFlagEnabled && !isFirstTimeCalled &&
                DateUtils.isLastApiCallRecent(
                    SharedPrefUtils.getPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L),
                    SharedPrefUtils.getPref(FLIGHT_SEARCH_DATA_EXPIRY_TIME, FLIGHT_API_EXPIRY_TIME),
                    false
                )
            ) {
                getOutboundDatesFromDB(departure, arrival)
            } else {
                val timeOut = SharedPrefUtils.getPref(FLIGHT_SEARCH_DATA_EXPIRY_TIME, FLIGHT_API_EXPIRY_TIME)
                val lastFailedAttempt = SharedPrefUtils.getPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L)
                val isRecent = DateUtils.isLastApiCallRecent(lastFailedAttempt, timeOut, false)
                // This repeats the backoff test without requiring the flag, so a stored non-zero
                // recent timestamp alone is enough to use the cache.
                if (isRecent && lastFailedAttempt != 0L && !isFirstTimeCalled) {
                    getOutboundDatesFromDB(departure, arrival)
                } else {
                    callGetOutboundDatesCall(departure, arrival)
                }
            }
        } catch (exception: Exception) {
            Log.e(SMART_SEARCH_IMPL, exception.message.orEmpty())
            saveApiFailureState()
            // Any exception, including a NullPointerException from an empty successful body,
            // records a failure before falling back.
            if (isFirstTimeCalled) null else getOutboundDatesFromDB(departure, arrival)
        }
    }

    /**
     * Returns null when no row exists for the outbound key.
     */
    private fun getOutboundDatesFromDB(departure: String, arrival: String): JsonObject? {
        val response = FlightDataProvider(jet2DB)
            .getDates(buildOutboundKey(departure, arrival))
        return response?.apiValue
    }

    /**
     * maxPOF goes only to the API and is not part of the cache key, so requests that differ only
     * in maxPOF share one cached entry.
     */
    override fun callGetInboundDates(
        departureCode: String,
        arrivalCode: String,
        fromDate: LocalDate,
        maxPOF: String,
    ): JsonObject? {
        var response: SearchApiResponse<JsonObject>? = null
        val apiValue = try {
            response = FlightDataProvider(jet2DB)
                .getDates(buildInboundKey(departureCode, arrivalCode, fromDate))
            response?.apiValue
        } catch (exception: NullPointerException) {
            return fetchInboundDates(
                departureCode, arrivalCode, fromDate, maxPOF, true
            )
        }
        // SCHEDULE_EXPIRY_TIME is the same duration used for the outbound cache.
        val isRecent = DateUtils.isLastApiCallRecent(response?.updatedAt, SCHEDULE_EXPIRY_TIME, true)
        return if (isRecent && apiValue != null) {
            apiValue
        } else {
            fetchInboundDates(
                departureCode, arrivalCode, fromDate, maxPOF, apiValue == null
            )
        }
    }

    private fun fetchInboundDates(
        departure: String,
        arrival: String,
        date: LocalDate,
        inboundMaxPofId: String,
        isFirstTimeCalled: Boolean,
    ): JsonObject? {
        val isApiErrorFlagEnabled: Boolean = SharedPrefUtils.getPref(IS_FLIGHTS_API_EXCEPTION, false)
        return try {
            // Same backoff order as callCoroutineDispatcher: flag plus recent timestamp first,
            // then the timestamp alone, then the network.
            if (isApiErrorFlagEnabled && !isFirstTimeCalled &&
                DateUtils.isLastApiCallRecent(
                    SharedPrefUtils.getPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L),
                    SharedPrefUtils.getPref(FLIGHT_SEARCH_DATA_EXPIRY_TIME, FLIGHT_API_EXPIRY_TIME),
                    false
                )
            ) {
                getInboundDatesFromDB(departure, arrival, date)
            } else {
                val timeOut = SharedPrefUtils.getPref(FLIGHT_SEARCH_DATA_EXPIRY_TIME, FLIGHT_API_EXPIRY_TIME)
                val lastFailedAttempt = SharedPrefUtils.getPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L)
                val isRecent = DateUtils.isLastApiCallRecent(lastFailedAttempt, timeOut, false)
                if (isRecent && lastFailedAttempt != 0L && !isFirstTimeCalled) {
                    getInboundDatesFromDB(
                        departure, arrival, date
                    )
                } else {
                    callGetInboundDatesCall(
                        departure, arrival, date, inboundMaxPofId
                    )
                }
            }
        } catch (exception: Exception) {
            Log.e(SMART_SEARCH_IMPL, exception.message.orEmpty())
            saveApiFailureState()
            // On a first call there is nothing cached to fall back to, so null is returned.
            if (isFirstTimeCalled) { null } else { getInboundDatesFromDB(departure, arrival, date) }
        }
    }

    private fun getInboundDatesFromDB(departure: String, arrival: String, date: LocalDate):
            JsonObject? {
        val response = FlightDataProvider(jet2DB)
            .getDates(buildInboundKey(departure, arrival, date))
        return response?.apiValue
    }

    private fun callGetInboundDatesCall(
        departure: String,
        arrival: String,
        date: LocalDate,
        inboundMaxPofId: String,
    ): JsonObject? {
        // Blocking call. The date is sent in LocalDate's ISO text form, year-month-day.
        val response =
            clientApi.getInboundCalendarDate(
                departure, arrival, date.toString(), inboundMaxPofId
            ).execute()
        return if (response.isSuccessful) {
            SharedPrefUtils.putPref(IS_FLIGHTS_API_EXCEPTION, false)
            SharedPrefUtils.putPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L)
            searchDAOWrapper.insertDatesData(
                buildInboundKey(departure, arrival, date), response.body().toString()
            )
            // The response body is stored as its JSON text under the same key that
            // getInboundDatesFromDB reads.
            response.body()!!
        } else {
            // An unsuccessful response returns null straight to the caller, even when cached dates
            // exist.
            saveApiFailureState()
            null
        }
    }

    private fun callGetOutboundDatesCall(departure: String, arrival: String): JsonObject? {
        val outboundCalendarDate =
            clientApi.getOutboundCalendarDate(departure, arrival).execute()
        return if (outboundCalendarDate.isSuccessful) {
            SharedPrefUtils.putPref(IS_FLIGHTS_API_EXCEPTION, false)
            SharedPrefUtils.putPref(FLIGHT_API_FAILURE_TIME_STAMP, 0L)
            searchDAOWrapper.insertDatesData(
                buildOutboundKey(departure, arrival), outboundCalendarDate.body().toString()
            )
            outboundCalendarDate.body()!!
        } else {
            // As with inbound dates, a non-success response returns null rather than the cached
            // value.
            saveApiFailureState()
            null
        }
    }

    /**
     * Throws a NullPointerException when no airport data is cached. Callers inside a try block
     * have that exception handled as an API failure.
     */
    fun getAirportDataFromDB(): List<AirportInformation> {
        val airportsValue = FlightDataProvider(jet2DB).getFlightAirports()?.apiValue
        val airportsDataList: List<AirportInformation>? =
            airportsValue?.let { getObjectFromJson(it) }
        return airportsDataList!!
    }

    companion object {
        const val MAX_API_ATTEMPT = 3
        /**
         * Passed to isLastApiCallRecent as the duration for both calendar caches.
         */
        const val SCHEDULE_EXPIRY_TIME = 1

        private const val IS_FLIGHTS_API_EXCEPTION = "is_flights_api_exception"
        /**
         * Pref key for the backoff duration, read with FLIGHT_API_EXPIRY_TIME as the default when
         * unset.
         */
        private const val FLIGHT_SEARCH_DATA_EXPIRY_TIME = "search_data_expiry_minutes_flights"
        /**
         * Holds 0 when no failure is recorded. The backoff checks test for 0 explicitly.
         */
        private const val FLIGHT_API_FAILURE_TIME_STAMP = "flights_api_failure_timestamp"
        private const val FLIGHT_API_EXPIRY_TIME = 60
        private const val ALL_AIRPORTS = "flight_all_airports_key"
        private const val API_RECENT_SEARCH_KEY = "recent_search_key"
        private const val ACCESS_TOKEN = "access_token"
        private const val BEARER = "Bearer "
        private const val SMART_SEARCH_IMPL = "SmartSearchImpl"
        private const val OUTBOUND_FLIGHT_API_DATES = "outbound"
        private const val INBOUND_FLIGHT_API_DATES = "inbound"

        // Records that the flights API failed, and when
        private fun saveApiFailureState() {
            // The flag and timestamp are set together here and cleared together on each successful
            // fetch. The backoff checks read both.
            SharedPrefUtils.putPref(IS_FLIGHTS_API_EXCEPTION, true)
            SharedPrefUtils.putPref(FLIGHT_API_FAILURE_TIME_STAMP, System.currentTimeMillis())
        }

        private fun buildOutboundKey(departureAirport: String, arrivalAirport: String): String {
            // Example: departure "ABC" and arrival "XYZ" give "outbound_abc_xyz". Case and spacing
            // of the codes therefore do not create separate cache entries.
            return "${OUTBOUND_FLIGHT_API_DATES} $departureAirport $arrivalAirport"
                .replace(" ", "_").lowercase()
        }

        private fun buildInboundKey(
            departure: String,
            arrival: String,
            date: LocalDate,
        ): String {
            // Example: "ABC", "XYZ" and a date give "inbound_abc_xyz_" followed by the year, month
            // and day joined by underscores.
            val key =
                "${INBOUND_FLIGHT_API_DATES} $departure $arrival ${date.toString().replace("-", "_")}"
                    .replace(" ", "_")
                    .lowercase()
            return key
        }
    }
}
