/*
 * Feeds each animation frame into an anchored drag, passing value and velocity to the drag scope
 * and saving them in the shared refs. When a frame crosses the anchor, it clamps with
 * coerceToTarget, saves that value and cancels the animation, so the caller reads the last
 * position and velocity from the refs.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.coerceToTarget
import kotlin.jvm.internal.Ref

class AnchoredDragAnimationCallback(
    val anchor: Float,
    val lastValue: Ref.FloatRef,
    val dragScope: AnchoredDragScope,
    val lastVelocity: Ref.FloatRef
) : (AnimationScope<Float, *>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, *>) {
        val value: Float = scope.value
        // Stop at the anchor once the animation crosses it in either direction.
        if ((value < anchor && lastValue.element > anchor) ||
            (scope.value > anchor && lastValue.element < anchor)
        ) {
            // Example: anchor 10, last value 8, frame 11 takes this branch. A frame equal to the
            // anchor, or a last value equal to it, passes neither test and goes to the else
            // branch.
            val clamped: Float = coerceToTarget(scope.value, anchor)
            dragScope.dragTo(clamped, scope.velocity)
            // A NaN velocity is stored as 0 only on this crossing path; the else branch stores
            // velocity unchanged.
            lastVelocity.element = if (scope.velocity.isNaN()) 0f else scope.velocity
            lastValue.element = clamped
            scope.cancelAnimation()
        } else {
            dragScope.dragTo(scope.value, scope.velocity)
            lastVelocity.element = scope.velocity
            lastValue.element = scope.value
        }
    }
}
