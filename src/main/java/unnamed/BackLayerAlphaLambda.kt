package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Lambda for handling the alpha and translationY properties of the back layer based on the
 * animation progress.
 */
class BackLayerAlphaLambda(
    private val translationDistance: Float,
    private val progress: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        val progressValue = progress.value
        // Progress from 0 to 1 keeps the layer hidden; for example, 1.5 gives alpha 0.5 and half
        // the translation, and 2 or more is fully in place.
        val opacity = (progressValue - 1f).coerceIn(0f, 1f)
        graphicsLayerScope.alpha = opacity

        // Slide the layer vertically into place as it fades in
        graphicsLayerScope.translationY =
            translationDistance * (1f - opacity)
    }
}
