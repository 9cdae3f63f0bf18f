/*
 * Calls the booking endpoints through the injected client and turns each HTTP outcome into a
 * nullable model object instead of letting errors escape. Each method joins a base URL constant
 * with a path, makes the call, and maps the result to one of four things: the success body, a
 * placeholder for a 401, a parsed error body, or a null or default object after a logged
 * exception. The two summary lookups also write the fetched booking into the injected storage.
 * sendBookingAccessRequest reads its bearer token from shared preferences instead of taking it as
 * a parameter.
 */
package com.callarix.holidays.ui_myjet2_account.di

import com.google.gson.Gson
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.booking.MyJet2BookingAccessRequest
import com.callarix.block_common_models.bookings.MyJet2AddBookingRequest
import com.callarix.block_common_models.bookings.MyJet2AddBookingResponse
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.api.MyJet2BookingsClientAPI
import javax.inject.Inject

class MyJet2BookingsAPIImpl @Inject constructor(
    val bookingsClientApi: MyJet2BookingsClientAPI,
    val storageIntf: StorageIntf
) : MyJet2BookingsAPI {
    override suspend fun addBooking(
        token: String,
        bookingRequest: MyJet2AddBookingRequest
    ): MyJet2AddBookingResponse? {
        var addBookingResponse: MyJet2AddBookingResponse? = null
        // This stays 0 if the call throws before any response arrives.
        var apiStatusCode = 0
        try {
            val url = CommonConstants.MYJET2_BOOKING_BASE_URL + "/account/bookings"
            val response = bookingsClientApi.addBooking(
                urlPath = url,
                token = token,
                bookingRequest = bookingRequest
            )
            apiStatusCode = response.code()
            if (!response.isSuccessful || response.body() == null) {
                Jet2Log.Log.e(
                    MyJet2BookingsAPIImpl::class.java.name,
                    response.errorBody().toString()
                )
                // A 401 gives a placeholder response, so callers can spot the rejected token
                // through apiStatusCode instead of getting null.
                if (apiStatusCode == 401) {
                    addBookingResponse = MyJet2AddBookingResponse(
                        apiStatusCode = apiStatusCode,
                        message = "",
                        showLinked = false
                    )
                } else {
                    // Other failures parse the error JSON into the same model. If the error body
                    // is null or empty, Gson returns null and the method returns null.
                    val errorRes = response.errorBody()?.string()
                    addBookingResponse =
                        Gson().fromJson(errorRes, MyJet2AddBookingResponse::class.java)
                }
            } else {
                // A successful body is kept only when showLinked is true. Otherwise the result
                // stays null even though the HTTP call succeeded.
                if (response.body()?.showLinked == true) {
                    addBookingResponse = response.body()
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2BookingsAPIImpl::class.java.name, e.message)
        }
        // This replaces any status parsed from the error JSON with the real HTTP code. For
        // example, a 400 response ends up with apiStatusCode 400.
        addBookingResponse?.apiStatusCode = apiStatusCode
        return addBookingResponse
    }

    override suspend fun getBookingData(
        token: String, page: Int, pageSize: Int
    ): MyJet2BookingResponse? {
        var myJet2BookingResponse: MyJet2BookingResponse? = null
        try {
            val url = CommonConstants.MYJET2_BOOKING_BASE_URL + "/account/bookings"
            val response = bookingsClientApi.getBookingData(
                urlPath = url,
                token = token,
                page = page,
                pageSize = pageSize
            )
            if (!response.isSuccessful || response.body() == null) {
                Jet2Log.Log.e(
                    MyJet2BookingsAPIImpl::class.java.name,
                    response.errorBody().toString()
                )
                // A 401 returns early with 0, an empty list and code 401, so error-body parsing is
                // skipped.
                if (response.code() == 401) {
                    myJet2BookingResponse =
                        MyJet2BookingResponse(0, ArrayList<MyJet2Bookings>(), response.code())
                    return myJet2BookingResponse
                }
                val errorRes = response.errorBody()?.string()
                myJet2BookingResponse =
                    Gson().fromJson(errorRes, MyJet2BookingResponse::class.java)
                // The safe call is needed because Gson gives null for an empty error body, and
                // then the method returns null.
                myJet2BookingResponse?.responseCode = response.code()
            } else {
                myJet2BookingResponse = response.body()
                myJet2BookingResponse?.responseCode = response.code()
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2BookingsAPIImpl::class.java.name, e.message)
        }
        return myJet2BookingResponse
    }

    override suspend fun sendBookingAccessRequest(bookingRef: String): Int? {
        try {
            val urlPath = CommonConstants.MYJET2_BOOKING_BASE_URL + "/booking-access-requests"
            // The token is read from preferences under "access_token". A missing value gives the
            // header "Bearer " with nothing after it.
            val authToken = SharedPrefUtils.getPref("access_token", "") ?: ""
            val accessToken = "Bearer " + authToken
            val request = MyJet2BookingAccessRequest(bookingRef)
            val response = bookingsClientApi.sendBookingAccessRequest(
                urlPath = urlPath,
                request = request,
                token = accessToken
            )
            // The HTTP status is returned whether the call succeeded or not. Null means the call
            // threw.
            return response.code()
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2BookingsAPIImpl::class.java.name, e.message)
        }
        return null
    }

    override suspend fun getBookingSummary(
        bookingRequest: BookingRequest, isMyJet2: Boolean
    ): BookingResponse? {
        // This starts as an empty object rather than null, so a failed call still returns
        // something that carries errorCode and apiSuccess.
        var bookingResponse: BookingResponse? = BookingResponse()
        try {
            val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/holidays/booking"
            val response = bookingsClientApi.getBookingSummary(urlPath = url, bookingRequest = bookingRequest)
            if (response.isSuccessful && response.body()?.bookingData != null) {
                val bookingData = response.body()!!.bookingData
                // The request's date of birth and surname are copied onto the booking data, so the
                // stored booking carries the details used to look it up.
                bookingData?.dateOfBirth = bookingRequest.dateOfbirth
                bookingData?.surname = bookingRequest.surname
                bookingResponse = response.body()
                if (isMyJet2)
                    bookingResponse?.bookingData?.bookingCategory = "myJet2"
                storageIntf.setBookingData(bookingData!!, isMyJet2 = isMyJet2)
            } else {
                // When the body is null, errorCode is set to null.
                bookingResponse?.errorCode = response.body()?.errorCode
            }
            // apiSuccess follows the HTTP status alone, so it is false whenever the status is not
            // a success. It can also be true while errorCode is set on the else path.
            bookingResponse?.apiSuccess = response.isSuccessful
        } catch (e: Exception) {
            // An exception returns either the initial empty object or the body if it had already
            // been assigned.
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return bookingResponse
    }

    override suspend fun getFlightBookingSummary(
        bookingHeader: String, bookingReference: String, surname: String, dateOfTravel: String, isMyJet2: Boolean
    ): FlightBookingResponse? {
        // Any failure or exception returns this empty default, with no error code or status.
        var flightBookingResponse: FlightBookingResponse? = FlightBookingResponse()
        try {
            val url = CommonConstants.FLIGHT_BASE_BOOKING_URL + "/api/booking"
            // The arguments are positional, with surname passed before bookingReference, so they
            // must match the client's parameter order.
            val response = bookingsClientApi.getFlightBookingSummary( url, bookingHeader, surname,  bookingReference, dateOfTravel )
            if (response.isSuccessful && response.body() != null) {
                flightBookingResponse = response.body()
                // The request values are echoed onto the response before it is stored and
                // returned.
                flightBookingResponse?.bookingReference = bookingReference
                flightBookingResponse?.surname = surname
                flightBookingResponse?.dateOfTravel = dateOfTravel
                if (isMyJet2) flightBookingResponse?.bookingCategory = "myJet2"
                storageIntf.setFlightBookingData(flightBookingResponse, isMyJet2 = isMyJet2)
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return flightBookingResponse
    }

}
