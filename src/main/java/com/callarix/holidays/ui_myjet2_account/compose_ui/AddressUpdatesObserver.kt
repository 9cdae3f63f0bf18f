/*
 * Suspends while collecting the view model's address update flow, passing every emission to an
 * AddressUpdatesCollector built from the given state holders and callbacks.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun AddressUpdatesObserver(
    model: PersonalDetailsViewModel,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    errorShown: MutableState<Boolean>,
    analyticsData: PersonalDetailsAnalyticsData?,
    addressSection: AddressSection?,
    onError: (PersonalDetailsAnalyticsData) -> Unit,
    onResult: (Boolean) -> Unit
) {
    // collect does not return until the flow completes or the calling coroutine is cancelled, so
    // code after this call in the same coroutine waits until then.
    model.addressUpdatesList.collect(
        AddressUpdatesCollector(
            loading = loading,
            errorMessage = errorMessage,
            errorShown = errorShown,
            analyticsData = analyticsData,
            addressSection = addressSection,
            onError = onError,
            onResult = onResult
        )
    )
}
