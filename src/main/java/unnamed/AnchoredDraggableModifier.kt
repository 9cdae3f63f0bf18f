/*
 * Places a measured child along one axis according to an AnchoredDraggableState, building anchors
 * from the child's measured size and incoming constraints. Main passes always refresh anchors,
 * while lookahead refreshes them only once per attach. Lookahead places the child at the target
 * anchor, and the main pass places it at the live drag offset.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DraggableAnchors
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class AnchoredDraggableModifier<T>(
    var anchoredState: AnchoredDraggableState<T>,
    var anchorsProvider: (size: IntSize, constraints: Constraints) -> Pair<DraggableAnchors<T>, T>,
    var orientation: Orientation
) : LayoutModifierNode, Modifier.Node() {

    var anchorsInitialized = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Lookahead skips the update once anchors exist; for example, the first lookahead after
        // attach sees the flag false and computes anchors.
        if (!isLookingAhead || !anchorsInitialized) {
            val (newAnchors, newTarget) = anchorsProvider(
                IntSize(placeable.width, placeable.height),
                constraints
            )
            anchoredState.updateAnchors(newAnchors, newTarget)
        }
        // Only a lookahead pass sets the flag, and it then stays true until detach.
        anchorsInitialized = isLookingAhead || anchorsInitialized
        return layout(placeable.width, placeable.height) {
            // Lookahead uses the settled position of the target anchor, so its layout reflects
            // where the drag will end rather than where it is now.
            val newOffset = if (isLookingAhead) {
                anchoredState.anchors.positionOf(anchoredState.targetValue)
            } else {
                anchoredState.requireOffset()
            }
            // Only the axis matching the orientation moves; a horizontal offset of 12.6 places the
            // child at (13, 0).
            val xOffset = if (orientation == Orientation.Horizontal) newOffset else 0f
            val yOffset = if (orientation == Orientation.Vertical) newOffset else 0f
            placeable.place(xOffset.roundToInt(), yOffset.roundToInt())
        }
    }

    /**
     * Clearing the flag makes the next attach recompute anchors in lookahead.
     */
    override fun onDetach() {
        anchorsInitialized = false
    }
}
