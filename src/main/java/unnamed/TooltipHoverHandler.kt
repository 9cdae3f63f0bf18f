/*
 * Pointer input for a tooltip. It shows the tooltip when a mouse pointer enters the element and
 * dismisses it when the pointer leaves. The loop runs until the pointer input coroutine is
 * cancelled.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TooltipHoverHandler(val tooltipState: BasicTooltipState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke(): Unit =
        coroutineScope {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    // Only the first change's pointer type is checked; touch and stylus events are
                    // ignored.
                    if (event.changes[0].type == PointerType.Mouse) {
                        when (event.type) {
                            PointerEventType.Enter -> {
                                // Launched so the loop keeps receiving events, including Exit,
                                // while show is suspended.
                                launch {
                                    tooltipState.show(MutatePriority.UserInput)
                                }
                            }

                            PointerEventType.Exit -> {
                                tooltipState.dismiss()
                            }
                        }
                    }
                }
            }
        }
}
