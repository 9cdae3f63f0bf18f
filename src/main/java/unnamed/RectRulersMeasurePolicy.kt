/*
 * Sizes a layout from its constraints and passes placement, together with the rulers, to a
 * separate placement block. If both maximum dimensions are bounded, the layout takes exactly that
 * size without measuring the child. Otherwise the child is measured and the layout takes the
 * child's size.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.unit.Constraints

class RectRulersMeasurePolicy(val rulers: RectRulers) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measureable: Measurable, constraints: Constraints): MeasureResult {
        // Both dimensions bounded: take the maximum size and hand the measurable to the placement block
        if (constraints.hasBoundedWidth && constraints.hasBoundedHeight) {
            val maxWidth = constraints.maxWidth
            val maxHeight = constraints.maxHeight
            // The measurable is passed on unmeasured, together with the full size, and
            // RectRulerPlacer receives it.
            return scope.layout(maxWidth, maxHeight, placementBlock = RectRulerPlacer(rulers, maxWidth, maxHeight, measureable))
        }
        // If either side is unbounded (for example maxHeight is Infinity), the child's measured
        // size, say 200×80, becomes the layout size.
        val result: Placeable = measureable.measure(constraints)
        val width: Int = result.width
        val height: Int = result.height

        return scope.layout(width, height, placementBlock = RectPlacementLambda(rulers, width, height, result))


    }

}
