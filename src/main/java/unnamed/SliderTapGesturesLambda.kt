/*
 * Lets a slider respond to taps by forwarding press positions to the slider state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.SliderState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.SliderTapGesturesLambda( backingField:SliderState) {
    // A tap dispatches a zero delta and then runs the gesture-end action, which finishes the
    // interaction without moving the thumb any further.
    detectTapGestures(
        onPress = { pos ->
            backingField.onPress(pos)
        },
        onTap = {
            backingField.dispatchRawDelta(0f)
            backingField.gestureEndAction.invoke()
        }
    )
}
