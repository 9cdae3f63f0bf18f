/*
 * Press handler for a dial's tap detector: at press-down it copies the pressed x into d and y into
 * e on the node.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.material3.ClockDialNode
import androidx.compose.ui.geometry.Offset

class ClockDialPressOffsetCapture(
    private val node: ClockDialNode
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // remember where the press happened
        node.d = offset.x
        node.e = offset.y
    }
}
