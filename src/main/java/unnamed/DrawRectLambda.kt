/*
 * Fills the whole draw area with a fixed packed color, reading the alpha from the provider on
 * every draw.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawRectLambda(private val color: Long, private val alphaProvider: Function0<Float>) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        p1.drawRect(
            color = Color(color.toULong()),
            alpha = alphaProvider.invoke(),
        )
    }
}
