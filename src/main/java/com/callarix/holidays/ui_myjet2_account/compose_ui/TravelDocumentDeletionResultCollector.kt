/*
 * Collects the view model's travelDocumentDeletionUpdates and applies each result to the sheet
 * state. It uses the same rules as DeletionUpdateFlowCollector.emit: null or successful responses
 * stop loading and hide the sheet, and failed ones show an error and update analytics. The Nothing
 * return type means the function never returns normally. The caller's coroutine stays suspended
 * here until it is cancelled or the flow throws.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PersonalDetails
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import unnamed.AnalyticsTracker

/** Handles travel document deletion result. */
suspend fun TravelDocumentDeletionCollector(
    isLoading: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    data: PersonalDetails?,
    section: TravelDocumentSection?,
    analyticsData: PersonalDetailsAnalyticsData?,
    model: PersonalDetailsViewModel,
    defaultErrorMsg: String?,
    onSetAnalyticsData: (PersonalDetailsAnalyticsData) -> Unit,
): Nothing = model.travelDocumentDeletionUpdates.collect {
    // Read again on every emission. The message from data wins, and if both sources are null,
    // errorMsg ends up null.
    val error = data?.errorMessage ?: defaultErrorMsg

    // A missing response counts as success
    if (it == null || it.isSuccess) {
        isLoading.value = false
        model.hideSheet()
    } else {
        isLoading.value = true
        errorMsg.value = error

        analyticsData?.fieldImpression = true
        // Example: "Could not remove document" becomes "could_not_remove_document". A null
        // errorMsg gives a null errorText.
        analyticsData?.errorText = errorMsg.value?.lowercase()?.replace(" ", "_")
        analyticsData?.basicFieldTitle = "alert_message"
        if (analyticsData != null) {
            AnalyticsTracker.applyModalTitle(
                section?.travelDocTitle?.lowercase()?.replace(" ", "_"),
                "_modal",
                analyticsData
            )
        }
        // The callback gets the same analyticsData instance that the lines above changed in place.
        analyticsData?.let {
            onSetAnalyticsData
                .invoke(
                    it
                )
        }
    }
}
