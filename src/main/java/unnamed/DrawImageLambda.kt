/*
 * Draw-modifier body that paints the node's own content, then overlays a bitmap moved right by
 * offsetX and rotated 45 degrees about the top-left origin.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ImageDrawLambda(
    private val offsetX: Float,
    private val bitmap: ImageBitmap,
    private val colorFilter: ColorFilter?
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(scope: ContentDrawScope) {
        val offsetX = this.offsetX
        val bitmap = this.bitmap
        val colorFilter = this.colorFilter

        scope.drawContent()

        scope.drawContext.run {
            val canvasSize = size

            // Saving the canvas before the translate and rotate lets restore in finally undo both,
            // so later drawing is not transformed even if drawImage throws.
            canvas.save()
            try {
                transform.translate(offsetX, 0f)
                transform.rotate(45f, Offset.Zero)

                scope.drawImage(
                    image = bitmap,
                    colorFilter = colorFilter
                )
            }  finally {
                canvas.restore()
                // The draw context size is put back to the value captured before the transform.
                size = canvasSize
            }
        }
    }
}
