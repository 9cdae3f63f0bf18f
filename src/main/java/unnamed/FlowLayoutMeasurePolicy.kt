/*
 * Measures the flow layout only when there are items and the checked parameters are non-zero. An
 * item iterator backed by FlowLineSubcomposer feeds breakDownItems. Before that, mainAxisTotalSize
 * receives the item count and its overflow measurables from an OverflowSubcomposer. Both
 * subcomposers share flowParams and the measure scope, and any failed check falls through to a 0
 * by 0 layout.
 */
package unnamed

import androidx.compose.foundation.layout.ContextualFlowItemIterator
import androidx.compose.foundation.layout.FlowLayoutOverflow
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.OrientationIndependentConstraints
import androidx.compose.foundation.layout.breakDownItems
import androidx.compose.foundation.layout.h
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measure policy that subcomposes the items of a flow layout and breaks them down into lines.
 * When the flow parameters or the constraints leave nothing to show, an empty layout is returned.
 */
class FlowLayoutMeasurePolicy(
    val flowParams: h,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val mainAxisTotalSize = flowParams.j
        val itemCount = flowParams.g
        // All three must hold: itemCount above zero, and flowParams.h and flowParams.i both
        // non-zero; for example, itemCount 0 goes straight to the empty layout.
        if (itemCount > 0 && flowParams.h != 0 && flowParams.i != 0) {
            // A zero maxHeight still proceeds when the overflow type is Visible, but maxHeight 0
            // with any other overflow type returns the empty layout.
            if (constraints.maxHeight != 0 || mainAxisTotalSize.type == FlowLayoutOverflow.OverflowType.Visible) {
                ContextualFlowItemIterator(
                    itemCount,
                    FlowLineSubcomposer(
                        flowParams,
                        scope,
                    ),
                ).also { itemIterator ->
                    mainAxisTotalSize.itemCount = itemCount
                    // Item count and overflow measurables are set first, because breakDownItems
                    // receives mainAxisTotalSize as its last argument.
                    mainAxisTotalSize.setOverflowMeasurables(
                        flowParams,
                        constraints,
                        OverflowSubcomposer(
                            flowParams,
                            scope,
                        ),
                    )
                    // This return leaves invoke from inside also, so the empty layout below is
                    // reached only when a check fails.
                    return scope.breakDownItems(
                        flowParams,
                        itemIterator,
                        flowParams.d,
                        flowParams.f,
                        OrientationIndependentConstraints(constraints, if (flowParams.a) {
                            // flowParams.a being true selects a horizontal main axis, and false
                            // selects a vertical one.
                            LayoutOrientation.Horizontal
                        } else {
                            LayoutOrientation.Vertical
                        }),
                        flowParams.i,
                        flowParams.h,
                        flowParams.j,
                    )
                }
            }
        }
        return scope.layout(
            width = 0,
            height = 0,
            placementBlock = EmptyPlacementBlock(1),
        )
    }
}
