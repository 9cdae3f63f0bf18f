/*
 * Acts as a per-frame callback chosen by the variant: 0 turns a pager scroll delta into a target
 * page, and any other variant applies an animated offset as step-by-step pans. Visibility checks
 * are suppressed so it can use members not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class PagerScrollLambda(
    val variant: Int,
    val state: Any?,
    val scope: Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val scroller = state as PagerPageScroller
                val scrollScope = scope as ScrollScope
                val delta = value as Float
                val pagerState = scroller.pagerState
                // Number of whole pages covered by the scroll delta
                val pageOffset = (if (pagerState.pageSizeWithSpacing != 0)
                    delta / pagerState.pageSizeWithSpacing else 0.0f).roundToInt()
                pagerState.updateTargetPage(scrollScope, pagerState.currentPage + pageOffset)
            }
            else -> {
                val previous = state as Ref.LongRef
                val transformScope = scope as TransformScope
                @Suppress("UNCHECKED_CAST")
                val animation = value as AnimationScope<Offset, *>
                // Pans by the distance moved since the previous animation frame
                transformScope.transformBy(panChange = animation.value - Offset(previous.element))
                // Saved after panning, so the next frame moves only by the new distance.
                previous.element = animation.value.packedValue
            }
        }
    }
}
