/*
 * Declares the Retrofit calls for reading bookings, adding a booking and requesting access to one.
 * Each method is a suspend call that takes its full request URL through @Url, so the caller picks
 * the endpoint rather than a fixed path. Each returns Response, so non-2xx statuses come back as
 * data for the caller to check instead of throwing.
 */
package com.callarix.holidays.ui_myjet2_account.api

import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.booking.MyJet2BookingAccessRequest
import com.callarix.block_common_models.bookings.MyJet2AddBookingRequest
import com.callarix.block_common_models.bookings.MyJet2AddBookingResponse
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface MyJet2BookingsClientAPI {

    @GET
    suspend fun getBookingData(
        @Url urlPath: String,
        @Header("Authorization") token: String,
        @Query("pageNumber") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<MyJet2BookingResponse>

    /**
     * Authenticated by the booking-hash header plus the surname, reference and departure date
     * query values rather than an Authorization token.
     */
    @GET
    suspend fun getFlightBookingSummary(
        @Url url: String?,
        @Header("booking-hash") bookingHash: String,
        @Query("Surname") surname: String,
        @Query("BookingReference") bookingReference: String,
        @Query("DepartureDate") departureDate: String
    ): Response<FlightBookingResponse>

    /**
     * Content-Type defaults to application/json; the raw body is returned because no typed payload
     * is parsed.
     */
    @POST
    suspend fun sendBookingAccessRequest(
        @Url urlPath: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Authorization") token: String,
        @Body request: MyJet2BookingAccessRequest
    ): Response<ResponseBody>

    @POST
    suspend fun addBooking(
        @Url urlPath: String,
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Body bookingRequest: MyJet2AddBookingRequest
    ): Response<MyJet2AddBookingResponse>


    /**
     * Sends no Authorization header, unlike getBookingData, sendBookingAccessRequest and
     * addBooking.
     */
    @POST
    suspend fun getBookingSummary(
        @Url urlPath: String,
        @Body bookingRequest: BookingRequest
    ): Response<BookingResponse>

}
