/*
 * Drawing lambda that draws the node's own content first. Then, only while shouldDraw returns
 * true, it paints the bitmap over it at the top-left. When flipHorizontally is set, the bitmap is
 * mirrored around the centre of the drawing area, so it lands against the right edge.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale

class FlippedImageDrawer(
    val shouldDraw: () -> Boolean,
    val flipHorizontally: Boolean,
    val bitmap: ImageBitmap,
    val colorFilter: ColorFilter?
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (!shouldDraw()) return
        if (flipHorizontally) {
        // Mirror horizontally around the center of the drawing area
            scope.scale(-1f, 1f, scope.center) {
                drawImage(image = bitmap,  colorFilter = colorFilter)
            }
        } else {
            scope.drawImage(image = bitmap, colorFilter = colorFilter)
        }
    }
}
