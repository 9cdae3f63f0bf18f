/*
 * A focus modifier node that calls onFocusChanged only when the state differs from the last one
 * seen, so repeated identical events are ignored.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

class FocusChangeNode : Modifier.Node(), FocusEventModifierNode {
    private var previousFocusState: FocusState? = null

    /**
     * This must be set before the first focus event, because reading an unset lateinit property
     * throws.
     */
    lateinit var onFocusChanged: (FocusState) -> Unit

    override fun onFocusEvent(focusState: FocusState) {
        if (previousFocusState != focusState) {
            previousFocusState = focusState
            onFocusChanged(focusState)
        }
    }
}
