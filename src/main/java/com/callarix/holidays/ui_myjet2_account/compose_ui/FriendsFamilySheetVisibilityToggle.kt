/*
 * Flips the bottom sheet between shown and hidden, setting isSheetVisible to the target value
 * first, so observers see the new state while the suspending animation runs.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun FriendsFamilySheetVisibilityToggle(
    sheetState: ModalBottomSheetState,
    isSheetVisible: MutableState<Boolean>,
) {
    if (sheetState.isVisible) {
        setStateValue(isSheetVisible, false)
        sheetState.hide()
    } else {
        setStateValue(isSheetVisible, true)
        sheetState.show()
    }
}
