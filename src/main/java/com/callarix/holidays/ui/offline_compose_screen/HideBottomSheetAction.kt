/*
 * Runs the cancel callback first, then suspends while the modal sheet hides, so it needs a
 * coroutine.
 */
package com.callarix.holidays.ui.offline_compose_screen

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheetAction(
    modalSheetState: ModalBottomSheetState,
    cancelBottomSheetAction: () -> Unit
) {
    cancelBottomSheetAction.invoke()
    modalSheetState.hide()
}
