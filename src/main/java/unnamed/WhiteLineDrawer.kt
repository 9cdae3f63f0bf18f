/*
 * Stateless draw block that draws an 8-pixel white line across the full width at the bottom of the
 * drawing area; one shared instance is exposed.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class WhiteLineDrawer(arity: Int) : Lambda<Unit>(arity), Function1<DrawScope, Unit> {
    // Draws a white line along the bottom edge of the drawing area
    override fun invoke(drawScope: DrawScope) {
        // The stroke is centred on y = height, so half of its 8px width falls below the area's
        // bounds.
        drawScope.drawLine(
            Color.White,
            Offset(0.0f, drawScope.size.height),
            Offset(drawScope.size.width, drawScope.size.height),
            8.0f
        )
    }

    /**
     * The block holds no state, so one instance with arity 1 serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = WhiteLineDrawer(1)
    }
}
