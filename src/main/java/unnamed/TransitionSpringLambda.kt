/*
 * Supplies a Dp transition spec that returns a default spring for every segment, whatever its
 * start and target states.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.unit.Dp

object TransitionSpringLambda : (Transition.Segment<*>) -> FiniteAnimationSpec<Dp> {
    override fun invoke(p1: Transition.Segment<*>): FiniteAnimationSpec<Dp> {
        return androidx.compose.animation.core.spring()
    }
}
