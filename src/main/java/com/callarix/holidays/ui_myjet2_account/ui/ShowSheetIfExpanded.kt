/*
 * Calls show() only when the sheet's current value is already Expanded; otherwise it does nothing.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

suspend fun showSheetIfExpanded(sheetState: ModalBottomSheetState) {
    if (sheetState.currentValue == ModalBottomSheetValue.Expanded) sheetState.show()
}
