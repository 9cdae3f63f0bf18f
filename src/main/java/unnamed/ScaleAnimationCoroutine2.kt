/*
 * Animates a float scale to 1 when expanded and to 0.8 otherwise. It suspends the caller until the
 * animation finishes or the coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun ScaleAnimationCoroutine2(
    animatable: Animatable<Float, AnimationVector1D>,
    expanded: Boolean,
    animationSpec: AnimationSpec<Float>
) {
    animatable.animateTo(
        targetValue = if (expanded) 1f else 0.8f,
        animationSpec = animationSpec
    )
}
