/*
 * Runs per-key actions on lifecycle changes. ON_START calls onStartAction with key only when
 * runOnStart is true, while ON_STOP always calls onStopAction with the same key.
 */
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
        // Only start and stop act; all other events are ignored.
        when (event) {
            Lifecycle.Event.ON_START -> if (runOnStart) onStartAction(key)
            Lifecycle.Event.ON_STOP -> onStopAction(key)
            else -> Unit
        }
    }
}
