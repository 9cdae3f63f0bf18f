/*
 * Draw lambda that paints the node's own content and then overlays the given path in the given
 * color.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates

public class PathDrawLambda(
    private val coordinates: LayoutCoordinates?,
    private val path: Path,
    private val size: Color,
) : Function1<ContentDrawScope, kotlin.Unit> {
    override fun invoke(scope: ContentDrawScope) {

        // With null coordinates nothing is drawn at all, not even the content.
        if (coordinates != null) {
            scope.drawContent()
            scope.drawPath(path, size)
        }
    }
}
