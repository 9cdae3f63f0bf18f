/*
 * Tells the view model to hide its sheet only when the bottom sheet's current value is already
 * Hidden; otherwise does nothing.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun HideSheetWhenHidden(state: ModalBottomSheetState, model: PersonalDetailsViewModel) {
    if (state.currentValue == ModalBottomSheetValue.Hidden) model.hideSheet()
}
