/*
 * Sits between the web view screens and two sources: local storage, reached by plain delegation,
 * and the booking client API, called with full URLs built from the common base constants. Most
 * methods return whatever storage or Retrofit returns, so callers handle the errors. getAppConfig
 * and getHolidaySearchUrl handle failures themselves. getHolidaySearchUrl returns a cold Flow, so
 * nothing is requested until it is collected.
 */
package com.callarix.ui_webviewkit.datasource.repo

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_models.recent_viewed.FlightSearchData
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_webviewkit.utils.Resource
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Data of the web views: the stored app config and the booking and recently-viewed records.
 */
class WebViewRepo(val storageIntf: StorageIntf, val bookingClientAPI: BookingClientAPI) {

    /** The stored feature config, or null when none is stored or it does not parse. */
    suspend fun getAppConfig(): ConfigAndroid? = try {
        // apiValue holds the config as JSON text. A missing entry or a null apiValue gives null
        // before Gson runs, and any thrown exception also gives null, so callers cannot tell a bad
        // config from no config.
        storageIntf.getAppConfig()?.apiValue?.let { Gson().fromJson(it, ConfigAndroid::class.java) }
    } catch (e: Exception) {
        null
    }

    suspend fun updateBookingLoginTime(bookingReference: String, isFlight: Boolean, isTimeExpired: Boolean) =
        storageIntf.updateBookingLoginTime(bookingReference, isFlight, isTimeExpired)

    suspend fun updateSCIDByBookingReference(scId: String, bookingReference: String) =
        storageIntf.updateSCIDByBookingReference(scId, bookingReference)

    suspend fun updateRecentViewedData(recentViewedModel: RecentViewedModel) =
        storageIntf.updateRecentViewedData(recentViewedModel)

    suspend fun removeBookingData(bookingReference: String?, isFlight: Boolean) =
        storageIntf.deleteBookingDatabyBookingReference(bookingReference, isFlight)

    /**
     * Both booking writers fix isFromMMBLogin to true, so every booking stored through this class
     * carries that flag.
     */
    suspend fun setBookingData(bookingData: BookingData, isMyJet2: Boolean) =
        storageIntf.setBookingData(bookingData, isFromMMBLogin = true, isMyJet2 = isMyJet2)

    suspend fun setFlightBookingData(response: FlightBookingResponse, isMyJet2: Boolean) =
        storageIntf.setFlightBookingData(response, isFromMMBLogin = true, isMyJet2 = isMyJet2)

    /**
     * The full URL is built here and handed to the client; holiday and flight lookups use
     * different base constants.
     */
    suspend fun getBookingSummary(bookingRequest: BookingRequest): Response<BookingResponse> =
        bookingClientAPI.getBookingSummary(CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/holidays/booking", bookingRequest)

    suspend fun getFlightBookingSummary(bookingHash: String, surname: String, bookingReference: String, departureDate: String) =
        bookingClientAPI.getFlightBookingSummary(
            CommonConstants.FLIGHT_BASE_BOOKING_URL + "/api/booking", bookingHash, surname, bookingReference, departureDate
        )

    suspend fun updateRecentFlightViewedData(flightSearchData: FlightSearchData) {
        // One timestamp feeds both fields, so createdAt and lastViewed are equal on the new
        // record.
        val now = System.currentTimeMillis()
        storageIntf.updateRecentViewedData(
            RecentViewedModel(flightSearchData = flightSearchData, isFlights = true, createdAt = now, lastViewed = now)
        )
    }

    /**
     * The holiday search page a search link leads to: the link (which already carries its flexi
     * days when flexible dates are on) is followed and the final address given; a failed call
     * gives its code and message.
     */
    fun getHolidaySearchUrl(url: String, isFlexiDateEnabled: Boolean): Flow<Resource<String>> = flow {
        emit(Resource.Loading)
        // execute() blocks, which is why flowOn moves the flow to IO. A null call from the client
        // falls to the failure branch with a null code and message.
        val response = bookingClientAPI.downloadFileByUrl(url)?.execute()
        if (response != null && response.isSuccessful) {
            // raw().request is the request behind the final response, so after redirects this is
            // where the link ended up, not the url passed in.
            emit(Resource.Success(response.raw().request.url.toString()))
        } else {
            emit(Resource.Failure(response?.code(), response?.message()))
        }
    }.catch { emit(Resource.Failure(null, it.message)) }.flowOn(Dispatchers.IO)
}
