/*
 * Declares the account-area operations behind one abstraction: perks, offers, marketing opt-in,
 * accessibility preference answers for the account holder and for friends-and-family passengers,
 * friend-and-family records, personal details, travel documents, logout and account deletion. Most
 * members are suspend functions whose results are nullable or wrapped in a Pair, so callers must
 * check for absent data on each call. Several mutations return only a nullable Int, which callers
 * interpret. The assisted-question and native-URL calls return raw Retrofit Response<JsonObject>,
 * so parsing and status checks stay with the caller.
 */
package com.callarix.holidays.ui_myjet2_account.di

import com.google.gson.JsonObject
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.friends_family.FNFRequest
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_common_models.myjet2.MyJet2PerksResponseData
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest

import retrofit2.Response
import retrofit2.http.Url

interface MyJet2API {
    /**
     * Returns a nullable String rather than a model, so any parsing of the document types is left
     * to the caller.
     */
    suspend fun getDocumentType(): String?

    suspend fun getMyJet2PerksURL(
        token: String,
    ) : MyJet2PerksResponseData?

    suspend fun getAccountOffers(): Pair<List<AccountOffersResponse>?,Int>

    /**
     * The Boolean and the list are separate halves of the Pair, and the list may be null whatever
     * the Boolean holds, so check both.
     */
    suspend fun getFnFTravelDocumentDetails(): Pair<Boolean,List<TravelDocument>?>

    /**
     * Both halves of the Pair are nullable, so each must be checked on its own before use.
     */
    suspend fun getMarketingOptInStatus(): Pair<Int?, Boolean?>

    /**
     * Takes the wanted opt-in state and returns only a nullable Int, not the new status; call
     * getMarketingOptInStatus to read the state back.
     */
    suspend fun setMarketingOptInStatus(isOptIn: Boolean): Int?

    suspend fun getAssistedPrefQuestions(): Response<JsonObject>?

    suspend fun getAssistedAnswers(): Response<AccessibilityPrefAnswerResponse>?

    suspend fun saveAssistedQuestionAnswers(
        accessibilityPrefAnswersRequest: AccessibilityPrefAnswersRequest?,
        isEdited: Boolean
    ) : Int?

    suspend fun deleteAssistedPrefAnswers() : Int?

    suspend fun getFnFAssistedAnswers(
        passengerId: String,
    ) : Response<AccessibilityPrefAnswerResponse>?

    suspend fun saveFnfAssistedQuestionAnswers(
        accessibilityPrefAnswersRequest: AccessibilityPrefAnswersRequest?,
        isEdited: Boolean,
        passengerId: String
    ) : Int?

    suspend fun deleteFnfAssistedPrefAnswers(
        passengerId: String,
    ) : Int?

    suspend fun getMyJet2NativeApiUrlData(
        @Url groupQuotesUrl:String
    ): Response<JsonObject>?

    suspend fun getFriendFamilyDetailsList(token: String):Pair<List<MyJet2FriendsAndFamilyDetails>?,Int>?

    suspend fun saveFNFDetailsForAccount(
        request: FNFRequest
    ):Pair<Boolean,Int>

    /**
     * The passenger is identified by an Int here, while the friends-and-family assisted-preference
     * calls take passengerId as a String, so callers may need to convert between the two.
     */
    suspend fun updateFNFDetailsForAccount(
        request: FNFRequest,
        passengerId : Int
    ):Pair<Boolean,Int>

    /**
     * Returns a nullable Int instead of the Boolean and Int Pair used by the save and update calls
     * above.
     */
    suspend fun deleteFNFDetailsForAccount(
        passengerId : Int
    ):Int?

    suspend fun getFriendFamilyDetailsData(token: String):Int

    /**
     * Takes a token, unlike MyJet2PersonalDetailsAPI.getPersonalDetailsData, which takes none;
     * both return the same MyJet2PersonalDetailsResponse type.
     */
    suspend fun getPersonalDetailsData(
        token: String
    ): MyJet2PersonalDetailsResponse?

    suspend fun saveTravelDocuments(
        travelDocumentRequest: MyJet2TravelDocumentsRequest?
    ) : MyJet2TravelDocumentsResponse?

    suspend fun deleteFNFTravelDocument(travelDocumentId: Int) : Int?

    suspend fun updateTravelDocuments(travelDocumentId: Int?, travelDocumentUpdateRequest: MyJet2TravelDocumentsUpdateRequest?) : MyJet2TravelDocumentsResponse?
    fun myJet2AccountLogout(baseUrl: String = "", token: String = "", redirect: String = ""): Int
    /**
     * Unlike the other members, this function and the logout function above are not suspend and
     * return an Int at once; their empty-string defaults let callers leave out arguments.
     */
    fun getMyJet2AccountDeleted(accountId: String = ""): Int
}
