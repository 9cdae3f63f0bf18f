/*
 * Bundles the dialog state, texts and callbacks needed to handle deletion results. When
 * collectUpdates is called, it subscribes a DeletionUpdateCollector built from them to the view
 * model's travelDocumentDeletionUpdates flow.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PersonalDetails
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class TravelDocumentDeletionLambda(
    private val model: PersonalDetailsViewModel,
    private val details: PersonalDetails?,
    private val defaultErrorMessage: String?,
    private val hasError: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val section: TravelDocumentSection?,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val onLoadingChanged: (Boolean) -> Unit
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so later work in
     * the same coroutine waits until then.
     */
    suspend fun collectUpdates() {

        // A new collector is built on each call, and every constructor value is passed through
        // unchanged.
        model.travelDocumentDeletionUpdates.collect(
            DeletionUpdateCollector(
                details = details,
                defaultErrorMessage = defaultErrorMessage,
                hasError = hasError,
                errorMessageState = errorMessageState,
                analyticsData = analyticsData,
                section = section,
                onAnalytics = onAnalytics,
                onLoadingChanged = onLoadingChanged
            )
        )

    }
}
