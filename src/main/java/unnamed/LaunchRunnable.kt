/*
 * Runnable that launches the suspend action in the runner's coroutine scope and returns without
 * waiting for it.
 */
package unnamed

import kotlinx.coroutines.launch

class LaunchRunnable(private val scope: ScopedActionRunner,
          private val action: suspend () -> Unit): Runnable {
    override fun run() {
        scope.coroutineScope.launch {
            action()
        }
    }
}
