/*
 * Turns each travel document response from a flow into state for the travel document sheet. A null
 * response, or one whose isSuccess is true, sets isLoading to false and asks the view model to
 * hide the sheet. Any other response leaves the sheet open, sets isLoading to true and fills
 * errorMsg. When analyticsData is present, it is marked as an alert impression with the error text
 * and section title, and the same object is then passed to onSetAnalyticsData.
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

class DeletionUpdateFlowCollector<T>(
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
        // The message from data takes precedence over defaultErrorMsg. If both are null, errorMsg
        // becomes null and errorText below is null too.
        val error = data?.errorMessage ?: defaultErrorMsg

        // A missing response counts as success
        if (value == null || value.isSuccess) {
            isLoading.value = false
            model.hideSheet()
        } else {
            isLoading.value = true
            errorMsg.value = error

            analyticsData?.fieldImpression = true
            // The shown message is lowercased and its spaces become underscores, e.g. "Unable to
            // delete" becomes "unable_to_delete".
            analyticsData?.errorText = errorMsg.value?.lowercase()?.replace(" ", "_")
            analyticsData?.basicFieldTitle = "alert_message"
            if (analyticsData != null) {
                // The section title is normalised the same way and sent with the "_modal" suffix,
                // e.g. "Passport" becomes "passport". A null section sends a null title.
                AnalyticsTracker.applyModalTitle(
                    section?.travelDocTitle?.lowercase()?.replace(" ", "_"),
                    "_modal",
                    analyticsData
                )
            }
            // analyticsData was changed in place above, so the callback receives the same instance
            // with the new fields set.
            analyticsData?.let {
                onSetAnalyticsData
                    .invoke(
                        it
                    )
            }
        }
    }
}
