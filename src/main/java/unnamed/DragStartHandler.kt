/*
 * Handles the start of a drag on dragNode: it resets dragNode.h to zero, and when canDrag accepts
 * the change it records velocity and sends a DragStarted event.
 */
package unnamed

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

import kotlinx.coroutines.channels.Channel

class DragStartHandler(val dragNode: DragGestureNode, val velocityTracker: VelocityTracker) : Function3<PointerInputChange, PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, previousChange: PointerInputChange, slopAdjustment: Offset) {
        dragNode.h = Offset.Companion.Zero
        if (dragNode.canDrag.invoke(change)) {
            // dragNode.e gets a channel only if it has none, just before startListeningForEvents,
            // and this happens only while dragNode.g is false.
            if (!dragNode.g) {
                if (dragNode.e == null) {
                    // A capacity of Integer.MAX_VALUE makes the channel unlimited, so trySend does
                    // not fail because the buffer is full.
                    dragNode.e = Channel(Integer.MAX_VALUE)
                }
                dragNode.startListeningForEvents()
            }
            velocityTracker.addPointerInputChange(change)
            // Example: a previous position of (100, 50) and a slop adjustment of (8, 0) give a
            // start offset of (92, 50).
            val offsetOutSlop: Offset = previousChange.position - slopAdjustment
            val channel = dragNode.e
            // If dragNode.e is null no event is sent, and trySend never suspends.
            channel?.trySend(DragEvent.DragStarted(offsetOutSlop))
        }
    }
}
