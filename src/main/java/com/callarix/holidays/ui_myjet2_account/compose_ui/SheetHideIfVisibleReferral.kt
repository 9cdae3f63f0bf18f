/*
 * Closes the modal sheet only when it is visible, clearing passenger editing and storing the
 * suffixed referral; if the sheet is hidden, the function returns without changing anything.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

suspend fun sheetHideIfVisibleReferral(
    state: ModalBottomSheetState,
    model: MyJet2AccountViewModel,
    pageReferral: String
) {
    val sheetState2 = state
    val myJet2AccountViewModel = model
    if (!state.isVisible) {
        return
    }
    // Editing is cleared before hide() suspends, so the flag is already false while the sheet
    // closes.
    myJet2AccountViewModel.passengerEditing = false
    sheetState2.hide()
    myJet2AccountViewModel.updatePageReferralAccessibilityPreference(pageReferral + "_modal")
}
