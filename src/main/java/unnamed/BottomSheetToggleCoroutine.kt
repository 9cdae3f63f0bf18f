/*
 * Toggles a modal bottom sheet inside a coroutine: a visible sheet is hidden, and any other state
 * shows it.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

public class BottomSheetToggleCoroutine(public val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        if (sheetState.isVisible) sheetState.hide()
        else sheetState.show()
    }
}
