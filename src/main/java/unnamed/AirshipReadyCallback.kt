package unnamed

import android.app.Application
import com.callarix.airship.listner.AirshipListener
import com.urbanairship.Airship
import com.urbanairship.messagecenter.MessageCenter

class AirshipReadyCallback(
    private val application: Application,
) : Airship.OnReadyCallback {
    /**
     * Listeners are only attached once Airship reports ready.
     */
    override fun onAirshipReady(airship: Airship) {
        // Assignment replaces any earlier message center listener rather than adding one.
        MessageCenter
            .shared()
            .onShowMessageCenterListener =
            MessageCenterListener(application)
        // AirshipCallbackHandler waits for the app shell's AppUtils and MovableInkActivity:
        // Airship.setDeepLinkListener(AirshipCallbackHandler(application))
        // One listener instance receives push, token, notification and channel events.
        AirshipListener().also {
            Airship.getPush().addPushListener(it)
            Airship.getPush().addPushTokenListener(it)
            Airship.getPush().setNotificationListener(it)
            Airship.getChannel().addChannelListener(it)
        }
    }
}
