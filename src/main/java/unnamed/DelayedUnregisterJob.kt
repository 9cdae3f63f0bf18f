package unnamed

import kotlinx.coroutines.delay

/**
 * After [delayMillis], unregisters the owner's registration handle, cancels the owner's job
 * and invokes the owner's callback.
 */
class DelayedUnregisterJob(
    private val delayMillis: Long,
    private val owner: DelayedCleanupOwner
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during the delay, none of the cleanup steps below run.
        delay(delayMillis)
        owner.registrationHandle?.unregister()
        owner.job?.cancel()
        owner.callback()
    }
}
