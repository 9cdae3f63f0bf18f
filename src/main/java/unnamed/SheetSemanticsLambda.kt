@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Adds the expand, collapse and dismiss accessibility actions of a bottom sheet. */
class SheetSemanticsLambda(
    private val sheetState: SheetState,
    private val sheetSwipeEnabled: Boolean,
    private val expandLabel: String,
    private val collapseLabel: String,
    private val dismissLabel: String,
    private val scope: CoroutineScope
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
            // Actions are added only when the sheet has more than one anchor and
            // sheetSwipeEnabled is true; otherwise the sheet gets none of them.
            if (sheetState.anchoredDraggableState.anchors.size > 1 && sheetSwipeEnabled) {
                if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                    // Expand or collapse is offered only if confirmValueChange accepts the target
                    // value.
                    if (sheetState.anchoredDraggableState.confirmValueChange(SheetValue.Expanded)) {
                        // Returning true reports the action as handled right away; the animation
                        // runs in scope without being awaited.
                        receiver.expand(expandLabel) { scope.launch { sheetState.expand() }; true }
                    }
                } else if (sheetState.anchoredDraggableState.confirmValueChange(SheetValue.PartiallyExpanded)) {
                    receiver.collapse(collapseLabel) { scope.launch { sheetState.partialExpand() }; true }
                }
                // Dismiss is offered only when the sheet may be hidden.
                if (!sheetState.skipHiddenState) {
                    receiver.dismiss(dismissLabel) { scope.launch { sheetState.hide() }; true }
                }
            }
        }
}
