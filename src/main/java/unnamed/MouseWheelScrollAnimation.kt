/*
 * Per-frame callback for an animated mouse-wheel scroll. It turns the change in animated value
 * since the last frame into a nested scroll, then reports the running total to onScrolled.
 * previousValue carries state between frames and must start at the animation's initial value.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref

class MouseWheelScrollAnimation(
    @JvmField val previousValue: Ref.FloatRef,
    @JvmField val scrollingLogic: MouseWheelScrollingLogic,
    @JvmField val scrollScope: NestedScrollScope,
    @JvmField val onScrolled: (animatedDelta: Float) -> Boolean
) : (AnimationScope<Float, *>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, *>) {
        val delta = scope.value - previousValue.element

        // Deltas too small to scroll leave previousValue unchanged, so they build up into the next
        // frame's delta.
        if (!isLowScrollingDelta(delta)) {
            with(scrollingLogic.a) {
                // reverseIfNeeded is applied both to the delta going in and to the consumed amount
                // coming back, so consumedBySelf has the same direction as delta.
                val offsetDelta = delta.reverseIfNeeded()

                val consumedBySelf = scrollScope
                    .scrollBy(offsetDelta.toOffset(), NestedScrollSource.UserInput)
                    .reverseIfNeeded()
                    .toFloat()

                // Stop when the scroll was not fully consumed.
                if (!isLowScrollingDelta(delta - consumedBySelf)) {
                    scope.cancelAnimation()
                    return
                }
            }
            // Example: with values 0 then 12, delta is 12. Once that delta is fully consumed,
            // previousValue becomes 12 and the next frame measures from there.
            previousValue.element += delta
        }
        // onScrolled receives the total applied so far and stops the animation by returning true.
        val shouldCancel = onScrolled(previousValue.element)
        if (shouldCancel) {
            scope.cancelAnimation()
        }
    }
}
