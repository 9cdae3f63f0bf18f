/*
 * Turns a vertical pointer drag into a downward offset on dragOffset, then on release either
 * springs it back to zero or flings it away. Each loop pass waits for a press, stops running
 * animations, follows the drag while feeding a VelocityTracker, then launches the release
 * animation in the shared coroutineScope so the next press can be awaited at once. onDragStart
 * fires at the press and on every drag event, and onDragEnd fires at release.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

suspend fun PointerInputScope.flingGesture(
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
    dragOffset: Animatable<Float, AnimationVector1D>,
    returnOffset: Animatable<Float, AnimationVector1D>,
    onCancel: () -> Unit,
) {
    // Built from this scope's density; it is used both to predict where a fling would stop and to
    // run that fling.
    val decayAnimationSpec = splineBasedDecay<Float>(this)
    coroutineScope {
        while (true) {
            awaitPointerEventScope {
                // Wait for a pointer to press down, then report the drag start.
                val pointerId = awaitFirstDown().id
                onDragStart()
                val velocityTracker = VelocityTracker()
                // Stop any ongoing animation.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    // Launched undispatched, so stopping starts right away instead of waiting for
                    // a dispatch.
                    dragOffset.stop()
                    returnOffset.stop()
                }
                verticalDrag(pointerId) { change ->
                    onDragStart()
                    // Update the dragOffset offset for drag.
                    val verticalDragOffset = dragOffset.value + change.positionChange().y
                    // The offset never goes above its start: with value 10 and a change of -25,
                    // the sum -15 becomes 0.
                    val newOffset = verticalDragOffset.coerceAtLeast(0f)
                    // snapTo suspends, so it runs in its own coroutine and does not block the drag
                    // callback.
                    launch {
                        dragOffset.snapTo(newOffset)
                    }
                    // At zero, tracking restarts, so the velocity counts only the motion since the
                    // element last left the top.
                    if (newOffset == 0f) {
                        velocityTracker.resetTracking()
                    } else {
                        velocityTracker.addPosition(
                            timeMillis = change.uptimeMillis,
                            position = change.position
                        )
                    }
                }
                onDragEnd()
                // In pixels per second, positive when moving down.
                val velocity = velocityTracker.calculateVelocity().y
                val targetValue = decayAnimationSpec.calculateTargetValue(
                    dragOffset.value, velocity
                )
                // With a height of 800, a fling may travel from -800 up to 2400.
                dragOffset.updateBounds(-size.height.toFloat(), size.height.toFloat() * 3)
                // Slide back the element if the velocity or the target value is small.
                launch {
                    // Springs back on upward or zero velocity, or when the predicted stop is
                    // within one height: with a height of 800 and a target of 600, the element
                    // slides back.
                    if (velocity <= 0 || abs(targetValue) <= size.height) {
                        dragOffset.animateTo(0f, initialVelocity = velocity)
                    } else {
                        // The decay and the 300 ms return of returnOffset run at the same time,
                        // and onCancel runs only after the return finishes.
                        launch {
                            dragOffset.animateDecay(
                                velocity, decayAnimationSpec
                            )
                        }
                        launch {
                            returnOffset.animateTo(
                                0f, tween(300)
                            )
                            onCancel()
                        }
                    }
                }

            }
        }
    }
}
