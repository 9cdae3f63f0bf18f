package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.animateDecay

/**
 * Custom [ScrollFlingHandler] using decay animation for more natural fling behavior.
 * Provides inertial scrolling after user gesture ends.
 *
 * @param decaySpec Decay animation specification controlling friction/deceleration
 */
class DecayFlingBehavior(
    val decaySpec: DecayAnimationSpec<Float>
) : ScrollFlingHandler<Float, AnimationVector1D> {

    /**
     * Executes fling animation using decay math.
     *
     * @param scope Scroll scope for invoking scroll actions
     * @param initialValue Starting offset
     * @param initialVelocity Starting velocity
     * @param block Animation block receiving each animation step
     * @return result of the decay animation
     */
    override suspend fun performFling(
        scope: ScrollScope,
        initialValue: Float,
        initialVelocity: Float,
        block: (Float) -> Unit
    ): FlingResult {
        // The animation state starts at 0 rather than initialValue, so the decay values run from
        // the fling start, and initialValue is passed separately. The result is cast to
        // FlingResult, and any other type throws ClassCastException.
        return animateDecay(
            scope,
            initialValue,
            AnimationState(initialValue = 0.0f, initialVelocity = initialVelocity),
            decaySpec,
            block
        ) as FlingResult
    }
}
