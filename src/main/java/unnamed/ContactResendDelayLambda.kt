package unnamed

import com.urbanairship.contacts.ContactManager
import com.urbanairship.util.Clock
import kotlinx.coroutines.delay

/**
 * Waits out the resend delay since the last recorded run, then runs [checkAction]
 * and records the time it finished.
 */
class ContactResendDelayLambda(
    val contactManager: ContactManager,
    val checkAction: suspend () -> Boolean
) {
    suspend fun invoke(): Boolean {
        val lastResendTime = contactManager.m
        // Last run at 10,000 and now 12,000 gives 5,000 + 10,000 − 12,000 = 3,000 ms to wait.
        val delayMillis = RESEND_DELAY_MILLIS + lastResendTime - Clock.DEFAULT_CLOCK.currentTimeMillis()

        if (delayMillis > 0) {
            delay(delayMillis)
        }

        // This 200 ms wait runs every time, even when no resend delay remains.
        delay(200)
        val result = checkAction()
        // Recorded after the action ends, so the next delay counts from its finish.
        contactManager.m = Clock.DEFAULT_CLOCK.currentTimeMillis()
        return result
    }

    companion object {
        private const val RESEND_DELAY_MILLIS = 5000L
    }
}
