/*
 * Strokes every rectangle held by the owner's rectManager in red on the native canvas. The node
 * registers a change callback on attach, so any rect update triggers a redraw, and on detach it
 * unregisters that callback using the stored handle.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireOwner

class RectOutlineDrawNode : Modifier.Node(), DrawModifierNode {
    val paint: Paint
    var callbackHandle: Any? = null

    init {
        // The paint is built once as a red stroke Compose Paint and then converted to a framework
        // Paint for the native canvas.
        paint =
            androidx.compose.ui.graphics.Paint().also { paint ->
                paint.color = Color.Red
                paint.style = PaintingStyle.Stroke
            }.asFrameworkPaint()
    }

    override fun ContentDrawScope.draw() {
        val rectList = requireOwner().rectManager.rects
        val canvas = drawContext.canvas.nativeCanvas
        val items = rectList.items
        val size = rectList.itemsSize
        var idx = 0
        // Each rect spans three longs: packed left/top, packed right/bottom, and a third value that is not drawn.
        while (idx < items.size - 2 && idx < size) {
            // The check idx < items.size - 2 keeps idx + 2 inside the array, and idx < size stops
            // at the entries in use. The high 32 bits hold x and the low 32 bits hold y, so (10
            // shl 32) or 20 gives left 10 and top 20.
            val topLeft = items[idx]
            val bottomRight = items[idx + 1]
            val extra = items[idx + 2]
            canvas.drawRect(
                (topLeft shr 32).toInt().toFloat(),
                topLeft.toInt().toFloat(),
                (bottomRight shr 32).toInt().toFloat(),
                bottomRight.toInt().toFloat(),
                paint,
            )
            idx += 3
        }
    }

    override fun onAttach() {
        callbackHandle = requireOwner().rectManager.registerOnChangedCallback { invalidateDraw() }
    }

    override fun onDetach() {
        requireOwner().rectManager.unregisterOnChangedCallback(callbackHandle)
    }
}
