/*
 * Declares Retrofit calls that fetch outbound and inbound flight-schedule calendar data for an
 * origin and destination. The inbound call also sends fromdate and maxpofduration. Each returns a
 * raw Gson JsonObject in a Call that the caller must execute or enqueue.
 */
package com.callarix.ui_smart_search.api

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface FlightsClientApi {
    @GET("client/api/search-panels/flight-schedules/outbound")
    fun getOutboundCalendarDate(
        @Query("departures") origin: String,
        @Query("arrivals") destination: String
    ): Call<JsonObject>

    @GET("client/api/search-panels/flight-schedules/inbound")
    fun getInboundCalendarDate(
        @Query("departures") origin: String,
        @Query("arrivals") destination: String,
        @Query("fromdate") fromDate: String,
        @Query("maxpofduration") maxPofduration: String,
    ): Call<JsonObject>
}
