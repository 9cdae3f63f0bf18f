/*
 * Toggles a modal bottom sheet. If it is visible, the flag is cleared and then the hide animation
 * runs; otherwise the flag is set and the sheet is shown.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun ShowHideSheetLambda(
    modalState: ModalBottomSheetState,
    isSheetVisible: MutableState<Boolean>
) {
    if (modalState.isVisible) {
        isSheetVisible.value = false
        modalState.hide()
    } else {
        isSheetVisible.value = true
        modalState.show()
    }
}
