/*
 * Animates the Animatable to 1f when the flag is set, or to 0f otherwise, using the given spec,
 * and then runs the callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * Convenience function to animate to target state with proper value.
 */
class AnimateToTargetAction(
    val first: Animatable<Float, AnimationVector1D>,
    val second: Boolean,
    val third: AnimationSpec<Float>,
    val fourth: () -> Unit,
) {
    suspend operator fun invoke() {
        this.first.animateTo(
            targetValue = if (this.second) 1f else 0f,
            animationSpec = this.third,
        )
        // This line is reached only after animateTo returns, so a cancelled animation throws and
        // skips the callback.
        this.fourth()
    }
}
