/*
 * A focus-change callback that reads the focused flag and keeps no state.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

class FocusStateLogger : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        focusState.isFocused
    }
}
