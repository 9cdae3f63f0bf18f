/*
 * Drag callback for the cursor handle: each pointer delta is added to a running total, and the
 * handle is moved to the start point plus that total. When g returns true for the new handle
 * position, the pointer change is consumed and haptic feedback runs if l is non-null.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class TextHandleDragListener(
    private val selectionState: TextFieldSelectionState,
    private val dragAccumulator: Ref.LongRef,
    private val dragStart: Ref.LongRef
) : Function2<PointerInputChange, Offset, Unit> {

    override operator fun invoke(change: PointerInputChange, offset: Offset) {
        // The total is stored as a packed Offset in a LongRef held by the caller, so it persists
        // across calls; for example, total (5,0) plus delta (2,-3) gives (7,-3).
        val newAccumulated = (Offset(dragAccumulator.element) + offset).packedValue.also {
            dragAccumulator.element = it
        }

        // With a start of (10,20), that total puts the handle at (17,17).
        val currentDragPos = Offset(dragStart.element) + Offset(newAccumulated)
        selectionState.updateHandleDragging(Handle.Cursor, currentDragPos)

        if (selectionState.g(selectionState.handleDragPosition)) {
            change.consume()
            val hapticFeedback = selectionState.l
            hapticFeedback?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }
}
