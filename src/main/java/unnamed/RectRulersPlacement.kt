/*
 * Runs as the placement block of a layout, reading the four rulers at placement time and measuring
 * the child with fixed constraints that match the first uncovered strip found. Rulers with no
 * current value fall back to the layout's own edges, so an unset side never counts as covering
 * anything.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Measures and places [measurable] in the strip of a [firstRtlMeasuredValue] x [secondRtlMeasuredValue]
 * layout that [rulers] leave uncovered: the left strip if the left ruler lies inside the layout, else the
 * top, right or bottom strip, else with zero size.
 */
internal class RectRulersPlacement(
    private val rulers: RectRulers,
    private val firstRtlMeasuredValue: Int,
    private val secondRtlMeasuredValue: Int,
    private val measurable: Measurable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            val rulersWithOffsets = rulers.left.current(0f).roundToInt()
            val topEdge = rulers.top.current(0f).roundToInt()
            val rightEdge = rulers.right.current(firstRtlMeasuredValue.toFloat()).roundToInt()
            val bottomEdge = rulers.bottom.current(secondRtlMeasuredValue.toFloat()).roundToInt()
            var x = 0
            var y = 0
            val top: Int
            // result is the child width and top its height; the checks run left, top, right,
            // bottom and the first match wins. E.g. in a 100 x 200 layout with left at 20, the
            // child is 20 x 200 at (0, 0) whatever the other rulers say.
            val result =
                if (rulersWithOffsets > 0) {
                    top = secondRtlMeasuredValue
                    rulersWithOffsets
                } else if (topEdge > 0) {
                    top = topEdge
                    firstRtlMeasuredValue
                } else if (rightEdge < firstRtlMeasuredValue) {
                    top = secondRtlMeasuredValue
                    x = rightEdge
                    firstRtlMeasuredValue - rightEdge
                } else if (bottomEdge < secondRtlMeasuredValue) {
                    top = secondRtlMeasuredValue - bottomEdge
                    y = bottomEdge
                    firstRtlMeasuredValue
                } else {
                    // With no ruler inside the layout the child still gets measured at a fixed 0 x
                    // 0 and placed at the origin.
                    top = 0
                    0
                }
            val placer =
                measurable.measure(
                    Constraints.fixed(
                        result,
                        top,
                    ),
                )
            placer.place(x, y)
        }
    }
}
