/*
 * Holds the view model, texts, dialog state and analytics callback for the add/update sheet.
 * collectUpdates wires them into a TravelDocumentUpdateCollector on the model's
 * travelDocumentUpdates flow.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PersonalDetails
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class TravelDocumentUpdateLambda(
    private val model: PersonalDetailsViewModel,
    private val details: PersonalDetails?,
    private val defaultErrorMessage: String?,
    private val section: TravelDocumentSection?,
    private val hasError: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, and each emission
     * is handled before the next one is received.
     */
    suspend fun collectUpdates() {
        val affectedModel = model
        // The same model is both the flow source and the target of hideSheet, so a success closes
        // the sheet of the model being collected.
        affectedModel.travelDocumentUpdates.collect(
            TravelDocumentUpdateCollector(
                hasError = hasError,
                errorMessageState = errorMessageState,
                details = details,
                section = section,
                analyticsData = analyticsData,
                model = affectedModel,
                defaultErrorMessage = defaultErrorMessage,
                onAnalytics = onAnalytics
            )
        )
    }
}
