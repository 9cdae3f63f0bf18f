/*
 * Zero-argument action that runs contextMenuAction for a text field inside a coroutine.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ShowContextMenuAction(
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val selectionManager: TextFieldSelectionManager
) : () -> Unit {
    override operator fun invoke() {
        // UNDISPATCHED runs the coroutine on the caller's thread up to its first suspension, so
        // the action starts before invoke returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            contextMenuAction(state, selectionManager)
        }
    }
}
