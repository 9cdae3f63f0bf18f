/*
 * Picks the float animation spec for an enter/exit transition segment: the enter transition's fade
 * spec when moving from PreEnter to Visible, and the exit transition's fade spec when moving from
 * Visible to PostExit.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.b_3
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

class FadeTransitionSpecProvider(
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition
) : (Transition.Segment<EnterExitState>) -> FiniteAnimationSpec<Float> {

    override fun invoke(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        // Any other segment, or either of those directions whose transition has no fade, falls
        // back to b_3.
        return when {
            segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                enterTransition.data.fade?.animationSpec ?: b_3
            }
            segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) -> {
                exitTransition.data.fade?.animationSpec ?: b_3
            }
            else -> b_3
        }
    }
}
