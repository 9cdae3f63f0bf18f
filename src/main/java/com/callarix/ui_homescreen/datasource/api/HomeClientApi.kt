/*
 * Declares the home screen's Retrofit calls for booking summaries, flight bookings, live flight
 * updates and remote config documents, each sent to a full URL given at run time. The suspend
 * calls return Response, so callers read the status code themselves. The config calls return Call
 * objects for the caller to run: three parse the body as a raw JsonObject, and the blog call
 * parses it as BlogCategory.
 */
package com.callarix.ui_homescreen.datasource.api

import com.google.gson.JsonObject
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.hpbs.BlogCategory
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeClientApi {


    @POST
    suspend fun getBookingSummary(
        @Url url: String,
        @Body bookingRequest: BookingRequest
    ): Response<BookingResponse>

    /**
     * The booking hash goes as a header, while surname, reference and date go as query values with
     * capitalised names.
     */
    @GET
    suspend fun getFlightBookingSummary(
        @Url url: String,
        @Header("booking-hash") bookingHash: String,
        @Query("Surname") surname: String,
        @Query("BookingReference") bookingReference: String,
        @Query("DepartureDate") departureDate: String
    ): Response<FlightBookingResponse>

    /**
     * Retrofit leaves any null argument out of the query string.
     */
    @GET
    suspend fun callLiveFlightsUpdateAPI(
        @Url url: String?,
        @Query("flightNumber") flightNumber: String?,
        @Query("arrivalDateFrom") arrivalDateFrom: String?,
        @Query("arrivalDateTo") arrivalDateTo: String?
    ): Response<LiveFlightUpdateResponse>

    @GET
    fun callHomePageAEMConfig(@Url url: String): Call<JsonObject>

    @GET
    fun callHPBSConfig(@Url url: String): Call<JsonObject>

    @GET
    fun callHPBSFeatureConfig(@Url url: String): Call<JsonObject>

    @GET
    fun callTravelInspirationBlogConfig(
        @Url url: String,
        @Query("name") destination: String
    ): Call<BlogCategory>
}
