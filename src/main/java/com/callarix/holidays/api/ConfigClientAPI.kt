/*
 * Retrofit interface declaring the HTTP calls that fetch remote configuration and booking data.
 * Most config calls take the full endpoint through @Url and return a Call of raw Gson JsonObject,
 * which the caller must execute or enqueue and then parse. The booking and flexible-search calls
 * are suspend functions returning Response, so the caller checks the status before reading the
 * body.
 */
package com.callarix.holidays.api

import com.google.gson.JsonObject
import com.callarix.block_common_models.SingleToSingleFlexibleSearchConfig
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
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

interface ConfigClientAPI {
    @GET
    @Streaming
    fun downloadFileByUrl(@Url fileUrl: String?): Call<ResponseBody>?

    @GET
    fun callAppConfig(@Url url: String) : Call<JsonObject>

    @GET
    fun callMyJet2Config(@Url url: String) : Call<JsonObject>

    /**
     * This is the only call with a fixed path, and its leading slash resolves against the base
     * URL's host root.
     */
    @GET( "/client/scapi/extensible/settings?name=forceupgrade_config")
    fun callAppForcedUpgradeConfig(): Call<JsonObject>

    @GET
    fun callSingleAppConfig(@Url url: String) : Call<JsonObject>

    @GET
    fun callDorvotiaConfig(@Url url: String) : Call<JsonObject>

    @GET
    fun callMyJet2SideMenuConfig(@Url url: String) : Call<JsonObject>

    @GET
    fun callSideMenuConfig(@Url url: String) : Call<JsonObject>

    @GET
    fun callHomePageImageAEMConfig(@Url url: String) : Call<JsonObject>

    @GET
    suspend fun callSingleToSingleFlexibleSearchConfig(@Url url: String) : Response<SingleToSingleFlexibleSearchConfig>?

    @GET
    fun callHPBSConfig(@Url url: String) : Call<JsonObject>

    /**
     * The token is sent verbatim as the Authorization header, and page and limit become pageNumber
     * and pageSize query parameters.
     */
    @GET
    suspend fun getBookingData(@Url url: String,@Header("Authorization") token: String, @Query("pageNumber") page: Int, @Query("pageSize") limit: Int ) : Response<MyJet2BookingResponse>

    /**
     * The BookingRequest is serialized into the POST body by Retrofit's configured converter.
     */
    @POST
    suspend fun getBookingSummary(@Url url: String, @Body bookingRequest: BookingRequest): Response<BookingResponse>

    @GET
    suspend fun getMyJet2PersonalDetails(@Url url: String,@Header("Authorization") token: String) : Response<MyJet2PersonalDetailsResponse>
}
