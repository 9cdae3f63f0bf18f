/*
 * Collects the view model's address update flow with an AddressUpdateResponseHandler built from
 * the given states and callbacks, so each emitted response goes through that handler's emit. The
 * analytics data is captured once, when the handler is built. The call suspends its caller until
 * the flow completes or the coroutine is cancelled.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun AddressUpdatesCollectionJob(
    viewModel: PersonalDetailsViewModel,
    personalDetailsState: MutableState<PersonalDetailsModel?>,
    fallbackMessage: String,
    onSuccessMessage: (String) -> Unit,
    onLoadingChange: (Boolean) -> Unit,
    personalDetailsAnalytics: PersonalDetailsAnalyticsData?,
    setPersonalDetailsAnalytics: (PersonalDetailsAnalyticsData?) -> Unit,
    addressUpdateResponse: MutableState<MyJet2PersonalDetailsUpdateResponse?>
): Unit = viewModel.addressUpdatesList.collect(
    AddressUpdateResponseHandler(
        personalDetailsState,
        fallbackMessage,
        onSuccessMessage,
        onLoadingChange,
        viewModel,
        personalDetailsAnalytics,
        setPersonalDetailsAnalytics,
        addressUpdateResponse
    )
)
