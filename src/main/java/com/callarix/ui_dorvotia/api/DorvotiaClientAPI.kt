/*
 * Retrofit interface for booking lookups (bag tags and passenger search) and kiosk override
 * validation and submission. Every call takes its full URL through @Url and runs as a coroutine
 * suspend call.
 */
package com.callarix.ui_dorvotia.api

import com.example.example.OverrideRequest
import com.callarix.ui_dorvotia.model.Bag
import com.callarix.ui_dorvotia.model.BagTagRequest
import com.callarix.ui_dorvotia.model.PassengerSearchRequest
import com.callarix.ui_dorvotia.model.PassengerSearchResponse
import com.callarix.ui_dorvotia.model.QRValidationResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface DorvotiaClientAPI {

    /**
     * Results come back as Response, so a non-2xx reply does not throw and the caller must check
     * it.
     */
    @POST
    suspend fun getBagTagDetails(
        @Url url: String,
        @Header("booking-hash") bookingHash: String,
        @Query("Surname") surname: String,
        @Query("bookingReference") bookingReference: String,
        @Query("departureDate") departureDate: String,
        @Body bagTagRequest: BagTagRequest
    ): Response<Bag>

    /**
     * This takes the same booking-hash header and query parameters as the bag-tag call.
     */
    @POST
    suspend fun getPassengerSearch(
        @Url url: String,
        @Header("booking-hash") bookingHash: String,
        @Query("Surname") surname: String,
        @Query("bookingReference") bookingReference: String,
        @Query("departureDate") departureDate: String,
        @Body passengerSearchRequest: PassengerSearchRequest
    ): Response<PassengerSearchResponse>

    /**
     * This sends a different hash header from the booking calls, keyed by airport and guid.
     */
    @GET
    suspend fun getKioskOverrideValidate(
        @Url url: String,
        @Header("dorvotia-hash") hash: String,
        @Query("airport") airport: String,
        @Query("guid") guid: String
    ): Response<QRValidationResponse>

    /**
     * No typed body is parsed, so the caller reads the raw ResponseBody.
     */
    @POST
    suspend fun submitKioskOverride(
        @Url url: String,
        @Body overrideRequest: OverrideRequest
    ): Response<ResponseBody>
}
