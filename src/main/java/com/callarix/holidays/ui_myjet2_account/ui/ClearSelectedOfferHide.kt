/*
 * Both state writes happen synchronously and only hide() suspends, so if the caller's coroutine is
 * cancelled mid-animation the flag and selection are already reset.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer

/**
 * Hides the offers sheet and clears the selected offer.
 */
suspend fun clearSelectedOfferHide(
    showBottomSheet: MutableState<Boolean>,
    selectedOfferAgent: MutableState<CombinedAccountOffer?>,
    sheetState: ModalBottomSheetState,
) {
    showBottomSheet.value = false
    selectedOfferAgent.value = null
    sheetState.hide()
}
