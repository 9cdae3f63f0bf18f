package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.callarix.ui_homescreen.R

class GradientOverlayDrawer(
    private val showOverlay: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        // Three evenly spaced stops: transparent at the top, then one tint from the middle to the
        // bottom.
        val gradient = Brush.verticalGradient(
            listOf(
                Color.Transparent,
                Color(R.color.black_45_opacity),
                Color(R.color.black_45_opacity),
            ),
        )
        // Whether the overlay is drawn is passed on through showOverlay.
        return drawScope.onDrawWithContent(MultiplyBrushOverlay(showOverlay, gradient))
    }
}
