package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Canvas draw lambda that draws a circle in the captured color.
 */
class CircleCanvasDrawLambda(
    private val color: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(`$this$Canvas`: DrawScope) {
        // With no radius or center given, the circle fills half the shorter side, centered.
        `$this$Canvas`.drawCircle(color = color)
    }
}
