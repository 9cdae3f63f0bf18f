/*
 * Draws one dashed horizontal line across the full width of the canvas at half its height; for
 * example, a 300×40 canvas gets a line from (0, 20) to (300, 20).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class DashedLineDrawer(
    private val color: Color,
    private val strokeWidth: Dp,
    private val dashOn: Float,
    private val dashOff: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size.width
        val size2 = drawScope.size.height
        // Horizontal line through the vertical centre of the canvas
        val start = Offset(0.0f, size2 / 2)
        val end = Offset(size, drawScope.size.height / 2)
        // strokeWidth is given in Dp and converted with the scope's density. The dash and gap
        // lengths, however, go to the path effect as raw pixel values.
        val strokeWidthPx = with(drawScope) { strokeWidth.toPx() }
        val effect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0.0f)
        drawScope.drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = strokeWidthPx,
            pathEffect = effect
        )
    }
}
