/*
 * Sends a travel document to the account API, then reloads the document details. The response is
 * emitted to travelDocumentUpdates.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_utils.DateUtils
import kotlinx.coroutines.launch

fun PersonalDetailsViewModel.saveTravelDocuments(
    documentId: Int,
    documentName: String?,
    issueState: String?,
    passportNumber: String?,
    expDate: String
) {
    viewModelScope.launch {
        // The expiry date goes through DateUtils.dateFormatter with a day/month/year input pattern
        // and a timestamp output pattern. The last request field is sent as null.
        val response = myJet2PersonalDetailsAPIImpl.saveTravelDocuments(
            MyJet2TravelDocumentsRequest(
                documentId,
                documentName,
                issueState,
                passportNumber,
                DateUtils.dateFormatter(
                    expDate,
                    "dd/MM/yyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                ),
                null
            ),
            getDefaultSuccessMessage(),
            getDefaultErrorMessage()
        )

        // The reload and the emit run for any non-null response, whether or not it succeeded.
        response?.apply {
            getTravelDocumentDetails()
            travelDocumentUpdates.emit(this)
        }
    }
}
