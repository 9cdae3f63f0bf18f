package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.unit.Velocity

/**
 * Wraps one node's handler as a suspend function value. The handler's result is returned
 * unchanged.
 */
class WheelScrollStoppedReference(val receiver: ScrollableNode) : suspend (Velocity) -> Any? {

    // Forwards to the node's mouse wheel scroll-stopped handler
    override suspend fun invoke(velocity: Velocity): Any? {
        return receiver.onWheelScrollStopped(velocity)
    }
}
