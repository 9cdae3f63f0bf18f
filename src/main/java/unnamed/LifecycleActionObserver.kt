package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleActionObserver(
    val runOnStart: Boolean,
    val onStartAction: (String) -> Unit,
    val key: String,
    val onStopAction: (String) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        // Matches by ordinal, so only the events at positions 2 and 3 act; all others are ignored.
        when (event.ordinal) {
            2 -> if (runOnStart) onStartAction(key)
            3 -> onStopAction(key)
        }
    }
}
