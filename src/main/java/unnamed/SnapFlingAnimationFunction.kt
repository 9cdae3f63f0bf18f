/*
 * Per-frame callback for a fling animation. Each frame it turns the animated value into a target
 * with b and scrolls by the change since the position held in lastValue. It reports what was
 * consumed to onScrolled and cancels the animation when scrolling is interrupted or falls short.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.b
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Scrolls by each step of a fling animation and stops it once scrolling falls behind. */
class SnapFlingAnimationFunction(
    val initialOffset: Float,
    val lastValue: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onScrolled: Function1<Float, Unit>,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override operator fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        val target = b(scope.value, initialOffset)
        val scrollDelta: Float = target - lastValue.element
        // A CancellationException from scrollBy cancels the animation and counts as 0 consumed.
        val consumedDelta: Float = try {
            scrollScope.scrollBy(scrollDelta)
        } catch (e: CancellationException) {
            scope.cancelAnimation()
            0.0f
        }
        onScrolled.invoke(consumedDelta)
        // Stops when more than 0.5 went unconsumed, for example a delta of 10 with 9.2 consumed
        // leaves 0.8. It also stops when the target differs from the animation value.
        if (abs(scrollDelta - consumedDelta) > 0.5f || target != scope.value) {
            scope.cancelAnimation()
        }
        // This advances by the consumed delta, not the requested one, so the next frame measures
        // from where scrolling actually got to.
        lastValue.element += consumedDelta
    }
}
