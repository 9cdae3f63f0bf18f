package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State

/**
 * Runs an empty drag at user-input priority, then reports a zero delta
 * to the current callback held in [onDeltaState].
 */
suspend fun DraggableResetSuspend(
  draggableState: DraggableState,
  onDeltaState: State<Function1<Float, Unit>>,
) {
  // Starting a drag at UserInput priority cancels any running drag of equal or lower priority.
  draggableState.drag(MutatePriority.UserInput) { dragBy(0f) }
  // The callback is read at call time, so the latest one is used.
  onDeltaState.value.invoke(0f)
}
