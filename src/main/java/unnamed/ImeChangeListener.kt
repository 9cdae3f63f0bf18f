/*
 * Passes text field changes on to the input method. A content change restarts input when the
 * caller allows it; otherwise a changed selection or composition is sent as new offsets.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager

internal class ImeChangeListener(
    private val inputMethodManager: ComposeInputMethodManager,
) : TextFieldState.NotifyImeListener {
    override fun onChange(
        oldValue: TextFieldCharSequence,
        newValue: TextFieldCharSequence,
        restartImeIfContentChanges: Boolean,
    ) {
        val oldSelection = oldValue.selection
        val oldComposition = oldValue.composition
        val newSelection = newValue.selection
        val newComposition = newValue.composition

        // Returns right after restarting, so no separate selection update is sent. If the content
        // changed but restarting isn't allowed, only the check below applies.
        if (restartImeIfContentChanges && !oldValue.contentEquals(newValue)) {
            inputMethodManager.restartInput()
            return
        }
        // min and max put a reversed selection in order, so 7..3 is sent as start 3, end 7; a
        // missing composition is sent as -1 for both ends.
        if (oldSelection != newSelection || oldComposition != newComposition) {
            inputMethodManager.updateSelection(
                selectionStart = newSelection.min,
                selectionEnd = newSelection.max,
                compositionStart = newComposition?.min ?: -1,
                compositionEnd = newComposition?.max ?: -1,
            )
        }
    }
}
