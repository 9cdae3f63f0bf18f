/*
 * Consumes each drag pointer change and stores its latest delta in a shared float holder,
 * overwriting rather than summing.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragDeltaConsumer(
    val totalDeltaRef: Ref.FloatRef,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
        change.consume()
        this.totalDeltaRef.element = delta
    }
}
