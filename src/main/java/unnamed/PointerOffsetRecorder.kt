/*
 * Pointer callback that consumes each change so later handlers see it as used, and stores the
 * offset as its packed Long in the shared ref.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class PointerOffsetRecorder(val lastOffset: Ref.LongRef): (PointerInputChange, Offset)-> Unit {
    override fun invoke(p1: PointerInputChange, p2: Offset) {
        p1.consume()
        lastOffset.element = p2.packedValue
    }
}
