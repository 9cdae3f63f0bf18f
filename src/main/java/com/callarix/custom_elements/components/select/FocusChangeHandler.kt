package com.callarix.custom_elements.components.select

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Handler passed into an onFocusChanged modifier: it passes the event on to the given
 * callback and then transitions the component state.
 */
private class FocusChangeHandler(
    private val selectState: MutableState<SelectState>,
    private val onFocusChanged: (FocusState) -> Unit
) : (FocusState) -> Unit {
    /**
     * The callback runs before selectState changes, so it still sees the previous state. isFocused
     * is false when only a child holds focus, and that case also resets the state to DefaultState.
     */
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState)
        if (focusState.isFocused) {
            selectState.value = SelectState.FocusedState
        } else {
            selectState.value = SelectState.DefaultState
        }
    }
}
