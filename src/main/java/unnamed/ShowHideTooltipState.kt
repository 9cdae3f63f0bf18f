package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Stable

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

@Stable
class ShowHideTooltipState(
    /**
     * True if the tooltip is initially visible, false otherwise.
     */
    initiallyVisible: Boolean,
    /**
     * Whether the tooltip stays shown until it is cancelled, instead of hiding after a timeout.
     */
    override val isPersistent: Boolean,
    /**
     * The [MutatorMutex] held while [show] runs.
     */
    val mutatorMutex: MutatorMutex
) : TooltipState {


    /** Continuation used to suspend and cancel */
    var visibilityContinuation: CancellableContinuation<Unit>? = null

    override val transition = MutableTransitionState(initiallyVisible)

    /**
     * True while either state is true, so it stays visible through both the show and the hide
     * animation.
     */
    override val isVisible: Boolean
        get() = transition.currentState || transition.targetState

    override suspend fun show(mutatePriority: MutatePriority) {
        // A later show of equal or higher priority cancels this block, and the finally block below
        // still runs.
        mutatorMutex.mutate(mutatePriority) {
            try {
                if (isPersistent) {
                    // Show until cancelled
                    setTooltipVisibleSuspend()
                } else {
                    // If still active after a timeout, cancel and hide the tooltip
                    withTimeout(timeMillis = 1500L) {
                        // After 1500 ms the timeout cancels the suspended wait, which takes the
                        // path through finally.
                        setTooltipVisibleSuspend()
                    }
                }
            } finally {
                // Tooltip was canceled or timed out, so hide if not the highest priority
                if (mutatePriority != MutatePriority.PreventUserInput) dismiss()
            }
        }
    }

    override fun dismiss() {
        transition.targetState = false
    }

    override fun onDispose() {
        // Cancelling the stored continuation ends a pending show. Its finally block then hides the
        // tooltip unless it was shown with PreventUserInput.
        visibilityContinuation?.cancel()
    }

    private suspend fun setTooltipVisibleSuspend() {
        // The continuation is never resumed normally, so only cancellation or the timeout ends
        // this wait. It is stored so that onDispose can cancel it.
        suspendCancellableCoroutine<Unit> { continuation ->
            transition.targetState = true
            visibilityContinuation = continuation
        }
    }
}
