/*
 * Draws the indicator in three steps. It derives arrow values from the current angle, rotates the
 * canvas about the center by that angle, and then draws the arc and the arrow with the current
 * progress and color inside a square around the center.
 */
package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

/**
 * Pull to Refresh default arc drawn on the indicator
 */
class PullToRefreshArrowDrawer(
    val angleProvider: () -> Float,
    val progress: State<Float>,
    val color: Color,
    val arrowPath: Path
) : Lambda<Unit>(1), (DrawScope) -> Unit {
    /**
     * Pull to Refresh default circular indicator
     */
    override fun invoke(scope: DrawScope) {

        val arrowValues = PullToRefreshKt.ArrowValues(angleProvider())
        val progress = this.progress.value
        val angle = arrowValues.angle

        val center = scope.center

        val drawContext = scope.drawContext
        val canvas = drawContext.canvas
        val bounds = drawContext.size

        // The finally block runs the restore step paired with this save, even when drawing throws.
        canvas.save()
        try {
            drawContext.transform.rotate(angle, center)
            // Half the square's side is b plus half of a, both converted to pixels. For example, b
            // of 10px and a of 4px give a radius of 12, which is a 24 by 24 square around the
            // center. a is also passed to both draw calls.
            val radius = scope.toPx(PullToRefreshKt.b) +
                    scope.toPx(PullToRefreshKt.a) / 2f
            val arcRadius = Rect(
                center = scope.size.center,
                radius = radius
            )
            PullToRefreshKt.drawCircularIndicator(scope, color, progress, arrowValues, arcRadius, PullToRefreshKt.a)
            PullToRefreshKt.drawArrow(
                scope, arrowPath, arcRadius, color,
                progress, arrowValues, PullToRefreshKt.a
            )
        } finally {
            CanvasRestorer.restore(drawContext, bounds)
        }
    }
}
