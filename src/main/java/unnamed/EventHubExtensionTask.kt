/*
 * Runnable that, when run, passes the stored extension class and the optional completion callback
 * to the event hub's i method.
 */
package unnamed

import com.adobe.marketing.mobile.internal.eventhub.EventHub

class EventHubExtensionTask(
  private val eventHub: EventHub,
  private val extensionClass: Class<*>?,
  private val completion: ((Any?) -> Unit?)?,
) : Runnable {

  override fun run() {
    this.eventHub.i(this.extensionClass, this.completion)
  }
}
