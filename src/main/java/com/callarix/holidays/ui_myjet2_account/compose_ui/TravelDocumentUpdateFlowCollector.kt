/*
 * Decides, for each travel document update response, between closing the sheet and showing an
 * error. Only a non-null response whose isSuccess is false counts as a failure. Null or successful
 * responses set isLoading to false and call model.hideSheet(). On failure the message depends on
 * the response code, errorMsg and isLoading are set, and the shared analyticsData object is filled
 * in and passed back through onSetAnalyticsData.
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

class TravelDocumentUpdateFlowCollector<T>(
    private val isLoading: MutableState<Boolean>,
    private val errorMsg: MutableState<String?>,
    private val data: PersonalDetails?,
    private val section: TravelDocumentSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val model: PersonalDetailsViewModel,
    private val defaultErrorMsg: String?,
    private val onSetAnalyticsData: (PersonalDetailsAnalyticsData) -> Unit,
) : FlowCollector<MyJet2TravelDocumentsResponse?> {

    override suspend fun emit(value: MyJet2TravelDocumentsResponse?) {
        val error = data?.errorMessage ?: defaultErrorMsg
        // Read even on success, but used only for a 409 failure. It is null when section is null.
        val duplicateError = section?.travelDocAlreadyExistsMessage

        // Safe calls send a null value to the else branch, so a missing response closes the sheet
        // just like a success.
        if (value?.isSuccess?.not() == true) {
            // If section is null, a 409 leaves errorMsg null rather than falling back to error.
            // Any other failure code, e.g. 500, uses error.
            isLoading.value = true
            // 409 means the document already exists
            errorMsg.value = if (value.responseCode == 409) duplicateError else error

            analyticsData?.fieldImpression = true
            // Example: "Document already added" becomes "document_already_added".
            analyticsData?.errorText = errorMsg.value?.lowercase()?.replace(" ", "_")
            analyticsData?.basicFieldTitle = "alert_message"
            if (analyticsData != null) {
                AnalyticsTracker.applyModalTitle(
                    section?.travelDocTitle?.lowercase()?.replace(" ", "_"),
                    "_modal",
                    analyticsData
                )
            }
            // The same instance changed above is handed to the callback.
            analyticsData?.let { onSetAnalyticsData.invoke(it) }
        } else {
            isLoading.value = false
            model.hideSheet()
        }
    }
}
