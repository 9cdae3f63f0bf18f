package unnamed

import com.adobe.marketing.mobile.services.Log

/**
 * Safely runs the runnable, catching and logging any exceptions.
 */
class SafeRunnable(private val runnable: Runnable) : Runnable {
    override fun run() {
        // Only Exception is caught, so Errors still propagate to the caller.
        try {
            runnable.run()
        } catch (e: java.lang.Exception) {
            Log.debug("MobileCore", "EventHub", "Exception thrown from callback - $e")
        }
    }
}
