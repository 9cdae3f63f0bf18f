/*
 * Retrofit interface for one suspend call that looks up a flight booking by surname, reference and
 * departure date.
 */
package com.callarix.holidays.api

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface FlightsApi {
    /**
     * The hash travels in the booking-hash header, and the Response must be checked for success
     * before reading the body.
     */
    @GET
    suspend fun getFlightBookingSummary(
        @Url url:String?,
        @Header("booking-hash") bookingHash: String,
        @Query("Surname") surname: String,
        @Query("BookingReference") bookingReference: String,
        @Query("DepartureDate") departureDate: String
    ): Response<FlightBookingResponse>

}
