/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
