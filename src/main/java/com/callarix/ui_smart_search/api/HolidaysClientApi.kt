/*
 * Declares Retrofit endpoints for the holiday search panel: flight sectors, search resources,
 * departure schedules, property search, configuration fetched from caller-supplied URLs, search
 * deep links, recent-search storage and extensible settings. Suspend functions return a Response
 * for coroutine callers, while Call-returning functions must be executed or enqueued by the
 * caller. Methods taking @Url use the URL the caller passes instead of a fixed path. Retrofit
 * leaves null query values out of the request, so passing null for brandId or isFCP drops that
 * parameter.
 */
package com.callarix.ui_smart_search.api

import com.google.gson.JsonObject
import com.callarix.block_common_models.HotelModel
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_models.SingleToSingleFlexibleSearchConfig
import com.callarix.block_common_models.flight.extensiblesetting.ExtensibleSettingModel
import com.callarix.block_common_models.flight.sector.FlightSectorModel
import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HolidaysClientApi {

    /**
     * A leading slash resolves the path from the host root, whereas paths without one, such as
     * getFlightSectorByBrand's, are resolved against the base URL's path.
     */
    @GET("/client/scapi/searchpanels/flightsectors/getsectors")
    suspend fun getFlightSector(): Response<FlightSectorModel>

    @GET("client/scapi/searchpanels/flightsectors/getbrandsectors")
    suspend fun getFlightSectorByBrand(@Query("brandId") brandId: String?): Response<FlightSectorModel>


    /**
     * Content-Type is sent as a header on this GET and defaults to JSON unless the caller
     * overrides it.
     */
    @GET
    suspend fun getFlightFCPSector(
        @Url url: String,
        @Query("isFCP") isFCP: Boolean?,
        @Header("Content-Type") contentType: String = "application/json",
    ): Response<FlightSectorModel>

    @GET("/api/jet2/searchresources/get")
    suspend fun getFlightResources(): Response<JsonObject>

    @GET("api/jet2/brandsearchresources/get")
    suspend fun getFlightResourcesByBrand(@Query("brandId") brandId: String?): Response<JsonObject>

    /**
     * The return type is nullable, so Kotlin callers must null-check the result before reading its
     * body.
     */
    @GET("/api/jet2/flightschedule/getbydays?")
    suspend fun getDepartureSchedule(@Query("departureAirports") departureAirportCode: String?): Response<JsonObject>?

    @GET("api/jet2/flightschedule/getbrandbydays?base64=true")
    suspend fun getDepartureScheduleByBrand(
        @Query("departureAirports") departureAirportCode: String?,
        @Query("brandId") brandId: String?
    ): Response<JsonObject>?

    @GET
    suspend fun getFCPDepartureSchedule(
        @Url url: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Query("departureAirports") departureAirportCode: String?,

        ): Response<JsonObject>?

    @GET("/client/scapi/searchpanels/propertysearch/search")
    fun getDestinationHotelDetails(
        @Query("term") query: String,
        @Query("departureIata") departure: String,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int
    ): Call<HotelModel>

    /**
     * Same path and paging values as getDestinationHotelDetails, with an added brandId query.
     */
    @GET("/client/scapi/searchpanels/propertysearch/search")
    fun getCityBreaksDestinationHotelDetails(
        @Query("term") query: String,
        @Query("departureIata") departure: String,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("brandId") brandId: Int
    ): Call<HotelModel>



    /*Single to single flexible dates*/
    @GET
    suspend fun callSingleToSingleFlexibleSearchConfig(
        @Url url: String
    ): Response<SingleToSingleFlexibleSearchConfig>

    /**
     * The full config location comes from the caller, and the response is parsed straight into
     * InspirationalSearch.
     */
    @GET
    suspend fun getInspirationalSearchConfigData(@Url url: String): Response<InspirationalSearch>

    /**
     * The default values for brandId and isFCP apply only to Kotlin callers, and isFCP is sent as
     * a string, not a Boolean.
     */
    @GET("/client/scapi/searchresults/deeplink")
    fun getHolidaySearchURL(
        @Query("departureAirportIds") departureIds: String,
        @Query("destinationIds") destinationId: String,
        @Query("duration") duration: Int,
        @Query("occupancy") occupancy: String,
        @Query("departuredate") departureDate: String,
        @Query("brandId") brandId: String = "",
        @Query("isFCP") isFCP: String = "false",
    ): Call<JsonObject>

    /**
     * Same deep-link path as getHolidaySearchURL, plus the flexi query that carries flexibleDays.
     */
    @GET("/client/scapi/searchresults/deeplink")
    fun getHolidayFlexibleSearchURL(
        @Query("departureAirportIds") departureIds: String,
        @Query("destinationIds") destinationId: String,
        @Query("duration") duration: Int,
        @Query("occupancy") occupancy: String,
        @Query("departuredate") departureDate: String,
        @Query("brandId") brandId: String = "",
        @Query("isFCP") isFCP: String = "false",
        @Query("flexi") flexibleDays: Int,
    ): Call<JsonObject>

    /*Recent Search */

    @GET
    fun getRecentSearchMyJet2Data(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<List<RecentSearchAPIModel>>


    /**
     * The caller passes the whole Authorization value, and the converter serialises the model as
     * the body; Call<Unit> means no response model is parsed, so only success or failure is read.
     */
    @POST
    fun addRecentSearchData(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body recentSearchAPIModel: RecentSearchAPIModel
    ): Call<Unit>

    /**
     * The url alone identifies what is deleted; no body is sent.
     */
    @DELETE
    fun deleteRecentSearchData(
        @Url url: String,
        @Header("Authorization") token: String
    ): Call<Unit>


    /**
     * The setting to fetch is chosen by the name query value.
     */
    @GET("/client/scapi/extensible/settings")
    fun getExtensibleSearchSettingURL(
        @Query("name") name: String
    ): Call<ExtensibleSettingModel>


}
