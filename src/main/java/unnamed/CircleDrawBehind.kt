/*
 * Draws a stroked ring in the given color that fits inside the draw area's width, and can be
 * passed wherever a DrawScope drawing lambda is expected.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.callarix.ui_homescreen.ui.composables.IMAGE_ZOOM_SPEED

class CircleDrawBehind(
    private val color: Color,
    private val strokeWidth: Dp
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val arcDiameter = IMAGE_ZOOM_SPEED
        // The stroke is centred on the path, so half its width is taken off the radius. For
        // example, a width of 100px and a 4px stroke give a radius of 48, so the outer edge sits
        // at 50.
        val radiusMinusThickness = scope.size.width.div(2) - scope.run { strokeWidth.toPx().div(2) }
        val pathStroke = Stroke(width = scope.run { strokeWidth.toPx() })
        scope.drawCircle(
            color = color,
            radius = radiusMinusThickness,
            style = pathStroke
        )
    }
}
