/*
 * Turns each travel-document deletion result into dialog error state and analytics. A failed
 * response sets hasError, stores the error text and reports an "alert_message" impression through
 * onAnalytics. A successful or null value clears hasError and reports loading as finished.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetails
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

class DeletionUpdateCollector<T>(
    private val details: PersonalDetails?,
    private val defaultErrorMessage: String?,
    private val hasError: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val section: TravelDocumentSection?,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val onLoadingChanged: (Boolean) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is a checked cast: null passes through as null, and a value of any other type
        // throws ClassCastException.
        val docResponse = value as MyJet2TravelDocumentsResponse?
        val errorMessage = details?.errorMessage ?: defaultErrorMessage
        if (docResponse != null && !docResponse.isSuccess) {
            hasError.value = true
            errorMessageState.value = errorMessage
            analyticsData?.apply {
                fieldImpression = true
                // Reads back the message just stored, so "Try again later" becomes
                // "try_again_later"; only spaces are replaced.
                errorText = errorMessageState.value?.lowercase()?.replace(" ", "_")
                basicFieldTitle = "alert_message"
                AnalyticsTracker.applySectionTitle(
                    section?.travelDocTitle?.lowercase()?.replace(" ", "_"),
                    "_modal",
                    this
                )
                // analyticsData is changed in place, so these fields stay set on that shared
                // object after the callback.
                onAnalytics(this)
            }
        } else {
            // A null value lands here too, so it is handled like a success.
            hasError.value = false
            onLoadingChanged.invoke(false)
        }
    }

}
