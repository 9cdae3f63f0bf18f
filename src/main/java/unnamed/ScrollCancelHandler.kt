package unnamed

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

import kotlin.math.abs

/**
 * Scrolls the [NestedScrollScope] by each animation delta and cancels [scrollJob]
 * when the scroll is not fully consumed.
 */
class ScrollCancelHandler(
    private val contentNode: ContentInViewNode,
    state: UpdatableAnimationState,
    private val scrollJob: Job,
    private val scope: NestedScrollScope
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        with(contentNode) {
            // The delta's sign is flipped when c is false.
            val scrollValue = if (c) value else -value
            val availableScroll = b.toOffset(scrollValue)

            // The offset is reversed going into scrollBy and reversed again coming out, so
            // consumption is compared in scrollValue's direction.
            val consumedScroll = b.toFloat(
                b.reverseIfNeeded(scope.scrollBy(b.reverseIfNeeded(availableScroll), NestedScrollSource.UserInput))
            )

            // The cancelling hook: if the actual scroll cannot be fully applied, cancel the bring-into-view
            val cancelTransform = if (c) 1f else -1f
            // If less than the full delta was consumed, scrollJob is cancelled. E.g. value 10 with
            // 4 consumed cancels it.
            if (abs(consumedScroll * cancelTransform) < abs(value)) {
                scrollJob.cancel("Scroll animation cancelled because scroll was not consumed (${consumedScroll * cancelTransform} < $value)")
            }
        }
    }
}
