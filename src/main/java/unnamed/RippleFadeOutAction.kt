package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

/**
 * Animates the ripple's value back to 0 over 150 ms with linear easing.
 */
internal class RippleFadeOutAction(
    private val animation: RippleAnimation,
) {
    /**
     * Suspends until animateTo returns, so the launching coroutine stays active for the whole
     * fade-out.
     */
    suspend fun invoke() {
        animation.f.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 150, easing = LinearEasing),
        )
    }
}
