/*
 * Repository for the home screen that uses HomeClientApi for network data and StorageIntf for
 * local data. The HPBS config, HPBS feature config and booking summary calls write a successful
 * result to storage before returning it. The other methods read, update or delete stored records,
 * either directly or through RecentViewedProvider. The only shared state is the two injected
 * collaborators, so methods can be called in any order.
 */
package com.callarix.ui_homescreen.datasource.repo

import android.util.Log
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.hpbs.BlogCategory
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_network.Constants
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.provider.RecentViewedProvider
import com.callarix.ui_homescreen.datasource.api.HomeClientApi
import retrofit2.Response
import java.text.ParseException

/**
 * Methods are suspend functions, but the config and travel inspiration calls use Retrofit's
 * execute(), which runs the request synchronously on the calling thread.
 */
class HomeRepo(homeClientApi: HomeClientApi, storageIntf: StorageIntf) {

    val api: HomeClientApi = homeClientApi
    val storage: StorageIntf = storageIntf

    /**
     * Returns the body text after caching it in storage, "" for a non-success HTTP status, and
     * "exception" if anything throws, so callers can tell the three outcomes apart by value.
     */
    suspend fun callHPBSConfig(): String {
        return try {
            val response = api.callHPBSConfig(CommonConstants.CONFIG_BASE_URL + Constants.HPBS_CONFIG)
                .execute()
            if (response.isSuccessful) {
                // A null body becomes the string "null" through Kotlin's nullable toString(), and
                // that string is stored and returned.
                val config = response.body().toString()
                storage.setHPBSConfig(config)
                config
            } else {
                ""
            }
        } catch (e: Exception) {
            Log.e(HomeRepo::class.java.name, e.message.toString())
            "exception"
        }
    }

    /**
     * Follows the same three-value contract as callHPBSConfig, but a non-success response is also
     * reported through Utils.loggedCustomCrash with the response text.
     */
    suspend fun callHPBSFeatureConfig(): String {
        return try {
            val response =
                api.callHPBSFeatureConfig(CommonConstants.CONFIG_BASE_URL + Constants.HPBS_CONFIG_FEATURE)
                    .execute()
            if (response.isSuccessful) {
                val featureConfig = response.body().toString()
                storage.setHPBSFeatureConfig(featureConfig)
                featureConfig
            } else {
                Utils.loggedCustomCrash("HPBS_Feature_Config", "HPBS_Feature_Config " + response)
                ""
            }
        } catch (e: Exception) {
            Log.e(HomeRepo::class.java.name, e.message.toString())
            "exception"
        }
    }

    /**
     * Returns the parsed body only on success; a non-success status and a thrown exception both
     * yield null, so null does not say which one happened.
     */
    suspend fun callTravelInspirationConfig(destination: String): BlogCategory? {
        try {
            val baseUrl = "${CommonConstants.CONFIG_BASE_URL}/client/scapi/extensible/settings"
            val response = api.callTravelInspirationBlogConfig(baseUrl, destination).execute()
            if (response.isSuccessful) {
                return response.body()
            }
        } catch (e: Exception) {
            Log.e(HomeRepo::class.java.name, e.message.toString())
        }
        return null
    }

    suspend fun deleteAllRecentViewedData() {
        RecentViewedProvider.deleteAllRecentViewedData(storage)
    }

    /**
     * createdAt is the key that picks the single recent-viewed entry to delete.
     */
    suspend fun deleteRecentViewedData(createdAt: Long) {
        RecentViewedProvider.deleteRecentViewedItem(storage, createdAt)
    }

    suspend fun getAllBoardingPasses(): List<BoardingPassData>? {
        return storage.getBoardingPassData()
    }

    suspend fun getAppConfigData(): ApiResponseEntity? {
        return storage.getAppConfig()
    }

    suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData? {
        return storage.getBoardingPassDataByBookingReference(bookingReference)
    }

    suspend fun getBookingDataByBookingReference(bookingReference: String): BookingData? {
        return storage.getBookingDataByBookingReference(bookingReference)
    }

    /**
     * Returns the server body on success, otherwise the empty BookingResponse created up front, so
     * the caller always gets a non-null object to read errorCode and apiSuccess from.
     */
    suspend fun getBookingSummary(bookingRequest: BookingRequest): BookingResponse? {
        // Empty response returned when the call fails or carries no booking data
        var bookingResponse: BookingResponse? = BookingResponse()
        try {
            val response = api.getBookingSummary(
                CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/holidays/booking", bookingRequest
            )
            if (response.isSuccessful && response.body()?.bookingData != null) {
                val bookingData = response.body()!!.bookingData
                // The request's date of birth and surname are copied onto the booking before it is
                // stored, so the saved record keeps the details used to look it up.
                bookingData?.dateOfBirth = bookingRequest.dateOfbirth
                bookingData?.surname = bookingRequest.surname
                bookingResponse = response.body()
                storage.setBookingData(bookingData!!)
            } else {
                Log.e(
                    HomeRepo::class.java.name,
                    response.errorBody().toString()
                )
                // For a non-2xx status, Retrofit's body() is null, so errorCode is only filled
                // when a 2xx response arrived without bookingData.
                bookingResponse?.errorCode = response.body()?.errorCode
            }
            // Set in both branches, so a 2xx response with no booking data still reports
            // apiSuccess as true.
            bookingResponse?.apiSuccess = response.isSuccessful
        } catch (e: Exception) {
            // On an exception, the empty response is returned with apiSuccess and errorCode left
            // unset.
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return bookingResponse
    }

    suspend fun getCheckListDataByBookingRef(bookingReference: String): String? {
        return storage.getCheckListData(bookingReference)
    }

    suspend fun getFlightBookingSummary(
        bookingHeader: String,
        surname: String,
        bookingReference: String,
        dateOfTravel: String
    ): Response<FlightBookingResponse> {
        // Has no try/catch: network exceptions reach the caller, which inspects the raw Retrofit
        // Response itself.
        val url = CommonConstants.FLIGHT_BASE_BOOKING_URL + "/api/booking"
        return api.getFlightBookingSummary(url, bookingHeader, surname, bookingReference, dateOfTravel)
    }

    suspend fun getLiveFlightsUpdateData(
        flightNumber: String,
        arrivalDateFrom: String,
        arrivalDateTo: String
    ): LiveFlightUpdateResponse? {
        try {
            val baseUrl = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/flight-status"
            val response = api.callLiveFlightsUpdateAPI(
                baseUrl,
                flightNumber,
                arrivalDateFrom,
                arrivalDateTo
            )
            // Yields a body only when the response is non-null, successful and has a body; every
            // other case, including an exception, falls through to null.
            if (response != null && response.isSuccessful && response.body() != null) {
                return response.body()
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    suspend fun getSingleAppConfigData(): ApiResponseEntity? {
        return storage.getSingleAppConfig()
    }

    suspend fun removeBookingData(bookingReference: String?, isFlight: kotlin.Boolean): kotlin.Boolean {
        return storage.deleteBookingDatabyBookingReference(bookingReference, isFlight)
    }

    suspend fun setCheckListData(bookingReference: String, checkListData: String) {
        storage.setCheckListData(bookingReference, checkListData)
    }

    /**
     * Declares ParseException for Java callers; the call itself only delegates to storage.
     */
    @Throws(ParseException::class)
    suspend fun setFlightBookingData(flightBookingResponse: FlightBookingResponse) {
        storage.setFlightBookingData(flightBookingResponse)
    }

    /**
     * Marks the recent-viewed entry with this createdAt as seen through RecentViewedProvider.
     */
    suspend fun updateLastSeenRecentViewed(createdAt: Long) {
        RecentViewedProvider.updateLastSeenRecentViewed(storage, createdAt)
    }


}
