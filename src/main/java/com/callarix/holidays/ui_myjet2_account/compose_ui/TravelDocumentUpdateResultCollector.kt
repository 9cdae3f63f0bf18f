/*
 * Collects the view model's travelDocumentUpdates and handles each result with the same rules as
 * TravelDocumentUpdateFlowCollector.emit. A 409 failure shows the section's already-exists
 * message, other failures show the general error, and null or successful results hide the sheet.
 * Because the return type is Nothing, the call suspends until its coroutine is cancelled or the
 * flow throws.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PersonalDetails
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import unnamed.AnalyticsTracker

/** Handles the result of a travel document update, showing the error state or hiding the sheet. */
suspend fun TravelDocumentUpdateCollector(
    isLoading: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    data: PersonalDetails?,
    section: TravelDocumentSection?,
    analyticsData: PersonalDetailsAnalyticsData?,
    model: PersonalDetailsViewModel,
    defaultErrorMsg: String?,
    onSetAnalyticsData: (PersonalDetailsAnalyticsData) -> Unit,
): Nothing = model.travelDocumentUpdates.collect {
    val error = data?.errorMessage ?: defaultErrorMsg
    // Null whenever section is null. It is only consulted when the response code is 409.
    val duplicateError = section?.travelDocAlreadyExistsMessage

    // A null emission fails this check and takes the else branch, so it is handled as a success.
    if (it?.isSuccess?.not() == true) {
        // The message is picked after this: code 409 selects duplicateError, and every other code
        // selects error. Either one may be null.
        isLoading.value = true
        // 409 means the document already exists
        errorMsg.value = if (it.responseCode == 409) duplicateError else error

        analyticsData?.fieldImpression = true
        // Example: "Passport expired" becomes "passport_expired" in the analytics data.
        analyticsData?.errorText = errorMsg.value?.lowercase()?.replace(" ", "_")
        analyticsData?.basicFieldTitle = "alert_message"
        if (analyticsData != null) {
            AnalyticsTracker.applyModalTitle(
                section?.travelDocTitle?.lowercase()?.replace(" ", "_"),
                "_modal",
                analyticsData
            )
        }
        // The callback receives the analyticsData instance that was just changed in place.
        analyticsData?.let {
            onSetAnalyticsData
                .invoke(
                    it
                )
        }
    } else {
        isLoading.value = false
        model.hideSheet()
    }
}
