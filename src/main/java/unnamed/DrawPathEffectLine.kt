/*
 * Draw callback that strokes a line along the top edge (y = 0) across the full width of the scope,
 * using the given color and path effect.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawPathEffectLine(private val color: Color, private val pathEffect: PathEffect) :
    Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawLine(color, Offset(0f, 0f), Offset(scope.size.width, 0f), pathEffect = pathEffect)
        return
    }
}
