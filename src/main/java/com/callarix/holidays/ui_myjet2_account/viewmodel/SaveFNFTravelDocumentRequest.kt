/*
 * Converts the document date, then saves a passenger's travel document. A 401 status starts a
 * token refresh with a retry object, and any other non-null response is emitted to
 * travelDocumentUpdates.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils

internal suspend fun MyJet2AccountViewModel.saveFNFTravelDocumentRequest(
    passengerId: Int,
    value1: String,
    value2: String?,
    value3: String,
    rawDate: String,
    value5: Int,
) {
    val api = this.api
    // The input is read as day/month/year with slashes and rewritten as year-month-day with a time
    // and milliseconds part.
    val date = DateUtils.dateFormatter(rawDate, "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS")

    val request =
        MyJet2TravelDocumentsRequest(passengerId, value1, value2, value3, date, value5)
    val response = api.saveTravelDocuments(request)
    // A null response is neither retried nor emitted, and nothing is caught here, so exceptions
    // reach the caller.
    if (response?.responseCode == 401) {
        // The retry gets rawDate, not the converted date, and takes its arguments in its own
        // constructor order.
        MyJet2Utils.performRefreshTokenRequestForAccessToken(
            SaveFNFTravelDocumentRetry(
                this,
                passengerId,
                value1,
                rawDate,
                value3,
                value2,
                value5
            )
        )
    } else {
        response?.let { travelDocumentUpdates.emit(it) }
    }

}
