/*
 * Suspends while animateTo moves the ripple's h value to 1 over 225 ms with linear easing.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

class RippleHoverFadeJob(
    private val animation: RippleAnimation
) {
    suspend fun animate() =
        animation.h.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 225, easing = LinearEasing)
        )
}
