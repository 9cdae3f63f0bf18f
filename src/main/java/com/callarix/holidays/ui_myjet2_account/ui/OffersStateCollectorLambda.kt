/*
 * Collects the view model's offers flow into three Compose states through a
 * ResourceStateCollector.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.runtime.MutableState

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel

suspend fun MyJet2OffersFragment.collectOffersState(
    loadingState: MutableState<Boolean>,
    offersModelState: MutableState<MyJet2OffersModel?>,
    errorState: MutableState<Boolean>,
) {
    // collect suspends the caller until the flow completes or the coroutine is cancelled.
    viewModel.offersState.collect(
        ResourceStateCollector(
            loadingState = loadingState,
            offersModelState = offersModelState,
            errorState = errorState,
        ),
    )
}
