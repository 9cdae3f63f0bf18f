package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class GradientOverlayDrawer(
    private val showOverlay: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        // Three evenly spaced stops: transparent at the top, then black at 45% opacity from the
        // middle to the bottom.
        val gradient = Brush.verticalGradient(
            listOf(
                Color.Transparent,
                Color.Black.copy(alpha = 0.45f),
                Color.Black.copy(alpha = 0.45f),
            ),
        )
        // Whether the overlay is drawn is passed on through showOverlay.
        return drawScope.onDrawWithContent(MultiplyBrushOverlay(showOverlay, gradient))
    }
}
