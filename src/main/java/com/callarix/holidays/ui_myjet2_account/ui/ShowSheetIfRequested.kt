/*
 * Suspends in show() only when the flag is true; false returns at once.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun showSheetIfRequested(
    showBottomSheet: Boolean,
    sheetState: ModalBottomSheetState,
) {
    if (showBottomSheet) sheetState.show()
}
