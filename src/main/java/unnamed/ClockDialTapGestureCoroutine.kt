/*
 * Pointer-input block that wires one tap detector to the node's press and tap handlers.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.ClockDialNode
import androidx.compose.ui.input.pointer.PointerInputScope

class ClockDialTapGestureCoroutine(
    private val node: ClockDialNode
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // onPress runs at press-down, so the offset is stored before onTap fires.
        scope.detectTapGestures(onPress = ClockDialPressOffsetCapture(node), onTap = ClockDialTapCallback(node))
    }
}
