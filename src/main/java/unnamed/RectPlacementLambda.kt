/*
 * Places a child inside the edges given by the four rectangle rulers. A ruler that is not provided
 * falls back to the matching edge of the full area. Each edge is clamped to the constraint size
 * before use.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import kotlin.math.roundToInt

class RectPlacementLambda(
    private val rulers: RectRulers,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            val left = rulers.left.current(0f).roundToInt().coerceIn(0, maxWidth)
            val top = rulers.top.current(0f).roundToInt().coerceIn(0, maxHeight)
            val right = rulers.right.current(maxWidth.toFloat()).roundToInt().coerceIn(0, maxWidth)
            val bottom = rulers.bottom.current(maxHeight.toFloat()).roundToInt().coerceIn(0, maxHeight)
            // Centre the placeable within the area bounded by the rulers
            val x = (left + right - maxWidth) / 2
            val y = (top + bottom - maxHeight) / 2
            placeable.place(x, y)
        }
    }
}
