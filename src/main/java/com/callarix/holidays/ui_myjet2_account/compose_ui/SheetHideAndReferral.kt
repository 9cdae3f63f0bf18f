/*
 * Toggles the modal bottom sheet: a hidden sheet is shown, while a visible one has passenger
 * editing cleared and is hidden, and then the page referral is stored with a _modal suffix.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

suspend fun sheetHideAndReferral(
    state: ModalBottomSheetState,
    model: MyJet2AccountViewModel,
    pageReferral: String
) {
    val sheetState2 = state
    val myJet2AccountViewModel = model
    if (!state.isVisible) {
        sheetState2.show()
    } else {
        myJet2AccountViewModel.passengerEditing = false
        sheetState2.hide()
        // Runs only after hide() returns; for example, the referral "account" is stored as
        // "account_modal".
        myJet2AccountViewModel.updatePageReferralAccessibilityPreference(pageReferral + "_modal")
    }
}
