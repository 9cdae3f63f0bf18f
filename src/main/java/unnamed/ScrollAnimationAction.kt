/*
 * Per-frame animation callback that turns an animated float into lazy-layout scroll deltas. It
 * clamps the value at the target and cancels the animation when a scroll falls short.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import kotlin.jvm.internal.Ref

class ScrollAnimationAction(
    val targetDistance: Float,
    val previousValue: Ref.FloatRef,
    val scrollScope: LazyLayoutScrollScope
) : (AnimationScope<Float, *>) -> Unit {

    override operator fun invoke(p1: AnimationScope<Float, *>) {
        val target = targetDistance
        // Clamp the animated value so it never passes the target distance
        var currentValue = 0.0f
        // A target of 0 leaves currentValue at 0. For example, target 100 with value 130 gives
        // 100.
        if (target > 0.0f) {
            currentValue = p1.value.coerceAtMost(target)
        } else if (target < 0.0f) {
            currentValue = p1.value.coerceAtLeast(target)
        }

        val delta = currentValue - previousValue.element
        // Cancels when scrollBy consumes less than delta or the value was clamped. previousValue
        // still advances by the full delta.
        if (delta != scrollScope.scrollBy(delta) || currentValue != p1.value) {
            p1.cancelAnimation()
        }
        previousValue.element += delta
    }
}
