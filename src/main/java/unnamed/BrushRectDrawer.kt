/*
 * Draws the wrapped content first and then a rectangle with the brush at the given offset, size
 * and style, so the rectangle is layered on top of the content.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

class BrushRectDrawer(val brush: Brush, val offset: Offset, val size: Size, val style: DrawStyle) : Function1<ContentDrawScope, Unit> {
    operator override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(brush = brush, topLeft = offset, size = size, style = style)
    }
}
