package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/**
 * Suspends while travelDocumentDeletionUpdates is open. One collector is built here and handles
 * every emission, so apiPopUpMessage keeps being set on the same analyticsData.
 */
suspend fun TravelDocumentDeletionObserver(
    viewModel: PersonalDetailsViewModel,
    personalDetailsState: MutableState<PersonalDetailsModel?>,
    defaultMessage: String,
    setLoading: (Boolean) -> Unit,
    showMessage: (String) -> Unit,
    analyticsData: PersonalDetailsAnalyticsData?,
    onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) {
    viewModel.travelDocumentDeletionUpdates.collect(
        TravelDocumentDeletionCollector(
            personalDetailsState,
            defaultMessage,
            setLoading,
            showMessage,
            analyticsData,
            onAnalytics,
            viewModel
        )
    )
}
