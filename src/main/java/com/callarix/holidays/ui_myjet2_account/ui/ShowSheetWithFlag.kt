/*
 * Raises the flag before suspending in show(), so state reads true while the sheet animates open.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun showSheetWithFlag(
    showBottomSheet: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
) {
    showBottomSheet.value = true
    sheetState.show()
}
