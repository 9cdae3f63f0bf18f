/*
 * Lets subclasses rewrite the incoming constraints before the wrapped child is measured, then
 * sizes the layout to exactly the child's measured size. Subclasses supply computeConstraints and
 * needsConstraints, and measure is final, so every subclass follows the same order: compute,
 * optionally clamp, measure, lay out. Intrinsic size queries go straight to the child and never
 * consult computeConstraints.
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
import androidx.compose.ui.unit.constrain

abstract class AbstractLayoutModifierNode : Modifier.Node(), LayoutModifierNode {

    abstract fun computeConstraints(
        measurable: Measurable,
        constraints: Constraints
    ): Constraints

    abstract fun needsConstraints(): Boolean

    final override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // first calculate what the modified constraints will be
        val modified = computeConstraints(measurable, constraints)
        // When needsConstraints is true, the modified constraints are clamped into the incoming
        // ones, so a subclass cannot push the child outside what the parent allows. When it is
        // false, the modified constraints are used unchanged.
        val finalConstraints = if (needsConstraints()) constraints.constrain(modified) else modified
        val placeable = measurable.measure(finalConstraints)
        val measureResult = layout(placeable.width, placeable.height, placementBlock = PlaceableLambda(placeable, 2))
        return measureResult
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int = measurable.minIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int = measurable.minIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int = measurable.maxIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int = measurable.maxIntrinsicHeight(width)
}
