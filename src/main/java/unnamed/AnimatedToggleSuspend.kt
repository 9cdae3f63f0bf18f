/*
 * Suspends on a coroutine scope while animating one float animatable to 1 when expanding or 0 when
 * collapsing, and then calls the completion callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

import kotlinx.coroutines.CoroutineScope

class AnimatedToggleSuspend(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetExpanded: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (targetExpanded) 1f else 0f
        animatable.animateTo(target, animationSpec)
        // This runs only if animateTo returns normally; when the animation is cancelled it throws,
        // so the callback is skipped.
        onFinished()
    }
}
