/*
 * Declares the home screen's booking operations. They fetch holiday and flight booking summaries
 * from a remote API, and they save or remove booking data in local storage.
 */
package com.callarix.ui_homescreen.datasource.repo

import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import retrofit2.Response
import java.text.ParseException

interface HomeInteractorIntfRepo {
    suspend fun getBookingSummary(bookingRequest: BookingRequest): BookingResponse?
    suspend fun getFlightBookingSummary(
        bookingHeader: String,
        surname: String,
        bookingReference: String,
        dateOfTravel: String
    ): Response<FlightBookingResponse>
    /**
     * The booking reference may be null. The implementation passes it and isFlight straight to
     * storage and returns storage's result.
     */
    suspend fun removeBookingData(bookingReference: String?, isFlight: Boolean): Boolean
    /**
     * Saving flight booking data is declared to throw ParseException, so Java callers must handle
     * it.
     */
    @Throws(ParseException::class)
    suspend fun setFlightBookingData(flightBookingResponse: FlightBookingResponse)

}
