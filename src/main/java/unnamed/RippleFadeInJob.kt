/*
 * Suspends while animateTo moves the ripple's g value to 1 over 225 ms with fast-out-slow-in
 * easing.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

class RippleFadeInJob(
    private val animation: RippleAnimation
) {
    suspend fun animate() =
        animation.g.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 225, easing = FastOutSlowInEasing)
        )
}
