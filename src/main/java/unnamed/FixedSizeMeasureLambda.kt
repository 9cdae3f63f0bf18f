/*
 * Measure policy that forces its child to a fixed size, ignoring the incoming constraints, and
 * places it at the top-left.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class FixedSizeMeasureLambda(
    private val width: Float,
    private val height: Float,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Float sizes are truncated by toInt, so 10.9f measures as 10 pixels.
        val placeable = measurable.measure(
            Constraints.fixed(
                width = width.toInt(),
                height = height.toInt()
            )
        )
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
