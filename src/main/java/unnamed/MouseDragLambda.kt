@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Reports a mouse drag position to the selection observer. When the observer
 * accepts it, the pointer change is consumed and [dragHandled] is set to true.
 */
internal class MouseDragLambda(
    val observer: MouseSelectionObserver,
    val adjustment: SelectionAdjustment,
    val dragHandled: Ref.BooleanRef
) : Function1<PointerInputChange, Any?> {
    override operator fun invoke(p1: PointerInputChange): Any? {
        val position = p1.position
        if (observer.onDrag(position, adjustment)) {
            // The change is consumed only when the observer accepts the drag, so rejected moves
            // stay available to other handlers.
            p1.consume()
            // This is never reset here, so once one drag is accepted it stays true.
            dragHandled.element = true
        }
        return Unit
    }
}
