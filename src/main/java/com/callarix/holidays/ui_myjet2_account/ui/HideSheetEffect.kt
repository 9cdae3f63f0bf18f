/*
 * Checks the bottom sheet state once. When the sheet is Hidden it hides the software keyboard, if
 * a controller exists, and sets visible to false. In any other state it does nothing.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

@OptIn(ExperimentalMaterialApi::class)
class HideSheetEffect(
    private val state: ModalBottomSheetState,
    private val controller: SoftwareKeyboardController?,
    private val visible: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Once the sheet has been dismissed, close the keyboard and clear the visibility flag
        if (state.currentValue == ModalBottomSheetValue.Hidden) {
            controller?.hide()
            // Invoking again while the sheet is still hidden repeats both steps with the same
            // result.
            visible.value = false
        }
    }
}
