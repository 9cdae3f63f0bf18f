/*
 * Handles pointer input for a draggable control. On press it stores how far the touch lies from
 * the current offset, and on tap it launches DraggableResetSuspend on the stored coroutine scope.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragGestureCoroutine(
    private val reverseDirection: Boolean,
    private val startOffset: Float,
    private val dragOffsetState: MutableState<Float>,
    private val currentOffsetState: androidx.compose.runtime.State<Float>,
    private val scope: CoroutineScope,
    private val draggableState: DraggableState,
    private val onDragDeltaState: androidx.compose.runtime.State<(Float) -> Unit>,
) {

    suspend operator fun invoke(scope: PointerInputScope) {

        // With reverseDirection, startOffset 100, a touch at x 30 and current offset 20, the
        // stored value is 100 - 30 - 20 = 50.
        scope.detectTapGestures(
            onPress = { offset ->
                dragOffsetState.value =
                    (if (reverseDirection) startOffset - offset.x else offset.x) - currentOffsetState.value
                try {
                    awaitRelease()
                } catch (ignore: GestureCancellationException) {
                    // If the press is cancelled rather than released, the stored press offset is
                    // cleared to 0.
                    dragOffsetState.value = 0f
                }
            },
            onTap = {
                this@DragGestureCoroutine.scope.launch(block = DraggableResetSuspend(
                    draggableState,
                    onDragDeltaState
                ))
            }
        )
    }
}
