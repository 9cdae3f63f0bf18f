/*
 * Sizes a child to a fixed width-to-height ratio by finding the first candidate size that fits the
 * incoming constraints and then measuring the child at exactly that size. Four Constraints helpers
 * each build a candidate from one bound (max width, max height, min width or min height). Each can
 * optionally check that candidate against the constraints, and each returns IntSize.Zero to mean
 * no candidate. measure calls them in a fixed order, checked passes first and then unchecked ones,
 * and falls back to the unchanged constraints if every call gives Zero. The intrinsic overrides
 * apply the same ratio arithmetic.
 */
package unnamed

import androidx.compose.foundation.layout.isSatisfiedBy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

class AspectRatioModifierNode() : Modifier.Node(), LayoutModifierNode {
    /**
     * Width divided by height: a width is a height times this value, and a height is a width
     * divided by it.
     */
    var aspectRatio: Float = 0f
    /**
     * When true, measure tries height bounds before the matching width bounds, in both the checked
     * and the unchecked passes.
     */
    var matchHeightConstraintsFirst: Boolean = false

    /**
     * Keeps the whole max width and derives the height by dividing by the ratio and rounding. For
     * example, maxWidth 300 with ratio 1.5 gives IntSize(300, 200). It returns Zero when the width
     * is unbounded, when the rounded height is not positive, or when enforceConstraints is set and
     * the pair lies outside these constraints.
     */
    fun Constraints.sizeFromMaxWidth(enforceConstraints: Boolean): IntSize {
        if (maxWidth != Int.MAX_VALUE) {
            val widthByHeight = maxWidth
            val heightByWidth = widthByHeight / aspectRatio
            val height = Math.round(heightByWidth)
            if (height > 0) {
                if (!enforceConstraints || isSatisfiedBy(this, widthByHeight, height)) {
                    return IntSize(widthByHeight, height)
                }
                return IntSize.Zero
            }
            return IntSize.Zero
        }
        return IntSize.Zero
    }

    /**
     * Mirror of sizeFromMaxWidth that multiplies by the ratio instead. For example, maxHeight 100
     * with ratio 1.5 gives IntSize(150, 100).
     */
    fun Constraints.sizeFromMaxHeight(enforceConstraints: Boolean): IntSize {
        if (maxHeight != Int.MAX_VALUE) {
            val heightByWidth = maxHeight
            val widthByHeight = heightByWidth * aspectRatio
            val width = Math.round(widthByHeight)
            if (width > 0) {
                if (!enforceConstraints || isSatisfiedBy(this, width, heightByWidth)) {
                    return IntSize(width, heightByWidth)
                }
                return IntSize.Zero
            }
            return IntSize.Zero
        }
        return IntSize.Zero
    }

    /**
     * Same derivation from the min width, but with no unbounded check. A minWidth of 0 rounds to
     * height 0, so it always yields Zero.
     */
    fun Constraints.sizeFromMinWidth(enforceConstraints: Boolean): IntSize {
        val widthByHeight = minWidth
        val heightByWidth = widthByHeight / aspectRatio
        val height = Math.round(heightByWidth)
        if (height > 0) {
            if (!enforceConstraints || isSatisfiedBy(this, widthByHeight, height)) {
                return IntSize(widthByHeight, height)
            }
            return IntSize.Zero
        }
        return IntSize.Zero
    }

    /**
     * Derives the width as min height times the ratio. A minHeight of 0 always yields Zero.
     */
    fun Constraints.sizeFromMinHeight(enforceConstraints: Boolean): IntSize {
        val heightByWidth = minHeight
        val widthByHeight = heightByWidth * aspectRatio
        val width = Math.round(widthByHeight)
        if (width > 0) {
            if (!enforceConstraints || isSatisfiedBy(this, width, heightByWidth)) {
                return IntSize(width, heightByWidth)
            }
            return IntSize.Zero
        }
        return IntSize.Zero
    }

    /**
     * Stops at the first non-Zero candidate. Example: width-first order, ratio 1.5, constraints
     * 0..300 wide and 0..100 high. Max width gives 300x200, which fails the height bound. Max
     * height gives 150x100, which fits, so the child is measured at a fixed 150x100.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        var size: IntSize
        if (!matchHeightConstraintsFirst) {
            size = constraints.sizeFromMaxWidth(true);
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMaxHeight(true);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMinWidth(true);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMinHeight(true);
            }
            // The unchecked passes accept a size even if it breaks the constraints, so a
            // ratio-correct size still beats the plain constraints.
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMaxWidth(false);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMaxHeight(false);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMinWidth(false);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMinHeight(false);
            }
            if (size == IntSize.Zero) {
                size = IntSize.Zero;
            }
        } else {
            size = constraints.sizeFromMaxHeight(true);
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMaxWidth(true);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMinHeight(true);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMinWidth(true);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMaxHeight(false);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMaxWidth(false);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMinHeight(false);
            }
            if (size == IntSize.Zero) {
                size = constraints.sizeFromMinWidth(false);
            }
            if (size == IntSize.Zero) {
                size = IntSize.Zero;
            }
        }
        // Zero here means every helper failed, so the child measures under the original
        // constraints and the ratio is ignored.
        val finalConstraints = if (size != IntSize.Zero) {
            Constraints.fixed(size.width, size.height)
        } else {
            constraints
        }
        val placeable = measurable.measure(finalConstraints);
        // The node reports the child's measured size as its own.
        return layout(placeable.width, placeable.height, placementBlock = ActionDispatcher4(placeable, 0))
    }

    /**
     * For a bounded height the width is height times ratio, so 100 at 1.5 gives 150. An unbounded
     * height defers to the child's own intrinsic width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        if (height != Int.MAX_VALUE) {
            return Math.round(height * aspectRatio)
        }
        return measurable.maxIntrinsicWidth(height)
    }

    /**
     * For a bounded width the height is width divided by ratio, so 300 at 1.5 gives 200. An
     * unbounded width defers to the child.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        if (width != Int.MAX_VALUE) {
            return Math.round(width / aspectRatio)
        }
        return measurable.maxIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        if (width != Int.MAX_VALUE) {
            return Math.round(width / aspectRatio)
        }
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        if (height != Int.MAX_VALUE) {
            return Math.round(height * aspectRatio)
        }
        return measurable.minIntrinsicWidth(height)
    }
}
