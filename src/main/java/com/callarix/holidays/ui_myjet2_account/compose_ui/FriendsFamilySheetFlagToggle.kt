/*
 * Toggles a bottom sheet, writing the target visibility into flag before the suspending show or
 * hide animation runs, so readers see the new state during it.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun FriendsFamilySheetFlagToggle(
    sheetState: ModalBottomSheetState,
    flag: MutableState<Boolean>,
) {
    if (sheetState.isVisible) {
        setStateValue(flag, false)
        sheetState.hide()
    } else {
        setStateValue(flag, true)
        sheetState.show()
    }
}
