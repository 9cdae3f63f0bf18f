/*
 * Suspends until a composition has run after the seekable transition state's target changed.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState

class SeekableTransitionStateContinuation(
    private val state: SeekableTransitionState<Any>
) {
    suspend fun invokeSuspend() {
        state.waitForCompositionAfterTargetStateChange()
    }
}
