/*
 * Feeds every emission of the view model's date-of-birth update flow into a
 * DobUpdateResponseCollector built from the caller's states and callbacks.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun DobUpdatesCollector(
    model: PersonalDetailsViewModel,
    personalDetails: MutableState<PersonalDetailsModel>,
    isSheetVisible: MutableState<Boolean>,
    updateResponseState: MutableState<MyJet2PersonalDetailsUpdateResponse?>,
    analyticsData: PersonalDetailsAnalyticsData?,
    savedMessage: String,
    onSaved: (String) -> Unit,
    onSheetVisible: (Boolean) -> Unit,
    onComplete: (PersonalDetailsAnalyticsData) -> Unit
) {
    // collect suspends until the flow completes or the calling coroutine is cancelled. Any code
    // after this call waits that long, so it normally runs in a coroutine of its own.
    model.dobUpdates.collect(
        DobUpdateResponseCollector(
            personalDetails = personalDetails,
            isSheetVisible = isSheetVisible,
            updateResponseState = updateResponseState,
            analyticsData = analyticsData,
            model = model,
            savedMessage = savedMessage,
            onSaved = onSaved,
            onSheetVisible = onSheetVisible,
            onComplete = onComplete
        )
    )
}
