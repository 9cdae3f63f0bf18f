/*
 * Fades a graphics layer as fraction grows: alpha becomes 1 minus fraction times 0.003, so 100
 * gives 0.7, and a zero fraction leaves alpha untouched.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.callarix.ui_homescreen.ui.composables.IMAGE_ZOOM_SPEED

class GraphicsAlphaBlock(val fraction: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(block: GraphicsLayerScope) = IMAGE_ZOOM_SPEED.takeIf { fraction != 0F }?.run {
        block.alpha = 1.0f - fraction * 0.003F
    } ?: Unit
}
