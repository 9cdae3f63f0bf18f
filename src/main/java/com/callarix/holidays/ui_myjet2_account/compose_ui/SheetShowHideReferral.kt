/*
 * Same show/hide toggle as sheetHideAndReferral, but passengerEditing is left untouched, and only
 * the hiding branch updates the referral.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

suspend fun sheetShowHideReferral(
    state: ModalBottomSheetState,
    model: MyJet2AccountViewModel,
    pageReferral: String
) {
    val sheetState2 = state
    val myJet2AccountViewModel = model
    if (!state.isVisible) {
        sheetState2.show()
    } else {
        sheetState2.hide()
        // Set only after hide() completes; for example, "home" becomes "home_modal".
        myJet2AccountViewModel.updatePageReferralAccessibilityPreference(pageReferral + "_modal")
    }
}
