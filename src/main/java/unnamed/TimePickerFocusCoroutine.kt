package unnamed

import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus when the time picker's current selection matches [selection].
 */
suspend fun timePickerFocusCoroutine(
    timePickerState: TimePickerState,
    selection: TimePickerSelectionMode,
    focusRequester: FocusRequester
) {
    // When the selections differ, nothing is requested and focus stays where it is.
    if (timePickerState.selection == selection) {
        focusRequester.requestFocus()
    }
}
