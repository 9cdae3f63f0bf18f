/*
 * Collects the view model's personal-details resource flow for as long as the calling coroutine
 * runs, routing each Loading, Success or Failure value to a PersonalDetailsResourceCollector that
 * updates the given state holders.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun PersonalDetailsObserver(
    model: PersonalDetailsViewModel,
    isLoading: MutableState<Boolean>,
    personalDetailsResponse: MutableState<MyJet2PersonalDetailsResponse?>,
    hasResponse: MutableState<Boolean>,
    onResult: (Boolean) -> Unit,
    isInitialLoad: Boolean,
    onComplete: (Boolean) -> Unit,
    isEmpty: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    accountViewModel: MyJet2AccountViewModel
) {
    // isInitialLoad is fixed for the whole collection, so every success reports the same onResult
    // value until the observer is started again with a new flag.
    model.personalDetails.collect(
        PersonalDetailsResourceCollector(
            isLoading = isLoading,
            personalDetailsResponse = personalDetailsResponse,
            hasResponse = hasResponse,
            onResult = onResult,
            isInitialLoad = isInitialLoad,
            onComplete = onComplete,
            isEmpty = isEmpty,
            isRefreshing = isRefreshing,
            accountViewModel = accountViewModel
        )
    )

}
