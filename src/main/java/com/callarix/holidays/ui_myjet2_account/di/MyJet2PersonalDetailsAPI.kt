/*
 * Declares suspend operations for the account's personal details: reading them, updating name,
 * date of birth and address, managing phone numbers, looking up postcodes, countries and
 * nationalities, and managing travel documents. Every mutating call takes successMessage and
 * errorMessage strings with the request, so the caller supplies that text. Lookups return bare
 * nullable Strings or Pairs of nullable String and Int, so parsing and status handling stay with
 * the caller.
 */
package com.callarix.holidays.ui_myjet2_account.di

import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateRequest
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.bookings.PhoneNumberAddRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest

interface MyJet2PersonalDetailsAPI {
    /**
     * Takes no token, unlike MyJet2API.getPersonalDetailsData. The fully qualified return type
     * names the same class imported above.
     */
    suspend fun getPersonalDetailsData(): com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse?
    suspend fun updatePersonalDetailsName(
        personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest,
        successMessage: String,
        errorMessage: String
    ): com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse?

    suspend fun updatePersonalDetailsDOB(
        personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest,
        successMessage: String,
        errorMessage: String
    ): com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse?

    suspend fun getPhoneNumberData(): String?
    suspend fun updateAddress(personalDetailsRequest: MyJet2PersonalDetailsUpdateRequest, successMessage: String, errorMessage: String): MyJet2PersonalDetailsUpdateResponse?
    suspend fun getPostCodeData(postCode: String): Pair<String?, Int?>?
    suspend fun getCountryData(): String?
    suspend fun addPhoneNumberToList(phoneNumberAddRequest: PhoneNumberAddRequest, successMessage: String, errorMessage: String): MyJet2PersonalDetailsUpdateResponse?
    suspend fun deletePhoneNumberData(phoneId: Int,successMessage: String, errorMessage: String): MyJet2PersonalDetailsUpdateResponse?
    suspend fun getTravelDocumentData() : Pair<String?, Int?>
    /**
     * Nationalities and document types come back as nullable raw Strings. deleteTravelDocument and
     * updateTravelDocuments accept a nullable document id.
     */
    suspend fun getNationalities(): String?
    suspend fun getDocumentType() : String?
    suspend fun saveTravelDocuments(travelDocumentRequest: MyJet2TravelDocumentsRequest?, successMessage: String, errorMessage: String) : MyJet2TravelDocumentsResponse?
    suspend fun deleteTravelDocument(travelDocumentId: Int?, successMessage: String, errorMessage: String) : MyJet2TravelDocumentsResponse?
    suspend fun updateTravelDocuments(travelDocumentId: Int?, travelDocumentUpdateRequest: MyJet2TravelDocumentsUpdateRequest?, successMessage: String, errorMessage: String) : MyJet2TravelDocumentsResponse?

}
