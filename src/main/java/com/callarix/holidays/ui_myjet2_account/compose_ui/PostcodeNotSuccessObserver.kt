/*
 * Suspends collecting the view model's postcode failure flow into a PostcodeNotSuccessCollector.
 * It forwards the loading and error state, the analytics object the collector mutates, and the
 * section that supplies its message and modal heading. It returns only when the flow ends or the
 * coroutine is cancelled.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun PostcodeNotSuccessObserver(
    model: PersonalDetailsViewModel,
    loading: MutableState<Boolean>,
    errorShown: MutableState<Boolean>,
    analyticsData: PersonalDetailsAnalyticsData?,
    addressSection: AddressSection?,
    onError: (PersonalDetailsAnalyticsData) -> Unit
) {
    model.isPostcodeNotSuccess.collect(
        PostcodeNotSuccessCollector(
            loading = loading,
            errorShown = errorShown,
            analyticsData = analyticsData,
            addressSection = addressSection,
            onError = onError
        )
    )
}
