/*
 * Animates a slider drag from a start to a target position with an initial velocity, turning each
 * animation frame into a drag step inside the DragScope.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.SliderKt

class SliderDragAnimation(
    private val startPosition: Float,
    private val targetPosition: Float,
    private val targetVelocity: Float
) {
    suspend fun DragScope.invoke() {
        // Starting from startPosition makes the first delta relative to where the animation
        // begins.
        var lastValue = startPosition
        Animatable(startPosition).animateTo(
            targetPosition,
            SliderKt.g,
            targetVelocity
        ) {
            // dragBy takes deltas, not positions, e.g. frames at 0.2 then 0.5 give dragBy(0.3).
            val delta = value - lastValue
            dragBy(delta)
            lastValue = value
        }
    }
}
