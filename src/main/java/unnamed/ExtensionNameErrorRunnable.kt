/*
 * Runnable that, when run, reports EventHubError.DuplicateExtensionName to the callback it was
 * built with.
 */
package unnamed

import com.adobe.marketing.mobile.internal.eventhub.EventHubError

class ExtensionNameErrorRunnable(private val callback: (EventHubError) -> Unit) : Runnable {
    override fun run() {
        val callback = callback
        callback(EventHubError.DuplicateExtensionName)
    }
}
