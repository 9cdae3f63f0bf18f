/*
 * Draws the pull-to-refresh indicator as an arc with an arrowhead, both rotated about the center
 * of the draw area. Arrow values computed from the state's pull progress supply the rotation and
 * the arc's start and end angles. The alpha state sets the opacity of both shapes. The canvas is
 * saved before the rotation and restored in finally, so the transform does not carry into later
 * drawing even if drawing throws.
 */
package unnamed

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class PullRefreshIndicatorDrawer(
    val pullRefreshState: PullRefreshState,
    val alphaState: State<Float>,
    val indicatorColor: Color,
    val arrowPath: Path
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val arrowValues = PullRefreshIndicatorKt.`_access$ArrowValues`(pullRefreshState.progress)
        val alpha = alphaState.value
        val rotation = arrowValues.rotation
        val center = drawScope.center
        val drawContext = drawScope.drawContext
        // Kept so the restore in finally can reset the draw size along with the canvas.
        val previousSize = drawContext.size
        drawContext.canvas.save()
        try {
            drawContext.transform.rotate(rotation, center)
            // The offset is PullRefreshIndicatorKt.c plus half the stroke width d, both in pixels.
            // For example, c = 10px and d = 2px give 11, so the rect below is a 22px square
            // centered in the draw area.
            val arrOffset = drawScope.run {
                PullRefreshIndicatorKt.c.toPx() + PullRefreshIndicatorKt.d.toPx() / 2f
            }
            val arrRect = Rect(
                drawScope.size.center.x - arrOffset,
                drawScope.size.center.y - arrOffset,
                drawScope.size.center.x + arrOffset,
                drawScope.size.center.y + arrOffset
            )
            // Sweep is end minus start, so equal values draw no arc.
            drawScope.drawArc(
                color = indicatorColor,
                startAngle = arrowValues.start,
                sweepAngle = arrowValues.end - arrowValues.start,
                useCenter = false,
                topLeft = arrRect.topLeft,
                size = arrRect.size,
                alpha = alpha,
                style = Stroke(
                    width = drawScope.run { PullRefreshIndicatorKt.d.toPx() },
                    cap = StrokeCap.Square
                )
            )
            // The arrowhead is drawn after the arc, inside the same rotation, with the same rect,
            // color, alpha and arrow values.
            PullRefreshIndicatorKt.`_access$drawArrow_Bx497Mc`(drawScope, arrowPath, arrRect, indicatorColor, alpha, arrowValues)
        } finally {
            // Restores the canvas and the draw size saved before the transform
            DrawContextRestorer.restore(drawContext, previousSize)
        }
    }
}
