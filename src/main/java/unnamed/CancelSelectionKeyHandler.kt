/*
 * Key handler that clears a text field's selection when a key that cancels selection arrives while
 * the selection handles are showing.
 */
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.cancelsTextSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.key.KeyEvent

class CancelSelectionKeyHandler(private val state: LegacyTextFieldState,
     private val selectionManager: TextFieldSelectionManager): (KeyEvent)->Boolean {
    /**
     * Returning true marks the event as consumed. Any other key, or a field not in the Selection
     * state, returns false so the event passes on.
     */
    override fun invoke(p1: KeyEvent): Boolean {
        return if (state.handleState == HandleState.Selection &&
            p1.cancelsTextSelection()
        ) {
            selectionManager.deselect()
            true
        } else false
    }
}
