/*
 * Fades and slides a graphics layer from a progress state.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class BackLayerFadeScope(
    private val translationDistance: Float,
    private val progress: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope): Unit {
        val alpha = (1.0f - progress.value).coerceIn(0.0f, 1.0f)
        scope.alpha = alpha
        // Progress 0.25 gives alpha 0.75 and a shift of a quarter of translationDistance.
        scope.translationY = (1.0f - alpha) * translationDistance
    }
}
