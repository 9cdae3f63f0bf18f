/*
 * Suspends while collecting the view model's phoneNumberRemoved flow. Each value goes to a
 * PhoneNumberRemovedEmitter built from the caller's error holders, analytics data, heading
 * section, callback and view model.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun PhoneNumberRemovedSheetObserver(
    model: PersonalDetailsViewModel,
    myJet2KotlinException: MutableState<String?>,
    hasError: MutableState<Boolean>,
    analyticsData: PersonalDetailsAnalyticsData?,
    phoneNumberSection: PhoneNumberSection?,
    analyticsPlacing: (PersonalDetailsAnalyticsData) -> Unit
) {
    // collect keeps the calling coroutine here until the flow completes or the coroutine is
    // cancelled.
    model.phoneNumberRemoved.collect(
        PhoneNumberRemovedEmitter(
            myJet2KotlinException,
            hasError,
            analyticsData,
            phoneNumberSection,
            analyticsPlacing,
            model
        )
    )
}
