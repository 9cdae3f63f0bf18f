package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.material.pullrefresh.PullRefreshState

// Animates the indicator position to the target while holding the state's mutex
private suspend fun animatePullRefresh(pullRefreshState: PullRefreshState, targetPosition: Float) {
    // Running inside the mutex cancels any lower- or equal-priority mutation, so a newer animation
    // replaces the current one.
    pullRefreshState.mutatorMutex.mutate {
        // Starts from the current position and writes each frame back.
        animate(pullRefreshState._position, targetPosition) { value, _ ->
            pullRefreshState._position = value
        }
    }
}
