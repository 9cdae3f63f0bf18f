/*
 * Animates a scale value to 1 when expanded and to 0.8 otherwise, using the given animation spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** Animates to full scale when expanded, else to 0.8. */
suspend fun ScaleAnimationCoroutine(animatable: Animatable<Float, AnimationVector1D>, expanded: Boolean, animationSpec: AnimationSpec<Float>) {
    val target = if (expanded) 1f else 0.8f
    // Suspends until the animation finishes or is interrupted.
    animatable.animateTo(
        targetValue = target,
        animationSpec = animationSpec,
    )
}
