package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/** Consumes the drag change and stores the latest drag amount. */
public class DragOffsetSetter(val dragAmount: Ref.FloatRef) : (PointerInputChange, Float) -> Unit {
    public override fun invoke(change: PointerInputChange, amount: Float) {
        change.consume()
        // The value is overwritten, not added to, so only the latest drag amount is kept.
        dragAmount.element = amount
    }
}
