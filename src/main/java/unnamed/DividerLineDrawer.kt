/*
 * Draws one horizontal line along the top edge of the draw scope, from its left side across its
 * full width, using the stored path effect.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.functions.Function1

class DividerLineDrawer(val color: Long, private val pathEffect: PathEffect) :
    Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val myLine = Offset(0f, 0f)
        val lineEnd = Offset(p1.size.width, 0f)

        p1.drawLine(
            color = Color(color.toULong()),
           start= myLine,
            end = lineEnd,
            pathEffect = pathEffect
        )
    }
}
