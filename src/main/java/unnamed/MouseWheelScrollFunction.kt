/*
 * Acts as a (Float) -> Boolean callback over shared Ref holders: each call pulls a pending sum
 * from the scrolling logic and, if one exists, writes the combined delta, the scrolled amount and
 * a flag back into the refs for the caller to read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.isLowScrollingDelta
import kotlin.jvm.internal.Ref

/**
 * Folds pending wheel deltas into [accumulatedDelta] and records the resulting scroll amount.
 * Returns whether any pending delta was found.
 */
class MouseWheelScrollFunction(
    private val logic: MouseWheelScrollingLogic,
    private val accumulatedDelta: Ref.ObjectRef<MouseWheelScrollingLogic.a_2>,
    private val scrolledDelta: Ref.FloatRef,
    private val scrollingLogic: ScrollingLogic,
    private val significantDelta: Ref.BooleanRef
) : (Float) -> Boolean {
    override fun invoke(delta: Float): Boolean {
        val pending = logic.sumOrNull(logic.e)
        if (pending != null) {
            logic.b(pending)
            val combined = accumulatedDelta.element.a(pending)
            accumulatedDelta.element = combined
            val scrolled = scrollingLogic.toFloat(scrollingLogic.reverseIfNeeded(combined.a))
            scrolledDelta.element = scrolled
            // The comparison is against this call's incoming delta, so the flag tells whether the
            // scroll from the combined value departs noticeably from what was asked for.
            significantDelta.element = !isLowScrollingDelta(scrolled - delta)
        }
        // With nothing pending, every ref keeps its previous value.
        return pending != null
    }
}
