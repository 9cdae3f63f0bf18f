/*
 * Lifecycle observer that sets the registry's h to true on ON_START and back to false on ON_STOP;
 * all other events leave it untouched.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.internal.SavedStateRegistryImpl

class SavedStateRestoreObserver(val registry: SavedStateRegistryImpl) :
    LifecycleEventObserver {
  override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    if (event === Lifecycle.Event.ON_START) {
      registry.h = true
    } else if (event === Lifecycle.Event.ON_STOP) {
      registry.h = false
    }
  }
}
