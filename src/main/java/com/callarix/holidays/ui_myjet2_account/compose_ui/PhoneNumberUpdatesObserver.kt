/*
 * Suspends while collecting the view model's phoneNumberUpdates flow through a
 * PhoneNumberUpdateCollector. That collector is given the personal details state, the page
 * reference, the refresh and success callbacks, the analytics data and callback, and the holder
 * for the latest update response.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun PhoneNumberUpdatesObserver(
    model: PersonalDetailsViewModel,
    personalDetails: MutableState<PersonalDetailsModel>,
    pageRef: String,
    refreshWidget: (String?) -> Unit,
    onSuccess: (Boolean?) -> Unit,
    personalDetailsAnalyticsData: PersonalDetailsAnalyticsData,
    analyticsPlacing: (PersonalDetailsAnalyticsData) -> Unit,
    myJet2PersonalDetailsUpdateResponse: MutableState<MyJet2PersonalDetailsUpdateResponse?>
) {
    // The same phoneNumberUpdates flow is also collected by PhoneNumberUpdatesSheetObserver with a
    // different collector. This call suspends until the flow completes or the coroutine is
    // cancelled.
    model.phoneNumberUpdates.collect(
        PhoneNumberUpdateCollector(
            personalDetails,
            pageRef,
            refreshWidget,
            onSuccess,
            model,
            personalDetailsAnalyticsData,
            analyticsPlacing,
            myJet2PersonalDetailsUpdateResponse
        )
    )
}
