/*
 * Reads pointer events on the main pass in an endless loop, showing the tooltip when a mouse
 * enters and dismissing it when the mouse leaves.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TooltipHoverSuspendLambda(
    private val tooltipState: TooltipState
) {
    suspend fun invoke(pointerInputScope: PointerInputScope) {
        coroutineScope {
            pointerInputScope.awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    // Only the first change's pointer type is checked, so touch and stylus input
                    // never toggle the tooltip, and other event types fall through the when.
                    if (event.changes[0].type == PointerType.Mouse) {
                        when (event.type) {
                            // show suspends, so it is launched in the enclosing coroutineScope to
                            // keep the event loop running, while dismiss is called directly.
                            PointerEventType.Enter -> launch { tooltipState.show(MutatePriority.UserInput) }
                            PointerEventType.Exit -> tooltipState.dismiss()
                        }
                    }
                }
            }
        }
    }
}
