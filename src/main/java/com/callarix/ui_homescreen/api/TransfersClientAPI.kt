/*
 * Declares the Retrofit calls for transfer data: collection time and bus details by booking
 * reference, an access token fetched by a form-encoded post of grant type, client id and client
 * secret, and live transfer tracking availability and status. Each call takes its full URL at run
 * time through @Url, so no base path is fixed here. The first three return Call objects that the
 * caller must enqueue or execute. The tracking calls are suspend functions that return Response.
 */
package com.callarix.ui_homescreen.api

import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.ui_homescreen.model.AccessToken
import com.callarix.ui_homescreen.model.BusInformation
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface TransfersClientAPI {
    /**
     * The Authorization value is sent as given, so the caller must supply any scheme prefix.
     * Retrofit leaves a null bookingReference out of the URL.
     */
    @GET
    fun getTransfersCollectionTime(
        @Url url: String?,
        @Header("Authorization") authKey: String?,
        @Query("bookingReference") bookingReference: String?
    ): Call<TransfersCollectionTime>?

    @FormUrlEncoded
    @Headers("Cache-Control: no-cache")
    @POST
    fun getAccessTokenEros(
        @Url url: String?,
        @Header("Accept") accept: String?,
        @Header("Content-Type") contentType: String?,
        @Field("grant_type") grantType: String?,
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?
    ): Call<AccessToken>?

    @GET
    fun getBusInformationData(
        @Url url: String?,
        @Header("Authorization") authKey: String?,
        @Query("bookingReference") bookingReference: String?
    ): Call<BusInformation>?

    @GET
    suspend fun getLiveTransferTrackingAvailableStatus(
        @Url url: String,
        @Query("destinationCode") destinationCode: String
    ): Response<LiveTransferAvailableResponse>

    /**
     * The booking hash travels as a header, not a query value, so it does not appear in the
     * request URL.
     */
    @GET
    suspend fun getLiveTransferTrackingStatus(
        @Header("booking-hash") bookingHash: String,
        @Url url: String,
        @Query("destinationCode") destinationCode: String,
        @Query("bookingReference") bookingReference: String,
        @Query("departureDate") departureDate: String
    ): Response<LiveTransferResponse>
}
