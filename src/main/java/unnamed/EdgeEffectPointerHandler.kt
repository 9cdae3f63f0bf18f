/*
 * Tracks which pointer drives the overscroll effect. Each gesture records the first down's id and
 * position on the effect, then keeps updating them from the tracked pointer, or from another
 * pressed pointer if that one lifts. Once every pointer is released, the tracked id is cleared.
 */
package unnamed

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

class EdgeEffectPointerHandler(
    private val effect: AndroidEdgeEffectOverscrollEffect
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // requireUnconsumed = false lets a down that another handler already consumed still
            // start tracking.
            val down = awaitFirstDown(requireUnconsumed = false)
            effect.h = down.id
            effect.b = down.position
            do {
                val event = awaitPointerEvent()
                val activePointers = event.changes.fastFilter { it.pressed }
                // Keep following the tracked pointer while it is pressed, else move to the next one
                val change =
                    activePointers.fastFirstOrNull { it.id == effect.h }
                        ?: activePointers.firstOrNull()
                if (change != null) {
                    effect.h = change.id
                    effect.b = change.position
                }
            } while (
                activePointers.isNotEmpty()
            )
            // Reset after all pointers are up, so the next gesture starts without an old id.
            effect.h = PointerId(-1L)
        }
    }
}
