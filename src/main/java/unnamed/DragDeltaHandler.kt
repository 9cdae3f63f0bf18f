/*
 * Handles each drag delta for a DragGestureNode. When the foundation flag is on, it adds to the
 * node's h how far the node has moved on screen since the last call. It then feeds the change with
 * h to the velocity tracker and sends a DragDelta through the node's e. lastPositionOnScreen is a
 * shared Ref, so every call compares against the position stored by the call before it.
 */
package unnamed

import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.jvm.internal.Ref

class DragDeltaHandler(
    val gestureNode: DragGestureNode,
    val lastPositionOnScreen: Ref.LongRef,
    val velocityTracker: VelocityTracker,
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset
    ) {
        if (ComposeFoundationFlags.isAdjustPointerInputChangeOffsetForVelocityTrackerEnabled) {
            // keep the velocity tracker's offset in step with the node moving on screen
            val pos = gestureNode.requireLayoutCoordinates().positionOnScreen()
            // If the last position was (10, 20) and the node is now at (10, 50), then (0, 30) is
            // added to h; with no movement, h is left as it is.
            if (pos != Offset(lastPositionOnScreen.element)) {
                val delta =
                    pos - Offset(lastPositionOnScreen.element)
                gestureNode.apply { h = h + delta }
            }
            // The position is stored packed, so the next call compares against it.
            lastPositionOnScreen.element = pos.packedValue
        }
        velocityTracker.addPointerInputChange(
            change,
            gestureNode.h
        )
        // trySend does not suspend and its result is ignored, so a delta that cannot be sent is
        // dropped; if e is null, nothing is sent.
        gestureNode.e
            ?.trySend(
                DragEvent.DragDelta(
                    dragAmount
                )
            )
    }

}
