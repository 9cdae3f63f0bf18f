/*
 * Builds the cached drawing for a text selection handle. It creates a handle image sized from the
 * cache width and tints it with color. It then gives the image, the filter, onDraw and clip to
 * FlippedImageDrawer, which draws them together with the content.
 */
package unnamed

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class SelectionHandleDrawLambda(private val color:Color,private val onDraw:()->Unit,private val clip:Boolean): (CacheDrawScope) -> DrawResult{
        override fun invoke(scope: CacheDrawScope): DrawResult {
            // The handle image radius is half the cached width.
            val imageBitmap = scope.createHandleImage(scope.size.width / 2f)
            // The tint filter recolours the whole handle image with color.
            val colorFilter = ColorFilter.tint(color)

            return scope.onDrawWithContent(FlippedImageDrawer(onDraw, clip, imageBitmap, colorFilter))
        }
}
