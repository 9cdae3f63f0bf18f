/*
 * Drives a bottom app bar's height offset from an animation.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.BottomAppBarState

/**
 * It is passed as the per-frame callback of a float animation, so the bar follows each animated
 * value.
 */
class BottomAppBarHeightLambda(
    private val state: BottomAppBarState
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    // Applies each animated value as the bar's height offset.
    override fun invoke(animate: AnimationScope<Float, AnimationVector1D>) {
        state.heightOffset = animate.value
    }
}
