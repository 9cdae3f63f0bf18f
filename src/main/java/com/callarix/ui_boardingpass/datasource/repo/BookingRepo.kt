/*
 * Provides booking, flight booking, boarding pass and app config data, reading and deleting it
 * through StorageIntf and fetching remote summaries through BookingClientAPI. Holiday booking
 * lookups copy the surname and date of birth from the request onto the returned booking data, then
 * save that data to storage. Flight lookups return the raw Retrofit response without saving it, so
 * callers must pass the parsed body to setFlightBookingData to store it.
 */
package com.callarix.ui_boardingpass.datasource.repo

import android.util.Log
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_boardingpass.api.BookingClientAPI
import retrofit2.Response
import java.text.ParseException

class BookingRepo(
    private val bookingAPI: BookingClientAPI,
    private val storageIntf: StorageIntf
) {
    suspend fun getBookingData() = storageIntf.getBookingData()
    suspend fun getAppConfigData() = storageIntf.getAppConfig()
    suspend fun getFlightBookingDataByBookingReference(bookingReference: String) = storageIntf.getFlightBookingDataByBookingReference(bookingReference)
    suspend fun getBookingDataByBookingReference(bookingReference: String) = storageIntf.getBookingDataByBookingReference(bookingReference)
    suspend fun getBoardingPassDataByBookingReference(bookingReference: String) = storageIntf.getBoardingPassDataByBookingReference(bookingReference)
    suspend fun getAllBoardingPasses() = storageIntf.getBoardingPassData()
    suspend fun getBookingLatest() = storageIntf.getBookingLatest()

    suspend fun removeBookingData(bookingReference: String?, isFlight: Boolean) = storageIntf.deleteBookingDatabyBookingReference(
        bookingReference, isFlight)

    @Throws(ParseException::class)
    suspend fun setFlightBookingData(flightBookingResponse: FlightBookingResponse){
        storageIntf.setFlightBookingData(flightBookingResponse)
    }

    /**
     * Never propagates an exception. If one is thrown, whatever response holds at that moment is
     * returned, and apiSuccess is left unset on it.
     */
    suspend fun getBookingSummary(bookingRequest: BookingRequest): BookingResponse? {
        var response: BookingResponse? = BookingResponse()
        val apiResponse: Response<BookingResponse>
        try {
            apiResponse = bookingAPI.getBookingSummary(
                CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/holidays/booking", bookingRequest
            )
            // Booking data counts only when the HTTP status is successful and the body carries
            // bookingData. Any other reply goes to the error branch.
            val bookingData = if (apiResponse.isSuccessful) apiResponse.body()?.bookingData else null
            if (bookingData != null) {
                val data = apiResponse.body()!!.bookingData
                data?.let {
                    // The request's surname and date of birth are written onto the booking data
                    // before it is stored, so the saved record carries them too.
                    it.dateOfBirth = bookingRequest.dateOfbirth
                    it.surname = bookingRequest.surname
                }
                response = apiResponse.body()
                storageIntf.setBookingData(
                    data!!
                )
            } else {
                Log.e(BookingRepo::class.java.name, "${apiResponse.errorBody()}")
                // Retrofit returns a null body for unsuccessful statuses, so errorCode is only
                // filled when a successful reply lacks bookingData.
                response?.errorCode = apiResponse.body()?.errorCode
            }
            response?.apiSuccess = apiResponse.isSuccessful
        } catch (e: Exception) {
            Jet2Log.e(e.stackTraceToString())
        }
        return response
    }

    /********
     *get flight booking details data
     * @param bookingHeader booking header value
     * @param surname of the passenger associated with the booking
     * @param bookingReference
     * @param dateOfTravel of the booking
     * ********/
    suspend fun getFlightBookingSummary(
        bookingHeader: String,
        surname: String,
        bookingReference: String,
        dateOfTravel: String
    ): Response<FlightBookingResponse> {
        val bookingUrl = CommonConstants.FLIGHT_BASE_BOOKING_URL + "/api/booking"
        return bookingAPI.getFlightBookingSummary(bookingUrl, bookingHeader, surname, bookingReference, dateOfTravel)
    }

}
