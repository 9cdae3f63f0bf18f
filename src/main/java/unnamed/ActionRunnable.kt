/*
 * Runs one of two deferred actions chosen by id when the runnable is executed. Id 0 pushes a scale
 * status result into the activity view model's scaleStatus. Any other id builds a configuration
 * request event for an app id and dispatches it through the extension's API. instance1 and
 * instance2 must be the types that belong to the id, because each branch casts them unchecked and
 * throws ClassCastException on a mismatch.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension
import com.dorvotia.airwareapplianceapi.ScaleStatusResult
import com.callarix.ui_dorvotia.activity.DorvotiaActivity

class ActionRunnable(
    private val id: Int,
    private val instance1: Any,
    private val instance2: Any
) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                val instance = instance1 as DorvotiaActivity
                val scaleStatusResult = instance2 as ScaleStatusResult
                instance.dorvotiaViewModel.scaleStatus.setValue(scaleStatusResult)
            }

            else -> {
                // Requests the configuration for the given app id
                val extension = instance1 as ConfigurationExtension
                val appId = instance2 as String
                // The event data holds the app id under config.appId along with an internal flag
                // set to true; the name, type and source strings are passed exactly as written.
                val event = Event.Builder(
                    "Configuration Request",
                    "com.adobe.eventType.configuration",
                    "com.adobe.eventSource.requestContent"
                )
                    .setEventData(mutableMapOf(
                        "config.appId" to appId,
                        "config.isinternalevent" to true
                    ))
                    .build()
                extension.api.dispatch(event)
            }
        }
    }
}
