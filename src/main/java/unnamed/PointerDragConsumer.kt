/*
 * Drag callback that consumes each pointer change and stores the latest drag amount, replacing
 * rather than adding to the earlier value.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class PointerDragConsumer(@JvmField val dragOffset: Ref.FloatRef) :
    (PointerInputChange, Float) -> Unit {
    override fun invoke(pointerInputChange: PointerInputChange, dragAmount: Float) {
        pointerInputChange.consume()
        dragOffset.element = dragAmount
    }
}
