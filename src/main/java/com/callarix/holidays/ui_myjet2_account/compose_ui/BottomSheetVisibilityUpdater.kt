/*
 * Shows the modal sheet when a sheet type is selected and hides it when the type is null.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.callarix.holidays.ui_myjet2_account.viewmodel.BottomSheetType

suspend fun BottomSheetVisibilityUpdater(
    onVisibilityChanged: (Boolean) -> Unit,
    sheetState: ModalBottomSheetState,
    bottomSheetType: State<BottomSheetType?>
) {
    if (bottomSheetType.value != null) {
        // The visibility callback runs before show or hide suspends, so callers learn the change
        // immediately.
        onVisibilityChanged(true)
        sheetState.show()
    } else {
        onVisibilityChanged(false)
        sheetState.hide()
    }
}
