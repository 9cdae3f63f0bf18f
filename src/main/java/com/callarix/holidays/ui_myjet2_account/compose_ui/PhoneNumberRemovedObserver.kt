/*
 * Collects viewModel.phoneNumberRemoved and passes each value to a single
 * PhoneUpdateResponseHandler, which is given the view model, the state holders and the callbacks
 * for the whole collection.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun PhoneNumberRemovedObserver(
    viewModel: PersonalDetailsViewModel,
    personalDetailsState: MutableState<PersonalDetailsModel?>,
    defaultMessage: String,
    showMessage: (String) -> Unit,
    setLoading: (Boolean) -> Unit,
    analyticsData: PersonalDetailsAnalyticsData?,
    onAnalytics: (PersonalDetailsAnalyticsData?) -> Unit,
    updateState: MutableState<MyJet2PersonalDetailsUpdateResponse?>
) {
    // The function stays suspended here until the flow completes; onAnalytics here accepts a
    // nullable payload, unlike in the travel-document observers.
    viewModel.phoneNumberRemoved.collect(
        PhoneUpdateResponseHandler(
            personalDetailsState,
            defaultMessage,
            showMessage,
            setLoading,
            viewModel,
            analyticsData,
            onAnalytics,
            updateState
        )
    )
}
