/*
 * Acts as both a window insets listener and an EventStore critical section, with kind and the type
 * of first choosing the behaviour. execute runs the store's clean-up and returns its result. For
 * insets, kind 0 re-dispatches them to a ClippableFrameLayout. Any other kind turns them into
 * stable insets for a WindowInsetsTracker, notifies its listeners only on change, and returns the
 * insets untouched.
 */
package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.urbanairship.android.layout.widget.ClippableFrameLayout

class InsetsDispatchListener(private val first: Any, private val kind: Int) :
    OnApplyWindowInsetsListener, SynchronizationGuard.CriticalSection<Any> {
    override fun execute(): Any = (first as EventStore).cleanUp()

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        0 -> {
                val content = first as ClippableFrameLayout
                ViewCompat.dispatchApplyWindowInsets(content, insets)
            }

        else -> {
                val listener = first as WindowInsetsTracker
                val listeners = listener.listeners

                // Insets.min keeps the smaller value per edge. Example: a system bars bottom of 48
                // and a tappable element bottom of 0 give a stable bottom of 0.
                val newStableInsets = Insets.min(
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()),
                    insets.getInsets(WindowInsetsCompat.Type.tappableElement()),
                )

                // Takes the same minimum, but counts bars even while they are hidden.
                val newStableIgnoringVisibilityInsets =
                    Insets.min(
                        insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()),
                        insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.tappableElement()),
                    )

                // Listeners fire only when either value changes, so repeated identical dispatches
                // notify nobody.
                if (newStableInsets != listener.lastInsets || newStableIgnoringVisibilityInsets != listener.lastIgnoringVisibilityInsets) {
                    // The cache is updated before notifying, so a listener that triggers another
                    // dispatch with the same insets does not cause a second notification.
                    listener.lastInsets = newStableInsets
                    listener.lastIgnoringVisibilityInsets = newStableIgnoringVisibilityInsets

                    // Listeners are called from the highest index down to 0.
                    for (i in listeners.indices.reversed()) {
                        listeners[i].onInsetsChanged(
                            newStableInsets,
                            newStableIgnoringVisibilityInsets,
                        )
                    }
                }

                insets
            }

    }
}
