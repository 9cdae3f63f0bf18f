/*
 * Draws a rounded rectangle that fills the draw area twice in one color, once shifted down and
 * once shifted right by the offset.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp

class RoundedRectOffsetDrawer(
    private val offset: Dp,
    private val cornerRadius: Float,
    private val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val path = Path().apply {
            // cornerRadius is used directly as pixels, while offset is converted from Dp.
            addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = drawScope.size.width,
                    bottom = drawScope.size.height,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            )
        }
        // The Dp offset needs the scope's density to become pixels, e.g. 4.dp at density 2 gives
        // 8px.
        val offsetPx = with(drawScope) { offset.toPx() }
        drawScope.translate(top = offsetPx) {
            drawPath(
                path = path,
                color = color
            )
        }
        // This copy is drawn after the downward one, so it covers it where they overlap, and the
        // unshifted position itself is never drawn.
        drawScope.translate(left = offsetPx) {
            drawPath(
                path = path,
                color = color
            )
        }
    }
}
