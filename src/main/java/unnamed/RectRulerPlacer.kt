/*
 * Sizes a child to the rectangle marked by four rulers, with each edge rounded and clamped into
 * the parent's bounds, and places it at that rectangle's left-top corner.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

public class RectRulerPlacer(
    private val rulers: RectRulers,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val measurable: Measurable
) : Function1<PlacementScope, Unit> {

    override fun invoke(scope: PlacementScope) {
        with(scope) {
            // A missing ruler value falls back to the default passed to current: 0 for left and
            // top, and the maximums for right and bottom.
            var left = rulers.left.current(0f).roundToInt()
            if (left < 0) left = 0
            if (left > maxWidth) left = maxWidth
            var top = rulers.top.current(0f).roundToInt()
            if (top < 0) top = 0
            if (top > maxHeight) top = maxHeight
            var right = rulers.right.current(maxWidth.toFloat()).roundToInt()
            if (right < 0) right = 0
            if (right > maxWidth) right = maxWidth
            var bottom = rulers.bottom.current(maxHeight.toFloat()).roundToInt()
            if (bottom < 0) bottom = 0
            if (bottom > maxHeight) bottom = maxHeight
            // For example, left 10.4 rounds to 10 and right 250.6 clamps to a maxWidth of 200, so
            // w is 190.
            val w = right - left
            val h = bottom - top
            measurable.measure(Constraints.fixed(w, h)).place(left, top)
        }
    }
}
