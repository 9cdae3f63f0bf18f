/*
 * Asks the sheet's draggable state whether moving to Expanded is allowed. If it is, the expand
 * animation starts in the given scope without being awaited.
 */
package unnamed

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpandBottomSheetAction(
    val sheetState: BottomSheetState,
    val scope: CoroutineScope,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (sheetState.anchoredDraggableState.confirmValueChange(BottomSheetValue.Expanded)) {
            scope.launch {
                sheetState.expand()
            }
        }
        // True is returned whether or not the change was allowed.
        return true
    }
}
