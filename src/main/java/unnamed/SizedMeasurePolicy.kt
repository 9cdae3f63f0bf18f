/*
 * A measure policy that enforces a stored minimum size. The holder's packed long carries the width
 * in its upper 32 bits and the height in its lower 32 bits.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/* Lambda */ class SizedMeasurePolicy(private val sizeHolder: SizeHolder) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val encoded = sizeHolder.packedSize
        val width = (encoded shr 32).toInt()
        val height = (encoded and 0xFFFFFFFF).toInt()
        // Each minimum is clamped into the incoming bounds so the copied constraints stay valid.
        // For example, a stored width of 500 with a maximum of 300 becomes a minimum of 300.
        val p = measurable.measure(constraints.copy(minWidth = width.coerceIn(constraints.minWidth, constraints.maxWidth), minHeight = height.coerceIn(constraints.minHeight, constraints.maxHeight)))
        // The layout takes the measured size of the child, which is placed through the handler
        // built from it.
        return scope.layout(p.width, p.height, placementBlock = UiEventHandler(p, 3))
    }
}
