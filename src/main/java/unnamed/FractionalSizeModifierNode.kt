/*
 * Narrows the incoming constraints so the child is measured at a fraction of the available maximum
 * width, height or both, as chosen by direction. The child is then reported at its measured size
 * and placed at the origin. Both fields are set from outside, and direction is lateinit, so it
 * must be assigned before the first measure.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastCoerceIn
import androidx.compose.ui.util.fastRoundToInt

class FractionalSizeModifierNode : Modifier.Node(), LayoutModifierNode {
    lateinit var direction: Direction

    @JvmField
    var fraction: Float = 0f

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val minWidth: Int
        val maxWidth: Int
        // An unbounded width has no finite maximum to take a fraction of, so the incoming width
        // constraints are passed through unchanged; the same holds for a Vertical direction.
        if (constraints.hasBoundedWidth && direction != Direction.Vertical) {
            // For example, maxWidth 400 and fraction 0.5 give 200, which is then clamped into
            // [minWidth, 400], so both min and max width become that one value.
            val width = (constraints.maxWidth * fraction).fastRoundToInt()
                .fastCoerceIn(constraints.minWidth, constraints.maxWidth)
            minWidth = width
            maxWidth = width
        } else {
            minWidth = constraints.minWidth
            maxWidth = constraints.maxWidth
        }
        val minHeight: Int
        val maxHeight: Int
        // Mirrors the width rule: the height is fixed only when it is bounded and direction is not
        // Horizontal.
        if (constraints.hasBoundedHeight && direction != Direction.Horizontal) {
            val height = (constraints.maxHeight * fraction).fastRoundToInt()
                .fastCoerceIn(constraints.minHeight, constraints.maxHeight)
            minHeight = height
            maxHeight = height
        } else {
            minHeight = constraints.minHeight
            maxHeight = constraints.maxHeight
        }
        val placeable = measurable.measure(
            Constraints(
                minWidth = minWidth,
                maxWidth,
                minHeight,
                maxHeight
            )
        )
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
