/*
 * Dismiss action that runs its work in the given coroutine scope.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModalSheetLauncher(
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // Hides the sheet and then notifies the caller
        coroutineScope.launch {
            sheetState.hide()
            // onDismiss runs only after hide() returns, and is skipped if the scope is cancelled
            // while the sheet is hiding.
            onDismiss()
        }
    }
}
