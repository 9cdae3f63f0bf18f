/*
 * Feeds each frame of a float animation into a scroll by passing only the change since the
 * previous frame, and keeps that point in a shared reference. When the animated value's magnitude
 * reaches that of initialVelocity, the step goes to a target computed from both, and then the
 * animation is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.a
import androidx.compose.foundation.gestures.snapping.b
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SnapFlingAnimationBlock(val initialVelocity: Float, val lastValue: Ref.FloatRef, val scope: ScrollScope, val onDelta: (Float) -> Unit) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(itemScope: AnimationScope<Float, AnimationVector1D>): Unit = when {
        abs(itemScope.value) >= abs(initialVelocity) -> b(itemScope.value, initialVelocity).let { target ->
            a(itemScope, scope, onDelta, target - lastValue.element)
            itemScope.cancelAnimation()
            lastValue.element = target
        }

        else -> {
            // For example, with lastValue 10 and a frame value of 25 the step is 15; lastValue is
            // updated after the call, so the next step starts from 25.
            a(itemScope, scope, onDelta, itemScope.value - lastValue.element)
            lastValue.element = itemScope.value
        }
    }
}
