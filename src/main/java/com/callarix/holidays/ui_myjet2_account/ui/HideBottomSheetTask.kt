/*
 * Hides the given modal bottom sheet; the call suspends until the hide animation ends or is
 * cancelled.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class HideBottomSheetTask(private val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        state.hide()
    }
}
