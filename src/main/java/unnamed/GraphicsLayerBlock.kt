/*
 * Sets a graphics layer's alpha, scale and transform origin from optional states, read on each
 * invocation.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** Graphics layer block applying optional alpha, scale and transform origin states. */
class GraphicsLayerBlock(
    private val alphaState: State<Float>?,
    private val scaleState: State<Float>?,
    private val transformOriginState: State<TransformOrigin>?,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // A missing state falls back to identity: alpha 1, scale 1 and a centred origin; one scale
        // state drives both axes.
        scope.alpha = alphaState?.value ?: 1f
        scope.scaleX = scaleState?.value ?: 1f
        scope.scaleY = scaleState?.value ?: 1f
        scope.transformOrigin = transformOriginState?.value ?: TransformOrigin.Center
    }
}
