/*
 * Per-frame callback that turns a frame time into a play time and passes it to the
 * InfiniteTransition's onFrame. The Ref.FloatRef keeps the last seen duration scale between calls.
 * When the coroutine context's scale changes, timing restarts from the current frame. A scale of 0
 * sends each entry straight to its end instead of advancing it.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class InfiniteTransitionFrameCallback(
    private val animationTimeState: MutableState<State<Long>?>,
    private val infiniteTransition: InfiniteTransition,
    private val durationScale: Ref.FloatRef,
    private val scope: CoroutineScope
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        // A time state, when one is supplied, takes the place of the frame clock's time.
        val currentMillis = animationTimeState.value?.value ?: frameTime
        // On the first frame (d still Long.MIN_VALUE) or after a scale change, d takes this
        // frame's time and every entry is reset.
        if (infiniteTransition.d == Long.MIN_VALUE || durationScale.element != scope.coroutineContext.durationScale) {
            infiniteTransition.d = frameTime
            val internalTransitionStateAnimations = infiniteTransition.b
            for (index in 0 until internalTransitionStateAnimations.size) {
                (internalTransitionStateAnimations.content[index] as InfiniteTransition.TransitionAnimationState<*, *>)
                    .`reset$animation_core`()
            }
            durationScale.element = scope.coroutineContext.durationScale
        }
        // This branch also keeps the division below from dividing by zero.
        if (durationScale.element == 0f) {
            val internalTransitionStateAnimations = infiniteTransition.b
            for (index in 0 until internalTransitionStateAnimations.size) {
                (internalTransitionStateAnimations.content[index] as InfiniteTransition.TransitionAnimationState<*, *>)
                    .`skipToEnd$animation_core`()
            }
        } else {
            // Elapsed time is divided by the scale: currentMillis 1000, d 400 and scale 2 give a
            // play time of 300.
            val playTime = ((currentMillis - infiniteTransition.d) / durationScale.element).toLong()
            infiniteTransition.onFrame(playTime)
        }
    }
}
