/*
 * Turns off the marketing and main sheet flags, then suspends in hide(); the opt-in observer calls
 * it from a launched coroutine.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun bottomSheetHideFlagsCopy(
    showMarketingBottomSheet: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
) {
    showMarketingBottomSheet.value = false
    showBottomSheet.value=false
    sheetState.hide()
}
