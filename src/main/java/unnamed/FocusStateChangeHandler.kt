/*
 * Forwards both focus states, unchanged and in the same order, to the focusable node's
 * onFocusStateChange.
 */
package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.focus.FocusState

class FocusStateChangeHandler(
    private val receiver: FocusableNode
) : Function2<FocusState, FocusState, Unit> {
    override fun invoke(p1: FocusState, p2: FocusState) {
        receiver.onFocusStateChange(p1, p2)
    }
}
