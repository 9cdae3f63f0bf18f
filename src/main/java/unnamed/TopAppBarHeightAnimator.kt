package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.material3.TopAppBarState

/**
 * Applies each animated value as the top app bar's height offset.
 */
fun `TopAppBarHeightAnimator`(
    state: TopAppBarState
): (AnimationScope<Float, *>) -> Unit = { scope: AnimationScope<Float, *> ->
    state.heightOffset = scope.value
}
