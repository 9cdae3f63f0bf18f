/*
 * Draws the same rounded rectangle, sized to the draw area, twice in one colour: once shifted down
 * and once shifted right by the same offset. This gives the shape an edge along its bottom and
 * right sides.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class DrawBehindShadowRenderer(
    val offsetDp: Dp,
    val cornerRadiusDp: Float,
    val color: Color
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val drawScope = p1 as DrawScope
        val outline = Path().apply {
            addRoundRect(
                RoundRect(
                    left = 0f,
                    top = 0f,
                    right = drawScope.size.width,
                    bottom = drawScope.size.height,
                    cornerRadius = CornerRadius(cornerRadiusDp)
                )
            )
        }
        with(drawScope) {
            val offsetY = offsetDp.toPx()
            // Each translation is undone in a finally block, so the second copy and any later
            // drawing start from the original origin. With 4.dp at density 2, the copies land 8px
            // down and 8px right.
            drawContext.transform.translate(0f, offsetY)
            try {
                drawPath(path = outline, color = color)
            } finally {
                drawContext.transform.translate(0f, -offsetY)
            }
            val offsetX = offsetDp.toPx()
            drawContext.transform.translate(offsetX, 0f)
            try {
                drawPath(path = outline, color = color)
            } finally {
                drawContext.transform.translate(-offsetX, -0f)
            }
        }
        return Unit
    }
}
