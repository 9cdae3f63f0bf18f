/*
 * Starts a rotate-and-reset animation of the animatable in the given scope, then calls the
 * completion callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import com.callarix.ui_homescreen.ui.compose_screens.RotateAndReset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchAnimationAndInvoke(
    private val onComplete: () -> Unit,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { RotateAndReset(animatable = animatable) }
        // Runs right after the launch, without waiting for the animation to end.
        onComplete()
    }
}
