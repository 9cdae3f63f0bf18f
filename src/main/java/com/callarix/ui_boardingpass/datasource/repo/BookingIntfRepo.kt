/*
 * Declares the suspend operations a booking repository offers: reading and deleting checklists by
 * booking reference, fetching package and flight booking summaries, storing flight booking data,
 * removing bookings, and reading boarding passes and app config. Nullable return types let
 * implementations report missing data or failure as null.
 */
package com.callarix.ui_boardingpass.datasource.repo

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import java.text.ParseException
import retrofit2.Response

interface BookingIntfRepo {
    suspend fun getChecklistByBookingReference(bookingRef:String) : ArrayList<PreDefinedChecklist>?
    suspend fun  deleteInteractiveChecklistConfig()
    suspend fun  deleteChecklistByBookingReference(bookingRef:String): Boolean?
    suspend fun getBookingSummary(bookingRequest: BookingRequest): BookingResponse?
    suspend fun getFlightBookingSummary(bookingHeader: String, surname: String, bookingReference: String, dateOfTravel: String): Response<FlightBookingResponse>
    suspend fun removeBookingData(bookingReference:String?,isFlight: Boolean): Boolean?
    suspend fun getBoardingPassData():List<BoardingPassData>?
    suspend fun getAppConfig(): ConfigAndroid?
    @Throws(ParseException::class)
    suspend fun setFlightBookingData(flightBookingResponse: FlightBookingResponse)
    suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData?
}
