/*
 * Declares the Retrofit calls for booking summaries, boarding-pass PDF download, Google and
 * Samsung wallet passes and passenger locator status. Eight calls take their endpoint as an @Url
 * argument, so each caller picks the host, and Retrofit resolves a relative value against the
 * client's base URL. The suspend calls return Response, so callers check the status and a null
 * body themselves.
 */
package com.callarix.ui_boardingpass.api

import com.callarix.block_common_models.BoardingPassRequest
import com.callarix.block_common_models.SamsungWalletSupportAPI
import com.callarix.block_common_models.WalletBPAPIResponse
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.plf.PLFResponseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface BookingClientAPI {

    @POST
    suspend fun getBookingSummary(
        @Url url: String,
        @Body bookingRequest: BookingRequest
    ): Response<BookingResponse>

    @GET
    suspend fun getFlightBookingSummary(
        @Url url: String,
        @Header("booking-hash") bookingHash:String,
        @Query("Surname") surname: String,
        @Query("BookingReference") bookingReference: String,
        @Query("DepartureDate") departureDate: String,
    ): Response<FlightBookingResponse>

    @GET
    @Streaming
    fun downloadFileByUrl(
        @Url fileUrl: String?
    ): Call<ResponseBody>?

    @GET
    suspend fun getGoogleWalletAPI(
        @Url url: String,
        @Header("booking-hash") bookingHash:String,
        @Query("productPersonId") productPersonId: String,
        @Query("pnr") passengerNameReference: String,
        @Query("surname") surname: String?
    ): Response<WalletBPAPIResponse>


    /**
     * contentType has a default but comes before the body, so a caller that relies on the default
     * must pass boardingPassRequest by name.
     */
    @POST
    suspend fun getGoogleMultipleBoardingPasses(
        @Url url: String,
        @Header("booking-hash") bookingHash:String,
        @Header("Content-Type") contentType: String = "application/json",
        @Body boardingPassRequest: List<BoardingPassRequest>
    ): Response<WalletBPAPIResponse>


    /**
     * The absolute URL in the annotation overrides the base URL, and Retrofit leaves out the
     * countryCode query when it is null.
     */
    @GET("https://api-us3.mpay.samsung.com/wallet/cmn/v2.0/device/available")
    suspend fun getSamsungWalletSupportAPI(
        @Query("serviceType") serviceType: String,
        @Query("modelName") modelName: String,
        @Query("countryCode") countryCode: String?
    ): Response<SamsungWalletSupportAPI>

    /**
     * Takes the same arguments as getGoogleWalletAPI, and a null surname drops that query
     * parameter.
     */
    @GET
    suspend fun getSamsungWalletAPI(
        @Url url: String,
        @Header("booking-hash") bookingHash:String,
        @Query("productPersonId") productPersonId: String,
        @Query("pnr") passengerNameReference: String,
        @Query("surname") surname: String?
    ): Response<WalletBPAPIResponse>


    @POST
    suspend fun getSamsungMultipleBoardingPasses(
        @Url url: String,
        @Header("booking-hash") bookingHash:String,
        @Header("Content-Type") contentType: String = "application/json",
        @Body boardingPassRequest: List<BoardingPassRequest>
    ): Response<WalletBPAPIResponse>

    /**
     * This is a relative path, so it goes to the base URL; getFlightPLFStatus instead takes its
     * own URL and a departure date rather than a date of birth.
     */
    @GET("/client/scapi/booking/passenger-locator")
    suspend fun getPLFStatus(
        @Query("bookingReference") bookingRef: String,
        @Query("surname") surname: String,
        @Query("DateOfBirth") dateOfBirth: String?
    ): Response<PLFResponseModel>

    @GET
    suspend fun getFlightPLFStatus(
        @Url url: String,
        @Query("bookingReference") bookingRef: String,
        @Query("surname") surname: String,
        @Query("departureDate") departureDate: String?
    ): Response<PLFResponseModel>
}
