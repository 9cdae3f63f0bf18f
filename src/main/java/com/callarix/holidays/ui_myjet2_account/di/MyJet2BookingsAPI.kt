/*
 * Declares suspend booking operations: requesting access to a booking, fetching flight and general
 * booking summaries, paging through an account's bookings, and adding a booking. Every result is
 * nullable, so callers must handle absence.
 */
package com.callarix.holidays.ui_myjet2_account.di

import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.bookings.MyJet2AddBookingRequest
import com.callarix.block_common_models.bookings.MyJet2AddBookingResponse
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse

interface MyJet2BookingsAPI {

    /**
     * The access request yields only a nullable Int. The flight summary defaults isMyJet2 to
     * false, while getBookingSummary requires the flag, and getBookingData pages by page and
     * pageSize.
     */
    suspend fun sendBookingAccessRequest(bookingRef: String): Int?
    suspend fun getFlightBookingSummary(bookingHeader : String, bookingReference : String, surname : String, dateOfTravel : String, isMyJet2 : Boolean = false
    ) : FlightBookingResponse?
    suspend fun getBookingSummary(bookingRequest: BookingRequest, isMyJet2: Boolean): BookingResponse?
    suspend fun getBookingData(token: String, page: Int, pageSize: Int): MyJet2BookingResponse?
    suspend fun addBooking(token: String, bookingRequest: MyJet2AddBookingRequest): MyJet2AddBookingResponse?

}
