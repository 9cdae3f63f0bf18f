/*
 * Resets both flags, then animates the sheet hidden, so it must run in a coroutine.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun bottomSheetHideFlags(
    showMarketingBottomSheet: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    sheetState: ModalBottomSheetState
) {
    // Both flags are set before hide() suspends, so they stay false even if the animation is
    // cancelled.
    showMarketingBottomSheet.value = false
    showBottomSheet.value=false
    sheetState.hide()
}
