/*
 * Observes the view model's marketing opt-in LiveData for the view's lifetime and hands each value
 * to a ResourceStateHandler holding the loading, opt-in and error states.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

import unnamed.ResourceStateHandler

suspend fun MyJet2OffersFragment.loadMarketingOptIn(
    loadingState: MutableState<Boolean>,
    optInState: MutableState<Boolean?>,
    errorState: MutableState<Boolean?>,
) {
    viewModel.marketingOptInStatus.observe(
        viewLifecycleOwner,
        Observer(ResourceStateHandler(loadingState, optInState, errorState)::invoke)
    )
}
