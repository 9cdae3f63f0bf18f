/*
 * Measures a single child at the incoming constraints and places it at the origin inside a
 * graphics layer. The layer's alpha is one minus the given state value, clamped to the range 0 to
 * 1.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class BackLayerMeasureLambda(
    private val backLayerContentAlphaLambdaAnimationSpec: State<Float>,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // For example, a state value of 0.25 gives alpha 0.75, and a value of 1.5 gives -0.5,
        // which is clamped to 0.
        val backLayerContentAlpha =
            (1 - backLayerContentAlphaLambdaAnimationSpec.value).let { alpha ->
                when {
                    alpha < 0f -> 0f
                    alpha > 1f -> 1f
                    else -> alpha
                }
            }
        val placeable = measurable.measure(constraints)
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0) {
                alpha = backLayerContentAlpha
            }
        }
    }
}
