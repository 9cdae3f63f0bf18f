/*
 * Adds one accessibility action to a bottom sheet, either expand or collapse, whichever is
 * opposite to its current state, and runs the change in the given scope.
 */
package unnamed

import androidx.compose.material.BottomSheetState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand

import kotlinx.coroutines.CoroutineScope

class BottomSheetToggleSemantics(private val sheetState: BottomSheetState, private val scope: CoroutineScope) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // With fewer than two anchors the sheet cannot move, so no action is added.
        if (sheetState.anchoredDraggableState.anchors.size > 1) {
            if (sheetState.isCollapsed)
                it.expand { ExpandBottomSheetAction(sheetState, scope).invoke() }
            else
                it.collapse { BottomSheetCollapseAction(sheetState, scope).invoke() }
        }
    }
}
