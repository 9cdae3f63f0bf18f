/*
 * Joins a remote booking API with local storage for the home screen. A holiday summary is fetched
 * and given the caller's date of birth and surname. It is cached in storage before it is returned.
 * A flight summary comes back as the raw Retrofit response, with no caching or error handling
 * here. Removal and flight saving go straight to storage.
 */
package com.callarix.ui_homescreen.datasource.repo

import android.util.Log
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_boardingpass.datasource.repo.BookingRepo
import retrofit2.Response
import java.text.ParseException

class HomeInteractorIntfRepoImpl(
    private val storageIntf: StorageIntf,
    private val bookingAPI: BookingClientAPI
) :HomeInteractorIntfRepo{
    override suspend fun getBookingSummary(bookingRequest: BookingRequest): BookingResponse? {
        // Starts from an empty response, so callers get a non-null object that can carry
        // apiSuccess and errorCode even when the request fails or throws.
        var bookingResponse: BookingResponse? = BookingResponse()
        try {
            val baseurl = "${CommonConstants.HOLIDAY_BASE_BOOKING_URL}/holidays/booking"
            val response = bookingAPI.getBookingSummary(baseurl, bookingRequest)
            // Only a successful reply whose body has booking data is stored. A 2xx reply without
            // booking data falls into the else branch.
            if (response.isSuccessful && response.body()?.bookingData != null) {
                val bookingVo = response.body()!!.bookingData
                // Copies the date of birth and surname from the request onto the booking before
                // saving, so the stored record keeps the values the user entered.
                bookingVo?.dateOfBirth = bookingRequest.dateOfbirth
                bookingVo?.surname = bookingRequest.surname
                bookingResponse = response.body()
                storageIntf.setBookingData(bookingVo!!)
            } else {
                val result = response.errorBody().toString()
                Log.e(BookingRepo::class.java.name, result)
                // The error code is read from the body. Retrofit leaves the body null for non-2xx
                // replies, so errorCode is set only for a 2xx reply that lacks booking data.
                bookingResponse?.errorCode = response.body()?.errorCode
            }
            // Records the HTTP success flag in both branches.
            bookingResponse?.apiSuccess = response.isSuccessful
        }catch (e:Exception){
            // Exceptions are logged and swallowed. If storage throws after the body was taken,
            // that body is returned without apiSuccess set by this method.
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return bookingResponse
    }

    override suspend fun getFlightBookingSummary(
        bookingHeader: String,
        surname: String,
        bookingReference: String,
        dateOfTravel: String
    ): Response<FlightBookingResponse> {
        // Errors are neither caught nor cached here, so the caller must check the response and
        // save it, for example through setFlightBookingData.
        return bookingAPI.getFlightBookingSummary(
            "${CommonConstants.FLIGHT_BASE_BOOKING_URL}/api/booking",
            bookingHeader,
            surname,
            bookingReference,
            dateOfTravel
        )
    }

    /**
     * A null reference is passed to storage unchanged.
     */
    override suspend fun removeBookingData(bookingReference: String?, isFlight: Boolean): Boolean {
        return storageIntf.deleteBookingDatabyBookingReference(bookingReference, isFlight)
    }

    /**
     * Any ParseException from storage while saving flight data reaches the caller.
     */
    @Throws(ParseException::class)
    override suspend fun setFlightBookingData(flightBookingResponse: FlightBookingResponse) {
        storageIntf.setFlightBookingData(flightBookingResponse)
    }

}
