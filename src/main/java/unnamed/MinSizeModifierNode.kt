/*
 * A layout modifier node that raises the minimum width and height a child is measured with to
 * minWidth and minHeight, given in dp, and reports matching intrinsic sizes. measure converts a
 * field to pixels only when the field is not NaN and the incoming minimum is zero. It clamps the
 * result to the incoming maximum, then places the child at the origin at the child's own measured
 * size. The four intrinsic methods return whichever is larger, the child's value or the field in
 * pixels, treating NaN as zero. The fields are read afresh on every pass.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class MinSizeModifierNode : Modifier.Node(), LayoutModifierNode {
    /**
     * NaN means no minimum on that axis. The values are in dp, not pixels.
     */
    var minWidth: Float = 0f
    var minHeight: Float = 0f

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // A nonzero incoming minimum always wins over minWidth. Example: with incoming min 0, max
        // 300 px, minWidth 48 and density 2, the minimum becomes 96 px; with max 80 px it clamps
        // to 80.
        val minWidth = if (this@MinSizeModifierNode.minWidth.isNaN() || constraints.minWidth != 0) {
            constraints.minWidth
        } else {
            // The clamp keeps a negative field from producing a negative constraint, and keeps min
            // no greater than max, as Constraints requires.
            this@MinSizeModifierNode.minWidth.dp
                .roundToPx()
                .coerceAtLeast(0)
                .coerceAtMost(constraints.maxWidth)
        }
        // Maximums pass through unchanged, so the child can still grow up to the incoming bound.
        val maxWidth = constraints.maxWidth
        val minHeight = if (this@MinSizeModifierNode.minHeight.isNaN() || constraints.minHeight != 0) {
            constraints.minHeight
        } else {
            this@MinSizeModifierNode.minHeight.dp
                .roundToPx()
                .coerceAtLeast(0)
                .coerceAtMost(constraints.maxHeight)
        }
        val maxHeight = constraints.maxHeight
        return measurable.measure(
            Constraints(minWidth, maxWidth, minHeight, maxHeight)
        ).run {
            // The reported size is the child's measured size, so this node adds no space of its
            // own.
            layout(width, height) {
                place(0, 0)
            }
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val minIntrinsicWidth = measurable.minIntrinsicWidth(height)
        // Unlike measure, this applies no clamp to a maximum and ignores whether the caller
        // already has a minimum.
        val minWidthPx = if (minWidth.isNaN()) 0 else minWidth.dp.roundToPx()
        if (minIntrinsicWidth < minWidthPx) {
            return minWidthPx
        }
        return minIntrinsicWidth
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val maxIntrinsicWidth = measurable.maxIntrinsicWidth(height)
        val minWidthPx = if (minWidth.isNaN()) 0 else minWidth.dp.roundToPx()
        if (maxIntrinsicWidth < minWidthPx) {
            return minWidthPx
        }
        return maxIntrinsicWidth
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val minIntrinsicHeight = measurable.minIntrinsicHeight(width)
        val minHeightPx = if (minHeight.isNaN()) 0 else minHeight.dp.roundToPx()
        if (minIntrinsicHeight < minHeightPx) {
            return minHeightPx
        }
        return minIntrinsicHeight
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // The same rule applies on the height axis. Example: with a child value of 30 px,
        // minHeight 24 and density 2, the result is 48 px.
        val maxIntrinsicHeight = measurable.maxIntrinsicHeight(width)
        val minHeightPx = if (minHeight.isNaN()) 0 else minHeight.dp.roundToPx()
        if (maxIntrinsicHeight < minHeightPx) {
            return minHeightPx
        }
        return maxIntrinsicHeight
    }
}
