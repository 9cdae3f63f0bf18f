/*
 * For each gesture, stores in pagerState.upDownDifference the offset from the first pressed
 * pointer's down position to a release position. The handler reads events on the Initial pass and
 * accepts already consumed downs, so it sees gestures before child nodes handle them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.coroutineScope

class PagerGestureHandler(
    private val pagerState: PagerState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                // Reset on every new press, so a gesture still in progress reads as zero movement.
                pagerState.upDownDifference = Offset.Zero

                var up: PointerInputChange? = null
                // Waits for an event in which every change is a release. The position is then
                // taken from that event's first change, which need not be the pointer pressed
                // first.
                while (up == null) {
                    val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                    if (
                        event.changes.all { it.changedToUp() }
                    ) {
                        // Every pointer has been released
                        up = event.changes[0]
                    }
                }
                pagerState.upDownDifference = up.position - down.position
            }
        }
    }
}
