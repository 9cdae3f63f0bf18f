/*
 * Drives a bottom app bar's height offset from a running float animation. Each frame adds the
 * change since the previous frame to state.heightOffset and records the animation's velocity. It
 * stops the animation once the state no longer takes the full step.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.BottomAppBarState
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class BottomAppBarAnimationBlock(
    @JvmField val previousValue: Ref.FloatRef,
    @JvmField val state: BottomAppBarState,
    @JvmField val velocity: Ref.FloatRef,
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        // Delta is measured from the last frame because previousValue is updated below; e.g.
        // previous 0 and value 20 give 20.
        val delta = animationScope.value - previousValue.element
        val oldHeightOffset = state.heightOffset
        state.heightOffset = oldHeightOffset + delta
        // The state limits the offset, so e.g. old -10 plus 20 ends at 0, only 10 is consumed and
        // the check below cancels.
        val consumed = abs(oldHeightOffset - state.heightOffset)
        previousValue.element = animationScope.value
        velocity.element = animationScope.velocity
        // avoid rounding errors and stop if anything is unconsumed
        if (abs(delta - consumed) > 0.5f) {
            animationScope.cancelAnimation()
        }

    }
}
