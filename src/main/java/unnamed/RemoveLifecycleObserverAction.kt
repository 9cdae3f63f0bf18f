/*
 * When invoked, unregisters the captured composition disposer observer from the captured
 * lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class RemoveLifecycleObserverAction(
    private val lifecycle: Lifecycle,
    private val observer: CompositionDisposer,
) : () -> Unit {
    override fun invoke() {
        lifecycle.removeObserver(observer)
    }
}
