/*
 * Declares the Retrofit endpoints for airport information, outbound and inbound flight-schedule
 * calendars, promo banner settings, and reading and deleting the account's flight search history.
 * Methods returning Call must be executed or enqueued by the caller. The suspend methods run
 * inside a coroutine and return the Response directly. Each endpoint carries an absolute address,
 * so the client's base URL is not used.
 */
package com.callarix.ui_flight_smart_search.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.callarix.block_common_models.PromoBannerResponse
import com.callarix.block_flight_search_provider.models.recent_search.FlightsRecentSearchModel
import com.callarix.flow_network.Constants
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FlightsClientApi {

    @GET
    fun getAllAirportInformation(
        @Url url: String = "https://app.airline.example/api/search/airportinformation/allairportinformation"
    ): Call<JsonArray>

    /**
     * Both schedule requests send xmsversion "2" unless the caller overrides it.
     */
    @GET("https://app.airline.example/client/api/search-panels/flight-schedules/outbound")
    fun getOutboundCalendarDate(
        @Query("departures") origin: String,
        @Query("arrivals") destination: String,
        @Query("xmsversion") xmsVersion: String = "2"
    ): Call<JsonObject>

    @GET("https://app.airline.example/client/api/search-panels/flight-schedules/inbound")
    fun getInboundCalendarDate(
        @Query("departures") origin: String,
        @Query("arrivals") destination: String,
        @Query("fromdate") fromDate: String,
        @Query("maxpofduration") maxPofduration: String,
        @Query("xmsversion") xmsVersion: String = "2"
    ): Call<JsonObject>

    /**
     * Because this returns Response rather than the body, non-2xx status codes come back in the
     * response instead of being thrown.
     */
    @GET
    suspend fun getPromoBannerData(
        @Url url: String = Constants.AEM_BASE_URL + "/global/settings-native-app"
    ): Response<PromoBannerResponse>

    /**
     * Because url has a default and comes before token, callers must pass token by name or also
     * supply url.
     */
    @GET
   suspend fun getFlightsRecentSearchData(
        @Url url: String = "https://mobile-api.airline.example/account/flights/history",
        @Header("Authorization") token: String
    ): Response<List<FlightsRecentSearchModel>>

    @DELETE("https://mobile-api.airline.example/account/flights/history/{dateTime}")
    fun deleteFlightsRecentSearchData(
        @Header("Authorization") token: String,
        @Path("dateTime") dateTime: String
    ): Call<Unit>

}
