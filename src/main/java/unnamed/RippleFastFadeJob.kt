/*
 * Suspends while animateTo moves the ripple's f value to 1 over 75 ms at a constant rate.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

class RippleFastFadeJob(
    private val animation: RippleAnimation
) {
    suspend fun animate() =
        animation.f.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 75, easing = LinearEasing)
        )
}
