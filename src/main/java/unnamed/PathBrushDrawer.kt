/*
 * Draw callback that draws the receiving ContentDrawScope's own content first, then draws the
 * stored path with the stored brush on top, using drawPath's default style.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class PathBrushDrawer(
    private val path: Path,
    private val brush: Brush
) : (Any?) -> Unit {

    override fun invoke(scope: Any?) {
        val contentDrawScope = scope as ContentDrawScope


        with (contentDrawScope) {
            drawContent()
            drawPath(
                path = path,
                brush =  brush
            )
        }
    }
}
