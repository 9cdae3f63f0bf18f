/*
 * Finishes an extension registration: the optional callback gets the error through the hub's
 * completion handler, and then the hub's post-registration step runs for the extension class.
 */
package unnamed

import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.EventHubError

class EventHubRegistrationRunnable(
  private val callback: ((EventHubError?) -> Unit)?,
  private val eventHub: EventHub,
  private val extensionClass: Class<out Extension>,
  private val error: EventHubError
) : Runnable {

  override fun run() {
    // With no callback, only the post-registration step runs.
    callback?.let { eventHub.executeCompletionHandler(ListenerNotifyRunnable(it, error, 0)) }
    eventHub.extensionPostRegistration(extensionClass, error)
  }
}
