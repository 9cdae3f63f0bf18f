package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.services.Log
import com.urbanairship.Airship
import com.urbanairship.UAirship

/**
 * One class serves two roles. delegate must be an IdentityExtension when events are heard and a
 * ready callback when Airship is ready. A mismatch fails the cast.
 */
class IdentityEventHandler(
    val delegate: Any?,
) : ExtensionEventListener, Airship.OnReadyCallback {

    /**
     * Handles an identity reset request; the event is ignored while privacy is opted out.
     *
     * @param event Event to process
     */
    override fun hear(event: Event) {
        val extension = delegate as IdentityExtension
        // Opt-out returns before e or m run, so nothing is reset or published.
        if (extension.m == MobilePrivacyStatus.OPT_OUT) {
            Log.debug(
                "Identity",
                "IdentityExtension",
                "handleIdentityRequestReset: Privacy is opt-out, ignoring event.",
            )
            return
        }
        extension.e()
        extension.m()
        // New shared state is created only when i(event, false) returns true.
        if (extension.i(event, false)) {
            extension.api.createSharedState(extension.k(), event)
        }
    }

    /**
     * Notifies the wrapped callback, if any, with the shared [UAirship] instance.
     *
     * @param airship Airship instance.
     */
    override fun onAirshipReady(airship: Airship) {
        (delegate as UAirship.OnReadyCallback?)?.onAirshipReady(UAirship.shared())
    }
}
