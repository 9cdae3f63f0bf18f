/*
 * Sends a travel document update for a customer, with the document number left out unless
 * includeNumber is true and the expiry date reformatted from dd/MM/yyyy to a
 * yyyy-MM-dd'T'HH:mm:ss.SSS timestamp. A 401 reply starts a token refresh whose callback calls
 * updateTravelDocuments again with named arguments. Any other non-null reply is emitted to
 * travelDocumentUpdates.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import java.net.HttpURLConnection

suspend fun MyJet2AccountViewModel.updateTravelDocuments(
    customerId: Int?, documentType: Int,
    number: String?, expiryDate: String?,
    issuingCountry: String?, nationality: String?,
    passengerId: Int?,
    includeNumber: Boolean
) {
    val response = api.updateTravelDocuments(
        customerId, MyJet2TravelDocumentsUpdateRequest(
            documentType,
            if (includeNumber) number else null,
            DateUtils.dateFormatter(expiryDate ?: "","dd/MM/yyyy","yyyy-MM-dd'T'HH:mm:ss.SSS"),
            issuingCountry, nationality, passengerId)
    )
    // Expired access token: refresh it, then retry the update
    if (response?.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        MyJet2Utils.performRefreshTokenRequestForAccessToken {
            updateTravelDocuments(
                documentId = documentType, documentNumber = number ?: "", expiryDate = expiryDate ?: "", country = issuingCountry,
                nationality = nationality, passengerId = passengerId, travelDocumentId = customerId, isTravelDocNumberChanged = includeNumber
            )
        }
    } else {
        // A null response is not retried or emitted, so collectors of travelDocumentUpdates see
        // nothing.
        response?.let { travelDocumentUpdates.emit(it) }
    }
}
