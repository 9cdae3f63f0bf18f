/*
 * Suspends while collecting viewModel.travelDocumentUpdates and hands every emission to one
 * TravelDocumentUpdatesCollector built from the screen's state holders and callbacks. Because that
 * single collector lives for the whole collection, its writes to analyticsData and
 * travelDocumentsResponse land on the same objects each time.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun TravelDocumentUpdatesObserver(
    viewModel: PersonalDetailsViewModel,
    sheetVisible: MutableState<Boolean?>,
    travelDocumentsResponse: MutableState<MyJet2TravelDocumentsResponse?>,
    personalDetailsState: MutableState<PersonalDetailsModel?>,
    analyticsData: PersonalDetailsAnalyticsData?,
    defaultMessage: String,
    showMessage: (String) -> Unit,
    setLoading: (Boolean) -> Unit,
    onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) {
    // collect returns only when the flow completes, so the caller's coroutine stays suspended here
    // until then.
    viewModel.travelDocumentUpdates.collect(
        TravelDocumentUpdatesCollector(
            personalDetailsState,
            sheetVisible,
            travelDocumentsResponse,
            analyticsData,
            viewModel,
            defaultMessage,
            showMessage,
            setLoading,
            onAnalytics
        )
    )
}
