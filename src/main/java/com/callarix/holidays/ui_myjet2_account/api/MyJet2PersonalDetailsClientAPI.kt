/*
 * Declares the Retrofit endpoints behind personal details: reading and changing name, date of
 * birth, address, phone numbers and travel documents, plus lookups for countries, nationalities,
 * document types and pass codes. As in MyJet2ClientAPI, each address comes in through @Url and the
 * Authorization value is passed for each call, while the four lookup methods send none. Every
 * method suspends and returns Response, mostly wrapping a raw ResponseBody that the caller parses
 * itself.
 */
package com.callarix.holidays.ui_myjet2_account.api

import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateRequest
import com.callarix.block_common_models.bookings.PhoneNumberAddRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface MyJet2PersonalDetailsClientAPI {
    @GET
    suspend fun getDocumentType(
        @Url url: String?
    ): Response<ResponseBody>

    /**
     * Only this read returns a typed model; the other reads here hand back unparsed bodies.
     */
    @GET
    suspend fun getPersonalDetailsData(
        @Url url: String?, @Header("Authorization") authorization: String
    ): Response<MyJet2PersonalDetailsResponse>

    /**
     * Phone numbers come back as a raw ResponseBody, and the caller turns the text into its own
     * list.
     */
    @GET
    suspend fun getPhoneNumberData(
        @Url url: String?,
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>

    @GET
    suspend fun getCountryData(
        @Url url: String?
    ): Response<ResponseBody>

    @GET
    suspend fun getPassCodeData(
        @Url url: String?
    ): Response<ResponseBody>

    /**
     * Content-Type is second and has a default, so callers keeping it must name authorization and
     * phoneNumberAddRequest.
     */
    @POST
    suspend fun addPhoneNumberToList(@Url url: String?, @Header("Content-Type") contentType:String = "application/json",@Header("Authorization") authorization: String,
                              @Body phoneNumberAddRequest: PhoneNumberAddRequest): Response<ResponseBody>

    @GET
    suspend fun getNationalities(
        @Url url: String?
    ): Response<ResponseBody>

    /**
     * Has the same shape as saveTravelDocuments in MyJet2ClientAPI, with the header parameter
     * named authorization.
     */
    @POST
    suspend fun saveTravelDocuments(
        @Url url: String?,
        @Header("Content-Type") contentType: String = "application/json",
        @Body travelDocumentRequest: MyJet2TravelDocumentsRequest?,
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>

    @PATCH
    suspend fun updateTravelDocuments(
        @Url url: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Body travelDocumentUpdateRequest: MyJet2TravelDocumentsUpdateRequest?,
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>

    /**
     * The Content-Type header is sent even though this DELETE carries no body.
     */
    @DELETE
    suspend fun deleteTravelDocuments(
        @Url url: String?,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>

    @DELETE
    suspend fun deletePhoneNumber(@Url url: String?,@Header("Authorization") authorization: String
    ): Response<ResponseBody>

    /**
     * This method, updatePersonalDetailsDOB and updateAddress have the same signature and request
     * type. The url and whichever MyJet2PersonalDetailsUpdateRequest fields are filled decide what
     * each PATCH changes.
     */
    @PATCH
    suspend fun updatePersonalDetailsName(@Url url: String?,
                                      @Header("Content-Type") contentType:String = "application/json",@Header("Authorization") authorization: String,
                                      @Body personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest): Response<ResponseBody>

    @PATCH
    suspend fun updatePersonalDetailsDOB(@Url url: String?,
                                      @Header("Content-Type") contentType:String = "application/json",@Header("Authorization") authorization: String,
                                      @Body personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest): Response<ResponseBody>
    /**
     * A GET that still sends a Content-Type header. The document data comes back as a raw body.
     */
    @GET
    suspend fun getTravelDocumentData(
        @Url url: String?,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Authorization") authorization: String): Response<ResponseBody>

    /**
     * As with the two update methods above, Content-Type has a default but comes before later
     * arguments, so callers keeping it must name authorization and personalDetailsRequest.
     */
    @PATCH
    suspend fun updateAddress(@Url url: String?,
                                         @Header("Content-Type") contentType:String = "application/json",@Header("Authorization") authorization: String,
                                         @Body personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest): Response<ResponseBody>
}
