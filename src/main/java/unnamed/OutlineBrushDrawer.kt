/*
 * Draw body that draws the node's content first and then paints the generic outline's path with
 * the brush on top.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class OutlineBrushDrawer(
    @JvmField val androidPath: Outline.Generic,
    @JvmField val currentBrush: Brush
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawPath(androidPath.path, currentBrush)
    }
}
