/*
 * Hides the bottom sheet only while it is visible, reporting false through the callback before the
 * suspending hide call starts.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState

class HideSheetLambda(
    private val sheetState: ModalBottomSheetState,
    private val onVisibilityChange: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        if (sheetState.isVisible) {
            onVisibilityChange(false)
            sheetState.hide()
        }
    }
}
