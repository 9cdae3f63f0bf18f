/*
 * Draws the content first. Only when drawOverlay is set does it then cover the whole draw area
 * with the brush in multiply blend mode, which darkens the content beneath rather than hiding it.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.callarix.ui_homescreen.ui.composables.IMAGE_ZOOM_SPEED

class MultiplyBrushOverlay(
    val drawOverlay: Boolean,
    val overlayBrush: Brush
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(drawScope: ContentDrawScope) {
        val zoomSpeed = IMAGE_ZOOM_SPEED

        drawScope.drawContent()

        if (drawOverlay) {
            drawScope.drawRect(
                brush = overlayBrush,
                blendMode = BlendMode.Multiply
            )
        }
    }
}
