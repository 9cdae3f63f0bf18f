/*
 * Supplies the float animation spec for the scale part of an enter/exit transition. Entering uses
 * the enter transition's scale spec and exiting uses the exit transition's. Any other segment, or
 * a missing scale, falls back to b_3.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.b_3
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

class ScaleAnimationSelector(
    private val enter: EnterTransition,
    private val exit: ExitTransition
) : (Transition.Segment<EnterExitState>) -> FiniteAnimationSpec<Float> {
    override fun invoke(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        return when {
            // PreEnter to Visible is the appearing segment, and Visible to PostExit is the
            // disappearing one.
            segment.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) -> {
                enter.data.scale?.animationSpec ?: b_3
            }

            segment.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) -> {
                exit.data.scale?.animationSpec ?: b_3
            }

            else -> b_3
        }
    }
}
