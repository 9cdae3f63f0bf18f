/*
 * Adapts the analytics extension into an event listener: each event passed to hear goes straight
 * to handleIncomingEvent, with no filtering.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension

class AnalyticsEventListener(private val analytics : AnalyticsExtension) : ExtensionEventListener {
  override fun hear(event: Event) {
    analytics.handleIncomingEvent(event)
  }
}
