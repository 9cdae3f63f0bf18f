@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.MulticastFileObserver
import kotlinx.coroutines.DisposableHandle

/* removes a listener from the shared observer of a path, stopping it when none are left */
class FileObserverHandle(
    val path: String,
    val observer: (Any?) -> Unit
) : DisposableHandle {
    override fun dispose() {
        // Holding the lock makes the listener removal, empty check and map removal one step.
        synchronized(MulticastFileObserver.c) {
            val fileObserver: MulticastFileObserver? = MulticastFileObserver.fileObservers[path]

            // An unknown path does nothing, so a repeated dispose is harmless.
            if (fileObserver != null) {
                fileObserver.b.remove(observer)

                // Stops watching only once no listeners remain.
                if (fileObserver.b.isEmpty()) {
                    MulticastFileObserver.fileObservers.remove(path)
                    fileObserver.stopWatching()
                }
            }
        }
    }
}
