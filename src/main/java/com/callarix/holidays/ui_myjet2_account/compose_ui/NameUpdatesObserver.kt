/*
 * Suspends for as long as the view model's name-update flow is being collected, handing every
 * emitted response to a NameUpdatesCollector built from these arguments.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun NameUpdatesObserver(
    model: PersonalDetailsViewModel,
    state: MutableState<PersonalDetailsModel>,
    defaultMessage: String,
    showSnackbar: (String) -> Unit,
    onBusyChanged: (Boolean) -> Unit,
    analyticsData: PersonalDetailsAnalyticsData?,
    onSuccess: (PersonalDetailsAnalyticsData) -> Unit,
    responseState: MutableState<MyJet2PersonalDetailsUpdateResponse>,
) {
    // The caller's state holders and callbacks are passed through unchanged, so each update writes
    // straight into responseState and fires the caller's callbacks; the call returns only when the
    // flow completes or the coroutine is cancelled.
    model.nameUpdates.collect(
        NameUpdatesCollector(
            state = state,
            defaultMessage = defaultMessage,
            showSnackbar = showSnackbar,
            onBusyChanged = onBusyChanged,
            model = model,
            analyticsData = analyticsData,
            onSuccess = onSuccess,
            responseState = responseState
        )
    )
}
