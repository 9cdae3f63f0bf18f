/*
 * Declares the Retrofit endpoints the account screens call for accessibility preferences, travel
 * documents, friends-and-family records, perks, personal details, marketing consent, offers,
 * logout and account deletion. No method carries a path of its own. Every call takes its full or
 * relative address through @Url, so the caller picks the endpoint for each request, and most
 * methods take the bearer value as a raw Authorization header. Suspend methods return Retrofit's
 * Response even for error statuses, so callers must check isSuccessful before using body(). The
 * two non-suspend methods return a Call that has not started.
 */
package com.callarix.holidays.ui_myjet2_account.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.friends_family.FNFRequest
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_common_models.myjet2.MyJet2PerksResponse
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import com.callarix.block_common_models.native_offers.MarketingOptInRequestObject
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface MyJet2ClientAPI {

    /**
     * Content-Type has a default but sits between url and the body. A caller keeping the default
     * must name the later arguments, e.g. saveAssistedPrefAnswers(url,
     * accessibilityPrefAnswersRequest = req, token = t). A null url makes Retrofit throw before
     * any request is sent.
     */
    @POST
    suspend fun saveAssistedPrefAnswers(@Url url: String?, @Header("Content-Type") contentType:String = "application/json",
                                       @Body accessibilityPrefAnswersRequest: AccessibilityPrefAnswersRequest?,
                                       @Header("Authorization") token:String
    ): Response<ResponseBody>

    /**
     * The Retrofit instance's converter maps the body to AccessibilityPrefAnswerResponse. On an
     * error status body() is null and errorBody() holds the payload.
     */
    @GET
    suspend fun getAssistedPrefAnswers(@Url url: String?,
                                       @Header("Authorization") token:String
    ): Response<AccessibilityPrefAnswerResponse>

    /**
     * No body is sent, so the url alone selects what is deleted.
     */
    @DELETE
    suspend fun deleteAssistedPrefAnswers(@Url url: String?,
                                @Header("Authorization") token:String
    ): Response<ResponseBody>

    /**
     * Takes the same arguments as saveAssistedPrefAnswers but is sent as PUT, with the same
     * named-argument rule for keeping the default Content-Type.
     */
    @PUT
    suspend fun editAssistedPrefAnswers(@Url url: String?, @Header("Content-Type") contentType:String = "application/json",
                                       @Body accessibilityPrefAnswersRequest: AccessibilityPrefAnswersRequest?,
                                       @Header("Authorization") token:String
    ): Response<ResponseBody>

    /**
     * Returns the raw Gson array and leaves the parsing of each question to the caller.
     */
    @GET
    suspend fun getAssistedPrefQuestions(@Url url: String,
                                @Header("Authorization") token:String
    ): Response<JsonArray>

    /**
     * Not suspend: the returned Call sends nothing until the caller runs execute() or enqueue().
     * It sends no Authorization header.
     */
    @GET
    fun getAccountDeleted(@Url url: String): Call<JsonObject>

    @POST
    suspend fun saveTravelDocuments(@Url url: String?, @Header("Content-Type") contentType:String = "application/json",
                                       @Body travelDocumentRequest: MyJet2TravelDocumentsRequest?,
                                       @Header("Authorization") token:String
    ): Response<ResponseBody>

    /**
     * Unlike saveTravelDocuments, url is non-null here, so a missing address fails at the Kotlin
     * call site rather than inside Retrofit.
     */
    @PATCH
    suspend fun updateTravelDocuments(@Url url: String, @Header("Content-Type") contentType:String = "application/json",
                                    @Body travelDocumentUpdateRequest: MyJet2TravelDocumentsUpdateRequest?,
                                    @Header("Authorization") token:String
    ): Response<ResponseBody>

    @GET
    suspend fun myJet2PerksUrl(@Url url: String,
                               @Header("Authorization") token:String
    ): Response<MyJet2PerksResponse>

    /**
     * This method and getFriendFamilyDetailsData both return untyped Gson arrays, which the caller
     * has to map into its own models.
     */
    @GET
    suspend fun getFnFTravelDocumentDetails(@Url url: String,
                               @Header("Authorization") token:String
    ): Response<JsonArray>

    @GET
    suspend fun getFriendFamilyDetailsData(@Url url: String,
                               @Header("Authorization") token:String
    ): Response<JsonArray>

    /**
     * The token comes before the body and Content-Type is not declared, so the request uses the
     * content type the converter gives the FNFRequest.
     */
    @POST
    suspend fun saveFNFDetailsForAccount(
        @Url url: String, @Header("Authorization") token: String,
        @Body requestObject: FNFRequest
    ): Response<JsonObject>

    /**
     * Response<Unit> makes Retrofit discard any response body, so only the status code tells the
     * caller whether the update worked.
     */
    @PUT
    suspend fun updateFNFDetailsForAccount(
        @Url url: String, @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Body requestObject: FNFRequest
    ): Response<Unit>

    @DELETE
    suspend fun deleteFNFDetailsForAccount(
        @Url url: String?, @Header("Authorization") token: String
    ): Response<ResponseBody>

    /**
     * This lookup sends no Authorization header.
     */
    @GET
    suspend fun getDocumentType(
        @Url url: String
    ): Response<ResponseBody>

    @GET
    suspend fun getPersonalDetailsData(
        @Url url: String, @Header("Authorization") token: String
    ): Response<MyJet2PersonalDetailsResponse>


    /**
     * Not suspend. id_token_hint and post_logout_redirect_uri are added to baseUrl as query
     * parameters, the names OpenID Connect uses to end a session. The returned Call must be
     * executed or enqueued to send it.
     */
    @GET
    fun myJet2AccountLogout(@Url baseUrl: String,@Query("id_token_hint") token: String,@Query("post_logout_redirect_uri") redirect:String): Call<ResponseBody>


    /**
     * A Boolean result only works if the converter can read the whole body as a bare JSON true or
     * false.
     */
    @GET
    suspend fun getMarketingOptInStatus(@Url url: String, @Header("Authorization") token:String
    ): Response<Boolean>

    @POST
    suspend fun setMarketingOptInStatus(@Url url: String, @Header("Authorization") token:String,
                                        @Body marketingRequestObject: MarketingOptInRequestObject?
    ): Response<ResponseBody>

    @GET
    suspend fun getMyJet2NativeApiUrlData(
        @Url groupQuotesUrl: String
    ): Response<JsonObject>


    /**
     * JsonElement accepts an object, an array or a primitive. The caller must check which shape
     * came back before treating it as a list.
     */
    @GET
    suspend fun getMyJet2APIDataASList(
        @Url url: String
    ): Response<JsonElement>

    @POST
    suspend fun getAccountOffers(
        @Url url: String,
        @Header("Authorization") token: String
    ): Response<List<AccountOffersResponse>>

}
