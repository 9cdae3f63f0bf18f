package unnamed

import androidx.compose.material3.internal.AnchoredDraggableState

class AnchoredDragSettleAction(
    val state: AnchoredDraggableState<Any?>,
    val target: Any?,
) : Function0<Unit> {
    override fun invoke() {
        val update = state.anchoredDragScope
        val anchors = state.anchors
        val offset = anchors.positionOf(target)
        // A NaN position means target has no anchor. Then no drag runs and dragTarget is left as
        // it was.
        if (!offset.isNaN()) {
            update.dragTo(offset)
            state.dragTarget = null
        }
        // hands the target value back to the state, whether or not a drag happened
        state.b(target)
    }
}
