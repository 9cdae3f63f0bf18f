/*
 * Draws the wrapped content first and then a border over it with the given brush, picking one of
 * three ways. When filled, it paints one round rect over the whole area. When the corner radius is
 * smaller than the stroke width, it paints the full round rect through a clip that cuts out the
 * inner area. Otherwise it strokes a round rect at the given position and size.
 */
package unnamed

import androidx.compose.foundation.shrink
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BorderDrawLambda(
    private val filled: Boolean,
    private val brush: Brush,
    private val cornerRadius: CornerRadius,
    private val strokeWidth: Float,
    private val strokeInset: Float,
    private val topLeft: Offset,
    private val size: Size,
    private val stroke: Stroke
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(`$this$drawWithContent`: ContentDrawScope) {
        // Content is drawn first, so every border branch paints on top of it.
        `$this$drawWithContent`.drawContent()
        val brush = this.brush
        val cornerRadius = this.cornerRadius
        if (this.filled) {
            // The fill covers the whole draw area, so the stroke fields are not used in this
            // branch.
            `$this$drawWithContent`.drawRoundRect(brush = brush, cornerRadius = cornerRadius)
        } else if (cornerRadius.x < this.strokeWidth) {
            // Corners too small for a stroke: fill the rounded rect outside the inner inset area
            val width = `$this$drawWithContent`.size.width - this.strokeInset
            // These are the right and bottom edges of the cut-out rect. For example, size 100x60
            // with inset 4 cuts out (4,4)-(96,56), which leaves a 4-pixel band to paint.
            val height = `$this$drawWithContent`.size.height - this.strokeInset
            val clipOp = ClipOp.Difference
            val drawContext = `$this$drawWithContent`.drawContext
            val size = drawContext.size
            // The canvas is saved before clipping, and the finally block restores both the canvas
            // and the saved size. This keeps the clip from reaching later drawing, even if drawing
            // throws.
            drawContext.canvas.save()
            try {
                drawContext.transform.clipRect(this.strokeInset, this.strokeInset, width, height, clipOp)
                `$this$drawWithContent`.drawRoundRect(brush = brush, cornerRadius = cornerRadius)
            } finally {
                drawContext.canvas.restore()
                drawContext.size = size
            }
        } else {
            // This branch runs only when cornerRadius.x is at least strokeWidth. The stroke's
            // corner radius is reduced by strokeWidth through shrink.
            `$this$drawWithContent`.drawRoundRect(
                brush = brush,
                topLeft = this.topLeft,
                size = this.size,
                cornerRadius = cornerRadius.shrink(this.strokeWidth),
                style = this.stroke
            )
        }
    }
}
