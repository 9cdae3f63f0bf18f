/*
 * Handles each marketing opt-in result while the fragment's view is alive: stops the spinner,
 * shows the icon and hides any open sheet. A non-null result then opens the marketing sheet with a
 * message. A null result only resets the UI.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Observes the view model's marketing opt-in status for the fragment's view lifecycle.
 */
fun MyJet2OffersFragment.observeMarketingOptIn(
    showProgressBar: MutableState<Boolean>,
    showIcon: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    setIsAlreadyOpted: (Boolean) -> Unit,
    setMarketingSheetMessage: (String) -> Unit,
    marketingSheetDynamicTitle: String?,
    showMarketingBottomSheet: MutableState<Boolean>,
    sheetState: ModalBottomSheetState
) {
    viewModel.marketingOptInStatus.observe(viewLifecycleOwner) { marketingOptInStatus ->
        showProgressBar.value = false
        showIcon.value=true
        coroutineScope.launch {
            bottomSheetHideFlagsCopy(showMarketingBottomSheet, showBottomSheet, sheetState)
        }
        marketingOptInStatus?.let {
            // Only status 200 marks the user as already opted in; other statuses leave that
            // setting untouched.
            if (it.status == 200) setIsAlreadyOpted(true)
            // Prefers the response message, falls back to the dynamic title, and uses an empty
            // string if both are null.
            setMarketingSheetMessage(it.message ?: marketingSheetDynamicTitle ?: "")
            showMarketingBottomSheet.value = true
        }
    }
}
