package com.callarix.holidays.ui_myjet2_account.di

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.friends_family.FNFRequest
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_common_models.myjet2.MyJet2PerksResponse
import com.callarix.block_common_models.myjet2.MyJet2PerksResponseData
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import com.callarix.block_common_models.native_offers.MarketingOptInRequestObject
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI
import javax.inject.Inject
import retrofit2.Response

/**
 * Each method wraps one call on clientApi and turns any thrown exception into a fallback value
 * (null, 0, false or an empty list) after logging. Callers therefore see 0 or null where no HTTP
 * response was received, and the real status code otherwise.
 */
class MyJet2APIImpl @Inject constructor(private val clientApi: MyJet2ClientAPI) : MyJet2API {

    /**
     * The token is passed to the client unchanged, so the caller must supply the full header
     * value. Methods that read "access_token" from prefs add the "Bearer " prefix themselves.
     */
    override suspend fun getPersonalDetailsData(token: String): MyJet2PersonalDetailsResponse? {
        var personalDetails: MyJet2PersonalDetailsResponse? = null
        return try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account"
            val response = clientApi.getPersonalDetailsData(url, token)
            if (response.isSuccessful && response.body() !=null) {
                personalDetails = response.body()
                // Caches the names for other screens. A missing name is stored as an empty string,
                // so a stale value from an earlier account is always overwritten.
                SharedPrefUtils.putPref("myJet2_forename", personalDetails?.forename ?: "")
                SharedPrefUtils.putPref("myJet2_surname", personalDetails?.surname ?: "")
                personalDetails
            } else {
                // Only the errorBody object is logged here, not read. Its stream can be read once,
                // so it stays available for the string() call below.
                Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, "${response.errorBody()}")
                // A 401 carries no parsed body. Callers get a synthetic response whose statusCode
                // is 401 and whose errors list is empty.
                if (response.code() == 401) {
                    personalDetails = MyJet2PersonalDetailsResponse(
                        phone = ArrayList(),
                        apiResponseCode = response.code())
                    personalDetails
                } else {
                    val jsonResponse: String? = response.errorBody()?.string()
                    // Other failures reuse the same response type for the error JSON. If there is
                    // no error body, Gson returns null for null input, so the method returns null.
                    personalDetails = Gson().fromJson(jsonResponse, MyJet2PersonalDetailsResponse::class.java)
                    personalDetails
                }
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            // Returns whatever was assigned before the throw. That is null if the call failed, or
            // the body if a later step such as putPref threw.
            personalDetails
        }
    }

    /**
     * Returns only the number of saved passengers. 0 means either an empty list or a failed call;
     * the two cannot be told apart.
     */
    override suspend fun getFriendFamilyDetailsData(token: String): Int {
        return try {
            val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/passengers"
            val response = clientApi.getFriendFamilyDetailsData(url, token)
            if (response != null && response.isSuccessful && response.body() != null) {
                (response.body() as JsonArray?)?.size() ?: 0
            } else {
                0
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            0
        }
    }

    override suspend fun getFriendFamilyDetailsList(token: String): Pair<List<MyJet2FriendsAndFamilyDetails>?, Int>? {
        return try {
            val friendFamilyURL = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/passengers"
            val response = clientApi.getFriendFamilyDetailsData(friendFamilyURL, token)
            if (response != null && response.isSuccessful && response.body() != null) {
                val jsonResponse: JsonArray = response.body() as JsonArray
                Pair(Gson().fromJson(
                    jsonResponse,
                    object : TypeToken<List<MyJet2FriendsAndFamilyDetails>>() {}.type
                ), response.code())
            } else {
                // This reads and consumes the error body, so it cannot be read again after
                // logging.
                Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, "Error: " + response?.code() + " " + response?.errorBody()?.string())
                // 0 stands in for the status code only when there is no response object.
                Pair(null, response?.code() ?: 0)
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            Pair(null, 0)
        }
    }

    override suspend fun saveFNFDetailsForAccount(request: FNFRequest): Pair<Boolean, Int> {
        val accessToken =
            SharedPrefUtils.getPref("access_token", "") ?: ""
        return try {
            val friendFamilyUrl = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/passengers"
            val response =
                clientApi.saveFNFDetailsForAccount(friendFamilyUrl, "Bearer $accessToken", request)
            // Success needs a non-null body as well as a 2xx code. A 2xx reply without a body is
            // reported as false with its real code.
            if (response != null && response.isSuccessful && response.body() != null) {
                Pair(true, response.code())
            } else {
                Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, "Error: " + response?.code() + " " + response?.errorBody()?.string())
                Pair(false, response?.code() ?: 0)
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            Pair(false, 0)
        }
    }

    override suspend fun updateFNFDetailsForAccount(
        request: FNFRequest,
        passengerId: Int
    ): Pair<Boolean, Int> {
        val accessToken =
            SharedPrefUtils.getPref("access_token", "") ?: ""
        return try {
            val friendFamilyUrl = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/passengers/$passengerId"
            val response = clientApi.updateFNFDetailsForAccount(
                friendFamilyUrl,
                "Bearer $accessToken",
                requestObject = request
            )

            if (response != null && response.isSuccessful && response.body() != null) {
                Pair(true, response.code())
            } else {
                Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, "Error: " + response?.code() + " " + response?.errorBody()?.string())
                Pair(false, response?.code() ?: 0)
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            Pair(false, 0)
        }
    }

    /**
     * The raw status code is returned for every outcome, including errors. null means the request
     * threw.
     */
    override suspend fun deleteFNFDetailsForAccount(passengerId: Int): Int? {
        val accessToken =
            SharedPrefUtils.getPref("access_token", "") ?: ""
        return try {
            val friendFamilyUrl = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account/passengers/$passengerId"
            val response = clientApi.deleteFNFDetailsForAccount(friendFamilyUrl, "Bearer $accessToken")
            response.code()
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * On success this is the raw body text. On failure it is the toString of the parsed error
     * object, not the server's JSON.
     */
    override suspend fun getDocumentType(): String? {
        return try {
            val url = CommonConstants.MYJET2_DOCUMENT_BASE_URL + "/travel-document-types"
            val response = clientApi.getDocumentType(url)

            if (response.isSuccessful && response.body() != null) {
                response.body()?.string()
            } else {
                Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, "${response.errorBody()}")
                val jsonResponse: String? = response.errorBody()?.string()
                Gson().fromJson(jsonResponse, MyJet2PersonalDetailsResponse::class.java).toString()
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    override suspend fun getFnFTravelDocumentDetails(): Pair<Boolean, List<TravelDocument>?> {
        // The Boolean is true until a successful parse replaces the pair. So true means the
        // documents could not be loaded, and the list is then empty rather than null.
        var travelDocumentDetailsList: Pair<Boolean, List<TravelDocument>> = Pair(true, ArrayList())
        try {
            val accessToken =
                SharedPrefUtils.getPref("access_token", "") ?: ""

            val venICApiUrl = "https://mobile-api.airline.example/account/travel-documents"
            val response = clientApi.getFnFTravelDocumentDetails(venICApiUrl, "Bearer $accessToken")
            if ( response != null && response.isSuccessful && response.body() != null ) {
                travelDocumentDetailsList = Pair(false, Gson().fromJson(
                    response.body(),
                    object : TypeToken<List<TravelDocument>>() {}.type
                ))
            } else {
                Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, "${response?.errorBody()}")
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2APIImpl::class.java.name, e.message)
        }
        return travelDocumentDetailsList
    }

    override suspend fun saveTravelDocuments(travelDocumentRequest: MyJet2TravelDocumentsRequest?): MyJet2TravelDocumentsResponse? {
        return try {
            val accessToken = SharedPrefUtils.getPref("access_token", "") ?: ""
            val travelDocumentUrl = "https://mobile-api.airline.example/account/travel-documents"

            val response = clientApi.saveTravelDocuments(
                travelDocumentUrl,
                travelDocumentRequest = travelDocumentRequest,
                token = "Bearer $accessToken"
            )
            // The third field is always an empty string here. Only the code and the success flag
            // come from the server.
            MyJet2TravelDocumentsResponse(response.code(), response.isSuccessful, "")
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    override suspend fun updateTravelDocuments(
        travelDocumentId: Int?,
        travelDocumentUpdateRequest: MyJet2TravelDocumentsUpdateRequest?
    ): MyJet2TravelDocumentsResponse? {
        return try {
            val accessToken = SharedPrefUtils.getPref("access_token", "") ?: ""


            // A null id is written into the path as the text "null" by the string template.
            val travelDocumentUrl = "https://mobile-api.airline.example/account/travel-documents/$travelDocumentId"
            val response = clientApi.updateTravelDocuments(
                travelDocumentUrl,
                travelDocumentUpdateRequest = travelDocumentUpdateRequest,
                token = "Bearer $accessToken"
            )
            MyJet2TravelDocumentsResponse(response.code(), response.isSuccessful, "")
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    override suspend fun deleteFNFTravelDocument(travelDocumentId: Int): Int? {
        val accessToken =
            SharedPrefUtils.getPref("access_token", "") ?: ""
        return try {
            val friendFamilyUrl = "https://mobile-api.airline.example/account/travel-documents/$travelDocumentId"
            // The client method takes the full URL, so this delete call serves travel documents as
            // well as passengers.
            val response = clientApi.deleteFNFDetailsForAccount(friendFamilyUrl, "Bearer $accessToken")
            response.code()
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    override suspend fun saveAssistedQuestionAnswers(
        accessibilityPrefAnswersRequest: AccessibilityPrefAnswersRequest?,
        isEdited: Boolean
    ): Int? {
        return try {
            var response: Response<*>?
            val accessToken =
                SharedPrefUtils.getPref("access_token", "") ?: ""
            val accessibilityUrl = "https://mobile-api.airline.example/account/assistance-request"
            // isEdited only selects the client method. Both branches target the same URL with the
            // same body and token.
            if (!isEdited) {
                response = clientApi.saveAssistedPrefAnswers(
                    accessibilityUrl,
                    accessibilityPrefAnswersRequest = accessibilityPrefAnswersRequest,
                    token = "Bearer $accessToken"
                )
            } else {
                response = clientApi.editAssistedPrefAnswers(
                    accessibilityUrl,
                    accessibilityPrefAnswersRequest = accessibilityPrefAnswersRequest,
                    token = "Bearer $accessToken"
                )
            }
             response.code()
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }
    override suspend fun saveFnfAssistedQuestionAnswers(
        accessibilityPrefAnswersRequest: AccessibilityPrefAnswersRequest?,
        isEdited: Boolean,
        passengerId: String
    ): Int? {
        return try {
            var response: Response<*>?
            val accessToken =
                SharedPrefUtils.getPref("access_token", "") ?: ""
            // passengerId goes into the path as given, with no encoding. A value containing "/" or
            // "?" changes the path.
            val accessibilityUrl = String.format("/account/passengers/%s/assistance-request", passengerId)
            if (!isEdited) {
                response = clientApi.saveAssistedPrefAnswers(
                    "https://mobile-api.airline.example" + accessibilityUrl,
                    accessibilityPrefAnswersRequest = accessibilityPrefAnswersRequest,
                    token = "Bearer $accessToken"
                )
            } else {
                response = clientApi.editAssistedPrefAnswers(
                    "https://mobile-api.airline.example" + accessibilityUrl,
                    accessibilityPrefAnswersRequest = accessibilityPrefAnswersRequest,
                    token = "Bearer $accessToken"
                )
            }
            response.code()
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    /**
     * Removes the account holder's own assistance answers through the shared delete call. Returns
     * the status code, or null if the call threw.
     */
    override suspend fun deleteAssistedPrefAnswers(): Int? {
        val accessToken =
            SharedPrefUtils.getPref("access_token", "") ?: ""
        return try {
            val accessibilityUrl = "https://mobile-api.airline.example/account/assistance-request"
            val response = clientApi.deleteFNFDetailsForAccount(accessibilityUrl, "Bearer $accessToken")
            response.code()
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }
    override suspend fun deleteFnfAssistedPrefAnswers(passengerId: String): Int? {
        val accessToken =
            SharedPrefUtils.getPref("access_token", "") ?: ""
        return try {
            val accessibilityUrl = String.format("/account/passengers/%s/assistance-request", passengerId)
            val response =
                clientApi.deleteFNFDetailsForAccount("https://mobile-api.airline.example" + accessibilityUrl, "Bearer $accessToken")
            response.code()
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    override suspend fun getAssistedAnswers(): Response<AccessibilityPrefAnswerResponse>? {
        return try {
            val accessToken =
                SharedPrefUtils.getPref("access_token", "") ?: ""
            val accessibilityUrl = "https://mobile-api.airline.example/account/assistance-request"
            clientApi.getAssistedPrefAnswers(accessibilityUrl, "Bearer $accessToken")
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }

    override suspend fun getAssistedPrefQuestions(): Response<JsonObject>? {
        val accessToken =
            SharedPrefUtils.getPref("access_token", "") ?: ""
        return try {
            // Unlike the other account URLs, this path has no /account prefix.
            val getOfferDetailURL = "https://mobile-api.airline.example/assistance-request/questions"
            val response =
                clientApi.getAssistedPrefQuestions(getOfferDetailURL, "Bearer $accessToken")
            if (response != null) {
                val responseCode = response.code()
                // Only exactly 200 is rebuilt. The body is re-parsed from its text form as an
                // array and wrapped as {"data": [...]}, which is the shape callers of this method
                // receive.
                if (responseCode == 200) {
                    val jsonObject: JsonArray =
                        Gson().fromJson(response.body().toString(), JsonArray::class.java)
                    val jsonArrayData = JsonObject().apply {
                        add("data", jsonObject)
                    }
                    Response.success(jsonArrayData)
                } else {
                    // Retrofit's Response.error rejects codes below 400. Any other 2xx or 3xx
                    // reply therefore throws and ends in the catch, which returns null.
                    Response.error(response.code(), response.errorBody())
                }

            } else {
                null
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2APIImpl::class.java.name, e.message)
            null
        }
    }

    override suspend fun getAccountOffers(): Pair<List<AccountOffersResponse>?, Int> {
        val accounkOffers: List<AccountOffersResponse>
        val accessToken = SharedPrefUtils.getPref("access_token", "") ?: ""
        val responseCode: Int
            return try {
            val getOfferDetailURL = "https://mobile-api.airline.example/account/offers"
            val response =
                clientApi.getAccountOffers(getOfferDetailURL, "Bearer $accessToken")
            if (response.isSuccessful && response.body() != null) {
                // This is an unchecked cast. The element type is not verified here, so a wrong
                // shape fails later, when an element is used.
                accounkOffers = response.body() as List<AccountOffersResponse>
                responseCode = response.code()
                Pair(accounkOffers, responseCode)
            } else {
                Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, "${response.errorBody()}")
                responseCode = response.code()
                Pair(null, responseCode)
            }
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            Pair(null, 0)
        }
    }

    override suspend fun getMarketingOptInStatus(): Pair<Int?, Boolean?> {
        val accessToken = SharedPrefUtils.getPref("access_token", "") ?: ""
        val marketingOptInStatusURL = "https://mobile-api.airline.example/account/marketing-permission"
        return try {
            val response = clientApi.getMarketingOptInStatus(marketingOptInStatusURL, "Bearer $accessToken")
            // The body is the opt-in flag itself, and it is null when the call did not succeed.
            // (0, false) is returned only when the call threw.
            return Pair(response?.code(), response?.body())
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            return Pair(0, false)
        }
    }

    override suspend fun setMarketingOptInStatus(isOptIn: Boolean): Int? {
        val accessToken = SharedPrefUtils.getPref("access_token", "") ?: ""
        var resCode: Int?
        try {
            val marketingOptInStatusURL = "https://mobile-api.airline.example/account/marketing-permission"
            // Only isOptIn varies between calls. The other three fields are fixed values sent on
            // every request.
            val marketingOptInRequestObject = MarketingOptInRequestObject(
                isOptIn,
                "string",
                false,
                "string"
            )
            val response = clientApi.setMarketingOptInStatus(marketingOptInStatusURL, "Bearer $accessToken", marketingOptInRequestObject)
            resCode = response.code()
            return resCode
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
        }
        // Reached only after an exception, because the try block always returns.
        return 0
    }

    override suspend fun getFnFAssistedAnswers(passengerId: String): Response<AccessibilityPrefAnswerResponse>? {
        return try {
            val accessToken =
                SharedPrefUtils.getPref("access_token", "") ?: ""
            val accessibilityUrl = String.format("/account/passengers/%s/assistance-request", passengerId)
            clientApi.getAssistedPrefAnswers("https://mobile-api.airline.example" + accessibilityUrl, "Bearer $accessToken")
        } catch (e: Exception) {
            Jet2Log.e(MyJet2PersonalDetailsAPIImpl::class.java.name, e.message)
            null
        }
    }


    /**
     * This is not a suspend function. execute() blocks the calling thread, so it must run off
     * Android's main thread, where network calls throw. Any failure, including that one, returns
     * 0.
     */
    override fun getMyJet2AccountDeleted(url: String): Int {
        return try {
            val response = clientApi.getAccountDeleted(url).execute()
            response.code()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Failures return null without logging, so the caller cannot tell why the call failed.
     */
    override suspend fun getMyJet2NativeApiUrlData(groupQuotesUrl: String): Response<JsonObject>? {
        return try {
            clientApi.getMyJet2NativeApiUrlData(groupQuotesUrl)
        } catch (e: Exception) {
            null
        }
    }

    override fun myJet2AccountLogout(
        baseUrl: String,
        token: String,
        redirect: String
    ):
            Int {
        return try {
            // This is blocking like getMyJet2AccountDeleted. 0 means no response was received.
            val response = clientApi.myJet2AccountLogout(baseUrl, token, redirect).execute()
            response.code()
        } catch (e: Exception) {
            0
        }
    }

    override suspend fun getMyJet2PerksURL(token: String): MyJet2PerksResponseData? {
        return try {

            val perksURL = "https://mobile-api.airline.example/account/perks/access"
            val response = clientApi.myJet2PerksUrl(perksURL, token)
            // A missing body gives an empty accessUrl instead of null. The status code is always
            // included, so callers should check it before using the URL.
            val accessUrl = (response.body() as MyJet2PerksResponse?)?.accessUrl ?: ""
            val responseCode =response.code()
            MyJet2PerksResponseData(accessUrl, responseCode)
        } catch (e: Exception) {
            Jet2Log.e(MyJet2APIImpl::class.java.name, e.message)
            null
        }
    }
}
