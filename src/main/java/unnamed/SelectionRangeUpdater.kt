package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

/**
 * Zero-argument callback holding the selection state and two offset refs until it runs.
 */
class SelectionRangeUpdater(
    val selectionState: TextFieldSelectionState,
    val startOffsetRef: Ref.LongRef,
    val endOffsetRef: Ref.LongRef
) : () -> Unit {
    override fun invoke() {
        // Runs the selection state's handler with both captured offset refs
        TextFieldSelectionState.a(selectionState, startOffsetRef, endOffsetRef)
    }
}
