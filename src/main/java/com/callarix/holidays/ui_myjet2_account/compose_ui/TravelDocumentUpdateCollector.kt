/*
 * Handles results of adding or updating a travel document. A failed response shows an error, using
 * the section's already-exists text for code 409 and the general message otherwise, and sends an
 * "alert_message" impression through onAnalytics. A successful or null response clears the error
 * and closes the sheet through model.hideSheet().
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetails
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

class TravelDocumentUpdateCollector<T>(
    private val hasError: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val details: PersonalDetails?,
    private val section: TravelDocumentSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val model: PersonalDetailsViewModel,
    private val defaultErrorMessage: String?,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is a checked cast: null stays null, and any other type throws ClassCastException.
        val docResponse = value as MyJet2TravelDocumentsResponse?
        val errorMessage = details?.errorMessage ?: defaultErrorMessage
        // This is null when section or its message is null, which then leaves errorMessageState
        // null on a 409.
        val docAlreadyExists = section?.travelDocAlreadyExistsMessage

        if (docResponse != null && !docResponse.isSuccess) {
            hasError.value = true
            // 409 means the document already exists
            errorMessageState.value =
                if (docResponse.responseCode == 409) docAlreadyExists else errorMessage
            analyticsData?.apply {
                fieldImpression = true
                // Built from the message just chosen, so on a 409 the analytics text follows the
                // already-exists message; for example, "Already added" becomes "already_added".
                errorText = errorMessageState.value?.lowercase()?.replace(" ", "_")
                basicFieldTitle = "alert_message"
                AnalyticsTracker.applySectionTitle(
                    section?.travelDocTitle?.lowercase()?.replace(
                        " ",
                        "_"
                    ),
                    "_modal",
                    this
                )
                onAnalytics(this)
            }
        } else {
            hasError.value = false
            // Also runs for a null value, so an absent response closes the sheet just like a
            // success.
            model.hideSheet()
        }
    }

}
