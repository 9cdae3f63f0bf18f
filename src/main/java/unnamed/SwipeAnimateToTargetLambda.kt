package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

/**
 * Drag block that animates the swipeable offset to [target], dragging by each animation step
 * and keeping the animation target and running flag set while it runs.
 */
@OptIn(ExperimentalMaterialApi::class)
fun <T> SwipeableState<T>.SwipeAnimateToTargetLambda(
    target: Float,
    animationSpec: AnimationSpec<Float>,
): suspend DragScope.() -> Unit = {
    var prevValue = g.floatValue
    h.value = target
    isAnimationRunning = true
    try {
        Animatable(prevValue).animateTo(target, animationSpec) {
            // Drags by the step delta, not the absolute value. Moving from 100 to 130 calls
            // dragBy(30).
            dragBy(value - prevValue)
            prevValue = value
        }
    } finally {
        // Also runs on cancellation, so isAnimationRunning never stays true after an interrupted
        // swipe.
        h.value = null
        isAnimationRunning = false
    }
}
