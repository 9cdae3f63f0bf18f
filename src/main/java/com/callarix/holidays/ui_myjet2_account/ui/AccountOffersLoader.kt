/*
 * Feeds the view model's account offers LiveData into an EditCommandCallback that holds both
 * Compose states.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

import com.callarix.block_common_models.native_offers.AccountOffersResponse

import java.util.ArrayList

import unnamed.EditCommandCallback

suspend fun MyJet2OffersFragment.loadAccountOffers(
    loadingState: MutableState<Boolean>,
    accountOffersState: MutableState<ArrayList<AccountOffersResponse>?>,
) {
    // Tied to viewLifecycleOwner, so the observer is removed once the fragment's view is
    // destroyed.
    viewModel.accountOffers.observe(
        viewLifecycleOwner,
        Observer(EditCommandCallback(1, loadingState, accountOffersState)::invoke)
    )
}
