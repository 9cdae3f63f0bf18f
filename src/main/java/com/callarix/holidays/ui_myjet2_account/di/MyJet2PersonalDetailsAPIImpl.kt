/*
 * Turns each call on the injected personal-details client into the value the interface returns: it
 * builds the endpoint URL from a base constant plus a path, adds a bearer token read from shared
 * preferences under "access_token" for account calls, and maps the Retrofit response. Reads return
 * the raw body text, in some cases paired with the HTTP code. Writes return a result object built
 * from messages the caller supplies, or from the server's error body for chosen codes. Exceptions
 * inside each call are logged and turned into null or a failure object. Forename and surname go to
 * shared preferences after a successful fetch or name update.
 */
package com.callarix.holidays.ui_myjet2_account.di

import com.google.gson.Gson
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateRequest
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.bookings.PhoneNumberAddRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.api.MyJet2PersonalDetailsClientAPI
import javax.inject.Inject

/**
 * Holds no state except the client, so every call reads the token again from preferences and sees
 * the latest stored value. Each method is a single request, and no call order is needed between
 * them.
 */
class MyJet2PersonalDetailsAPIImpl @Inject constructor(val personalDetailsClientAPI: MyJet2PersonalDetailsClientAPI) :
    MyJet2PersonalDetailsAPI {

    /**
     * On a 2xx response with a body, returns the parsed account with apiResponseCode set and
     * caches the names. On 401, returns an empty-phone response carrying 401, which a caller can
     * check without any error body. Other failures parse the error body into the same type.
     * Returns null if an exception is thrown before a body is assigned.
     */
    override suspend fun getPersonalDetailsData(): com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse? {
        // Kept outside the try so a body already received is still returned if storing the name fails
        var personalDetails: MyJet2PersonalDetailsResponse? = null
        try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account"
            // getPref may give null; the fallback turns the header into "Bearer " with nothing
            // after it, so a missing token is left for the server to reject rather than failing
            // here.
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.getPersonalDetailsData(url, "Bearer $token")
            // A 2xx response alone is not enough: a null body also sends control to the error
            // branch, where the 401 check and error-body parsing apply.
            if (response.isSuccessful && response.body() != null) {
                personalDetails = response.body()
                personalDetails?.apiResponseCode = response.code()
                // Absent names are stored as "", so values cached for an earlier account are
                // overwritten instead of kept.
                SharedPrefUtils.putPref("myJet2_forename", personalDetails?.forename ?: "")
                SharedPrefUtils.putPref("myJet2_surname", personalDetails?.surname ?: "")
            } else {
                Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, response.errorBody().toString())
                personalDetails = if(response.code() == 401){
                    MyJet2PersonalDetailsResponse(phone = ArrayList(), apiResponseCode = response.code())
                }else {
                    // The error body is read only here because an OkHttp ResponseBody can be
                    // consumed once. Gson returns null for a null string, so a failure with no
                    // error body yields null.
                    Gson().fromJson(response.errorBody()?.string(), MyJet2PersonalDetailsResponse::class.java)
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
        }
        return personalDetails
    }

    /**
     * Unauthenticated lookup on the address base URL. On success it returns the body as raw text
     * for the caller to parse. On failure it returns the toString() form of the error body parsed
     * as a personal-details response, so a non-null result does not by itself mean success. Null
     * comes only from an exception.
     */
    override suspend fun getNationalities(): String? {
        return try {
            val url = CommonConstants.MYJET2_ADDRESS_BASE_URL + "/nationalities"
            val response = personalDetailsClientAPI.getNationalities(url)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.string()
            } else {
                Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, response.errorBody().toString())
                Gson().fromJson(response.errorBody()?.string(), MyJet2PersonalDetailsResponse::class.java).toString()
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * Same mapping as getNationalities, applied to the "/countries" path of the address base URL.
     */
    override suspend fun getCountryData(): String? {
        return try {
            val url = CommonConstants.MYJET2_ADDRESS_BASE_URL + "/countries"
            val response = personalDetailsClientAPI.getCountryData(url)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.string()
            } else {
                Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, response.errorBody().toString())
                Gson().fromJson(response.errorBody()?.string(), MyJet2PersonalDetailsResponse::class.java).toString()
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * The postcode is appended to the path as given; for example "LS1" gives the address base URL
     * plus "/postcodes/LS1". The HTTP code travels with the text so the caller can branch on
     * status. The whole pair is null only when an exception is thrown.
     */
    override suspend fun getPostCodeData(postCode: String): Pair<String?, Int?>? {
        return try {
            val url = CommonConstants.MYJET2_ADDRESS_BASE_URL + "/postcodes/" + postCode
            val response = personalDetailsClientAPI.getPassCodeData(url)
            if (response.isSuccessful && response.body() != null) {
                val responseString = response.body()?.string()
                Pair(responseString.toString(), response.code())
            } else {
                Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, response.errorBody().toString())
                val details =
                    Gson().fromJson(response.errorBody()?.string(), MyJet2PersonalDetailsResponse::class.java).toString()
                Pair(details.toString(), response.code())
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * Sends the request to "/account" with the bearer token. A 2xx response gives isSuccess=true
     * with successMessage. A 400 gives the server's own error body parsed into the result type, or
     * null if there is no body. Any other code, such as 500, gives errorStatusCode=500 with
     * errorMessage and isSuccess=false. An exception gives its message with isSuccess=false.
     */
    override suspend fun updateAddress(
        personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest,
        successMessage: String,
        errorMessage: String
    ): MyJet2PersonalDetailsUpdateResponse? {
        return try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account"
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.updateAddress(
                url,
                authorization = "Bearer $token",
                personalDetailsRequest = personalDetailsRequest
            )
            // Unlike the read methods, success here does not need a response body, so an empty 2xx
            // reply still counts as success.
            if (response.isSuccessful) {
                MyJet2PersonalDetailsUpdateResponse(messageText = successMessage, isSuccess = true)
            } else {
                if (response.code() == 400)
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        MyJet2PersonalDetailsUpdateResponse::class.java
                    )
                else
                    MyJet2PersonalDetailsUpdateResponse(
                        errorStatusCode = response.code(),
                        messageText = errorMessage,
                        isSuccess = false
                    )
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            MyJet2PersonalDetailsUpdateResponse(messageText = e.message, isSuccess = false)
        }
    }

    /**
     * Uses the same status mapping as updateAddress. On success it also caches the names, so later
     * reads of the preferences match what getPersonalDetailsData would have stored.
     */
    override suspend fun updatePersonalDetailsName(
        personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest,
        successMessage: String,
        errorMessage: String
    ): com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse? {
        return try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account"
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.updatePersonalDetailsName(
                url,
                authorization = "Bearer $token",
                personalDetailsRequest = personalDetailsRequest
            )
            if (response.isSuccessful) {
                // The names come from the request, not the server reply. They are written only
                // after a 2xx response, so a rejected change leaves the cached names as they were.
                SharedPrefUtils.putPref("myJet2_forename", personalDetailsRequest.forename ?: "")
                SharedPrefUtils.putPref("myJet2_surname", personalDetailsRequest.surname ?: "")
                MyJet2PersonalDetailsUpdateResponse(messageText = successMessage, isSuccess = true)
            } else {
                if (response.code() == 400)
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        MyJet2PersonalDetailsUpdateResponse::class.java
                    )
                else
                    MyJet2PersonalDetailsUpdateResponse(
                        errorStatusCode = response.code(),
                        messageText = errorMessage,
                        isSuccess = false
                    )
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            MyJet2PersonalDetailsUpdateResponse(messageText = e.message, isSuccess = false)
        }
    }

    /**
     * Same request and status mapping as the other account updates; it writes nothing to
     * preferences.
     */
    override suspend fun updatePersonalDetailsDOB(
        personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest,
        successMessage: String,
        errorMessage: String
    ): com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse? {
        return try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account"
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.updatePersonalDetailsDOB(
                url,
                authorization = "Bearer $token",
                personalDetailsRequest = personalDetailsRequest
            )
            if (response.isSuccessful) {
                MyJet2PersonalDetailsUpdateResponse(messageText = successMessage, isSuccess = true)
            } else {
                if (response.code() == 400)
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        MyJet2PersonalDetailsUpdateResponse::class.java
                    )
                else
                    MyJet2PersonalDetailsUpdateResponse(
                        errorStatusCode = response.code(),
                        messageText = errorMessage,
                        isSuccess = false
                    )
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            MyJet2PersonalDetailsUpdateResponse(messageText = e.message, isSuccess = false)
        }
    }

    /**
     * Authenticated read of the phone list. It returns raw text on success, the toString() of the
     * parsed error body on failure, and null on an exception.
     */
    override suspend fun getPhoneNumberData(): String? {
        return try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/phones"
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.getPhoneNumberData(
                url,
                "Bearer $token"
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()?.string()
            } else {
                Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, response.errorBody().toString())
                Gson().fromJson(response.errorBody()?.string(), MyJet2PersonalDetailsResponse::class.java).toString()
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * Same mapping as the account updates: successMessage on 2xx, the parsed server body on 400,
     * and errorMessage with the code otherwise.
     */
    override suspend fun addPhoneNumberToList(
        phoneNumberAddRequest: PhoneNumberAddRequest,
        successMessage: String,
        errorMessage: String
    ): MyJet2PersonalDetailsUpdateResponse? {
        return try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/phones"
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.addPhoneNumberToList(
                url,
                authorization = "Bearer $token",
                phoneNumberAddRequest = phoneNumberAddRequest
            )
            if (response.isSuccessful) {
                MyJet2PersonalDetailsUpdateResponse(messageText = successMessage, isSuccess = true)
            } else {
                if (response.code() == 400)
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        MyJet2PersonalDetailsUpdateResponse::class.java
                    )
                else
                    MyJet2PersonalDetailsUpdateResponse(
                        errorStatusCode = response.code(),
                        messageText = errorMessage,
                        isSuccess = false
                    )
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            MyJet2PersonalDetailsUpdateResponse(messageText = e.message, isSuccess = false)
        }
    }

    /**
     * The id becomes the last path segment; for example phoneId 42 gives the personal-detail base
     * URL plus "/account/phones/42".
     */
    override suspend fun deletePhoneNumberData(
        phoneId: Int,
        successMessage: String,
        errorMessage: String
    ): MyJet2PersonalDetailsUpdateResponse? {
        return try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/phones/" + phoneId
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.deletePhoneNumber(
                url,
                "Bearer $token"
            )
            // Unlike the other write methods, success here also needs a non-null response body.
            if (response.isSuccessful && response.body() != null) {
                MyJet2PersonalDetailsUpdateResponse(messageText = successMessage, isSuccess = true)
            } else {
                // Both 400 and 404 return the server's parsed error body. Any other failure code
                // is reported with errorMessage.
                if (response.code() == 400 || response.code() == 404) {
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        MyJet2PersonalDetailsUpdateResponse::class.java
                    )
                } else
                    MyJet2PersonalDetailsUpdateResponse(
                        errorStatusCode = response.code(),
                        messageText = errorMessage,
                        isSuccess = false
                    )
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            MyJet2PersonalDetailsUpdateResponse(messageText = e.message, isSuccess = false)
        }
    }

    /**
     * Unauthenticated read of the document types from the document base URL, with the same string
     * mapping as the other lookups.
     */
    override suspend fun getDocumentType(): String? {
        return try {
            val url = CommonConstants.MYJET2_DOCUMENT_BASE_URL + "/travel-document-types"
            val response = personalDetailsClientAPI.getDocumentType(url)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.string()
            } else {
                Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, response.errorBody().toString())
                Gson().fromJson(response.errorBody()?.string(), MyJet2PersonalDetailsResponse::class.java).toString()
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * The returned pair itself is never null. An exception before any response arrives gives
     * (null, null). An exception after the response arrives, for example while reading the body,
     * gives (null, code).
     */
    override suspend fun getTravelDocumentData(): Pair<String?, Int?> {
        // The response code is kept even if reading the body fails afterwards
        var apiCode: Int? = null
        return try {
            val url = CommonConstants.MYJET2_DOCUMENT_BASE_URL + "/account/travel-documents"
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.getTravelDocumentData(
                url,
                authorization = "Bearer $token"
            )
            apiCode = response.code()
            if (response.isSuccessful && response.body() != null) {
                Pair(response.body()?.string(), apiCode)
            } else {
                Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, response.errorBody().toString())
                Pair(
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        MyJet2PersonalDetailsResponse::class.java
                    ).toString(), apiCode
                )
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            Pair(null, apiCode)
        }
    }

    /**
     * Posts to the personal-detail base URL, while getTravelDocumentData reads from the document
     * base URL. The response body is never read. The result always carries the HTTP code, the
     * success flag and one of the two caller messages. Null means an exception was thrown.
     */
    override suspend fun saveTravelDocuments(
        travelDocumentRequest: MyJet2TravelDocumentsRequest?,
        successMessage: String,
        errorMessage: String
    ): MyJet2TravelDocumentsResponse? {
        return try {
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.saveTravelDocuments(
                CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/travel-documents",
                travelDocumentRequest = travelDocumentRequest,
                authorization = "Bearer $token"
            )
            MyJet2TravelDocumentsResponse(
                responseCode = response.code(),
                responseStatus = response.isSuccessful,
                responseMessage = if (response.isSuccessful) successMessage else errorMessage
            )
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * The id is placed in the path with a string template, so a null id appears as the text "null"
     * in the URL. Exceptions give null, as in saveTravelDocuments.
     */
    override suspend fun updateTravelDocuments(
        travelDocumentId: Int?, travelDocumentUpdateRequest: MyJet2TravelDocumentsUpdateRequest?,
        successMessage: String, errorMessage: String
    ): MyJet2TravelDocumentsResponse? {
        return try {
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.updateTravelDocuments(
                CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/travel-documents/$travelDocumentId",
                travelDocumentUpdateRequest = travelDocumentUpdateRequest,
                authorization = "Bearer $token"
            )
            // The response code is only reported on failure
            MyJet2TravelDocumentsResponse(
                responseCode = if (response.isSuccessful) 0 else response.code(),
                responseStatus = response.isSuccessful,
                responseMessage = if (response.isSuccessful) successMessage else errorMessage
            )
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * Only the success flag and the chosen message are set. responseCode is left at whatever
     * default the response type gives it, so a caller can't read the HTTP code from this result.
     */
    override suspend fun deleteTravelDocument(
        travelDocumentId: Int?, successMessage: String, errorMessage: String
    ): MyJet2TravelDocumentsResponse? {
        return try {
            val token = SharedPrefUtils.getPref("access_token", "") ?: ""
            val response = personalDetailsClientAPI.deleteTravelDocuments(
                CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/travel-documents/$travelDocumentId",
                authorization = "Bearer $token"
            )
            MyJet2TravelDocumentsResponse(
                responseStatus = response.isSuccessful,
                responseMessage = if (response.isSuccessful) successMessage else errorMessage
            )
        } catch (e: Exception) {
            Jet2Log.Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }
}
