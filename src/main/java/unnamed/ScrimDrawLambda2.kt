/*
 * Fills the draw area with color at the alpha currently held in alphaState. The state is read at
 * draw time, so alpha changes take effect on redraw.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

class ScrimDrawLambda2(
    val color: Color,
    val alphaState: State<Float>
) : Lambda<Unit>(1), (DrawScope) -> Unit {

    override operator fun invoke(drawScope: DrawScope) {
        val sheetAlpha: Float = this.alphaState.value
        drawScope.drawRect(color = this.color, alpha = sheetAlpha)
    }
}
