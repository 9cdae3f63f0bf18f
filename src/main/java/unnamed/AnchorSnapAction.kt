/*
 * Snaps an anchored draggable state to the offset of a target anchor, then always hands the target
 * to b.
 */
package unnamed

import androidx.compose.material.AnchoredDraggableState

class AnchorSnapAction(private val state: AnchoredDraggableState<Any>, private val targetValue: Any) : Function0<Unit> {
    override fun invoke() {
        val scope = state.anchoredDragScope
        val anchors = state.anchors
        val targetOffset = anchors.positionOf(targetValue)
        // NaN means the value has no anchor, so the drag and the dragTarget reset are both
        // skipped.
        if (!targetOffset.isNaN()) {
            with(scope) { dragTo(targetOffset) }
            state.dragTarget = null
        }
        state.b(targetValue)
    }
}
