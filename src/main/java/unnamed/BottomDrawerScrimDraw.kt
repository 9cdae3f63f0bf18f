package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the scrim rectangle in [color] with the animated [alpha]. */
class BottomDrawerScrimDraw(
    private val color: Color,
    private val alpha: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Alpha is read at draw time, so animation changes trigger redraws only.
        scope.drawRect(color = color, alpha = alpha.value)
    }
}
