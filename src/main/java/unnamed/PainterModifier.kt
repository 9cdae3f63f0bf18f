/*
 * Layout and draw node that sizes a composable around a Painter and paints it scaled and aligned
 * inside the measured bounds. Measurement passes incoming constraints through adjustConstraints.
 * That method either fills bounded space or raises the minimums to the painter's intrinsic size
 * scaled by contentScale, and the four intrinsic queries reuse it. Drawing scales the painter's
 * source size with the same contentScale, offsets it by alignment, then draws the child content.
 * Every parameter is a mutable var read on each measure and draw.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

import kotlin.math.roundToInt

class PainterModifier(
    var painter: Painter,
    var sizeToIntrinsics: Boolean,
    var alignment: Alignment,
    var contentScale: ContentScale,
    var alpha: Float,
    var colorFilter: ColorFilter?
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {

    // Whether or not the Painter should use it's intrinsic size or not
    val useIntrinsicSize: Boolean
        get() {
            // False when the painter has no intrinsic size, even if sizeToIntrinsics is set; this
            // flag steers both adjustConstraints and the intrinsic queries.
            return sizeToIntrinsics && painter.intrinsicSize != Size.Unspecified
        }

    /**
     * Opts out of automatic invalidation when the node is updated, so changes to the vars are not
     * picked up unless invalidated elsewhere.
     */
    override val shouldAutoInvalidate = false

    // Content Drawing logic
    // Scale the src based on ContentScale
    override fun ContentDrawScope.draw() {
        val drawSize = size
        val intrinsicSize = painter.intrinsicSize
        // A source dimension that is unspecified or infinite falls back to the draw size on that
        // axis.
        val srcWidth = if (intrinsicSize.hasSpecifiedAndFiniteWidth()) {
            intrinsicSize.width
        } else {
            drawSize.width
        }

        val srcHeight = if (intrinsicSize.hasSpecifiedAndFiniteHeight()) {
            intrinsicSize.height
        } else {
            drawSize.height
        }

        val srcSize = Size(srcWidth, srcHeight)

        // A zero-sized destination draws at Size.Zero instead of being scaled
        val scaleFactor = if (drawSize.width == 0f || drawSize.height == 0f) {
            Size.Zero
        } else {
            // For example a 100x50 source in a 200x200 area with ContentScale.Fit gets factor
            // min(2, 4) = 2, so the painter draws at 200x100.
            srcSize * contentScale.computeScaleFactor(srcSize, drawSize)
        }

        // Alignment works on rounded integer sizes; Alignment.Center would place that 200x100
        // image at offset (0, 50).
        val alignedPosition = alignment.align(
            IntSize(
                scaleFactor.width.roundToInt(),
                scaleFactor.height.roundToInt()
            ),
            IntSize(
                drawSize.width.roundToInt(),
                drawSize.height.roundToInt()
            ),
            layoutDirection
        )
        val dx = alignedPosition.x.toFloat()
        val dy = alignedPosition.y.toFloat()

        // The translation is undone in finally so the child content and later drawing are not
        // shifted, even if the painter throws.
        drawContext.transform.translate(dx, dy)
        try {
            with(painter) {
                draw(scaleFactor, alpha, colorFilter)
            }
        } finally {
            drawContext.transform.translate(-dx, -dy)
        }

        // Child content draws after the painter, on top of it and at the unshifted origin.
        drawContent()
    }

    // Measuring Logic
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child is measured with the adjusted constraints, and the node takes exactly the
        // child's size.
        val placeable = measurable.measure(adjustConstraints(constraints))
        return layout(placeable.width, placeable.height) {
            // Positioned at the origin
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Adjusts the incoming constraint's based on the intrinsic size of the painter
     */
    fun adjustConstraints(constraints: Constraints): Constraints {
        val hasBoundedWidth = constraints.hasBoundedWidth
        val hasBoundedHeight = constraints.hasBoundedHeight

        // If the intrinsic size is not used and the constraints are bounded, or the constraints are fixed,
        // raise the minimum size to the maximum size
        if ((!useIntrinsicSize && hasBoundedWidth && hasBoundedHeight) ||
            (constraints.hasFixedWidth && constraints.hasFixedHeight)
        ) {
            // Example: bounded 0..200 by 0..300 without intrinsic sizing becomes a fixed 200x300.
            return constraints.copy(
                minWidth = constraints.maxWidth,
                minHeight = constraints.maxHeight
            )
        }

        // Otherwise rely on the intrinsic size of the painter (if specified otherwise use the default
        // constraints). Modify the constraints to reflect this size.
        val intrinsicSize = painter.intrinsicSize
        // An unspecified or infinite intrinsic dimension falls back to the current minimum, so
        // that axis keeps its lower bound.
        val intrinsicWidth = if (intrinsicSize.hasSpecifiedAndFiniteWidth()) {
            intrinsicSize.width.roundToInt()
        } else {
            constraints.minWidth
        }
        val intrinsicHeight = if (intrinsicSize.hasSpecifiedAndFiniteHeight()) {
            intrinsicSize.height.roundToInt()
        } else {
            constraints.minHeight
        }

        // Size to the layout bounds and resize this size with the contentScale
        // to determine how much space is required
        val finiteWidth = constraints.constrainWidth(intrinsicWidth)
        val finiteHeight = constraints.constrainHeight(intrinsicHeight)
        val constrainedSize = Size(
            finiteWidth.toFloat(),
            finiteHeight.toFloat()
        )

        // Without intrinsic sizing this is reached only when an axis is unbounded and the
        // constraints are not fixed; then the clamped size is used as is.
        val sizeToConstrain = if (useIntrinsicSize) {
            val widthInt = if (painter.intrinsicSize.hasSpecifiedAndFiniteWidth()) {
                painter.intrinsicSize.width
            } else {
                constrainedSize.width
            }

            val heightInt = if (painter.intrinsicSize.hasSpecifiedAndFiniteHeight()) {
                painter.intrinsicSize.height
            } else {
                constrainedSize.height
            }

            val intrinsicConstrainedSize = Size(widthInt, heightInt)

            // A zero-sized constraint yields Size.Zero instead of being scaled
            if (constrainedSize.width == 0f || constrainedSize.height == 0f) {
                Size.Zero
            } else {
                // Example: intrinsic 100x50 with max 80x80 clamps to 80x50; ContentScale.Fit then
                // scales by min(0.8, 1) = 0.8, giving 80x40.
                intrinsicConstrainedSize * contentScale.computeScaleFactor(
                    intrinsicConstrainedSize, constrainedSize
                )
            }
        } else {
            constrainedSize
        }

        // Only the minimums change, each clamped back into the original range, so the parent's
        // maximums are kept.
        return constraints.copy(
            minWidth = constraints.constrainWidth(sizeToConstrain.width.roundToInt()),
            minHeight = constraints.constrainHeight(sizeToConstrain.height.roundToInt())
        )
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // Bounds only the height, takes the resulting minimum width and never reports less than
        // the child's own. For example an intrinsic 100x50 with Fit at height 25 yields 50.
        return if (useIntrinsicSize) {
            val constraints = adjustConstraints(
                Constraints(maxHeight = height)
            )
            maxOf(constraints.minWidth, measurable.minIntrinsicWidth(height))
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    /**
     * Mirror of the width case: only the width is bounded, and the larger of the adjusted minimum
     * height and the child's is returned.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (useIntrinsicSize) {
            val constraints = adjustConstraints(
                Constraints(maxWidth = width)
            )
            maxOf(constraints.minHeight, measurable.minIntrinsicHeight(width))
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    /**
     * Uses the same adjusted minimum as minIntrinsicWidth but compares it against the child's
     * maximum intrinsic width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return if (useIntrinsicSize) {
            val constraints = adjustConstraints(
                Constraints(maxHeight = height)
            )
            maxOf(constraints.minWidth, measurable.maxIntrinsicWidth(height))
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    /**
     * Height counterpart of maxIntrinsicWidth.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (useIntrinsicSize) {
            val constraints = adjustConstraints(
                Constraints(maxWidth = width)
            )
            maxOf(constraints.minHeight, measurable.maxIntrinsicHeight(width))
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun toString(): String =
        "PainterModifier(painter=$painter, " +
            "sizeToIntrinsics=$sizeToIntrinsics, " +
            "alignment=$alignment, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter)"

    /**
     * NaN and infinite dimensions fail these checks as well as Size.Unspecified, and callers then
     * fall back to the draw size or the minimum constraint.
     */
    companion object {
        // A dimension counts as specified when the size is not Unspecified and the value is finite
        @JvmStatic
        fun Size.hasSpecifiedAndFiniteHeight(): Boolean =
            this != Size.Unspecified && height.isFinite()

        @JvmStatic
        fun Size.hasSpecifiedAndFiniteWidth(): Boolean =
            this != Size.Unspecified && width.isFinite()
    }
}
