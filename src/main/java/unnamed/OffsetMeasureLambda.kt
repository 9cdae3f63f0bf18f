/*
 * Measures the single child with the incoming constraints and reports a layout of exactly the
 * child's width and height. Placement is handed to PlacementOffsetLambda together with the offset
 * state, the end-alignment flag and the measured placeable.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

internal class OffsetMeasureLambda(
    private val alignToEnd: Boolean,
    private val offsetState: State<Int>,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurables: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.measure(constraints)
        return measureScope.layout(
            placeables.width,
            placeables.height,
            placementBlock = PlacementOffsetLambda(offsetState, alignToEnd, placeables),
        )
    }
}
