/*
 * Forwards each lifecycle event of the observed owner to a NavController. The event's target state
 * is recorded on the controller, and when c_3 is set, every entry in g receives the event.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

class NavControllerLifecycleObserver(
    val navController: NavController
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        navController.t = event.targetState
        if (navController.c_3 != null) {
            // Dispatch the event to a copy of the back stack entries
            for (entry in navController.g.toMutableList()) {
                entry.handleLifecycleEvent(event)
            }
        }
    }
}
