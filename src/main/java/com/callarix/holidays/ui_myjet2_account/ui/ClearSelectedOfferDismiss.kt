/*
 * Closes the offers sheet: lowers the flag, forgets the selected offer, then suspends while the
 * sheet animates to hidden.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer

suspend fun clearSelectedOfferDismiss(
    showBottomSheet: MutableState<Boolean>,
    selectedOfferAgent: MutableState<CombinedAccountOffer?>,
    sheetState: ModalBottomSheetState,
) {
    showBottomSheet.value = false
    // Cleared before hide() suspends, so a cancelled animation still leaves no selection.
    selectedOfferAgent.value = null
    sheetState.hide()
}
