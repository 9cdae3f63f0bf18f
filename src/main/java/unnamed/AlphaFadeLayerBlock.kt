/*
 * Fades a graphics layer in proportion to a fixed amount and copies the resulting alpha into
 * shared float state.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaFadeLayerBlock(val alphaState: MutableFloatState, val fadeAmount: Float) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        if (fadeAmount != 0f) {
            // For example, a fadeAmount of 100 gives an alpha of 0.7.
            scope.alpha = 1f - fadeAmount * 0.003f
            alphaState.floatValue = scope.alpha
        }
    }
}
