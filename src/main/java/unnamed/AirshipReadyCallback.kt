package unnamed

import android.app.Application
import android.content.Intent
import com.callarix.airship.movable_ink.MovableInkActivity
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.utils.AppUtils
import com.urbanairship.actions.DeepLinkListener
import org.greenrobot.eventbus.EventBus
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
        // AirshipCallbackHandler's deep-link branch, built here in place (the handler also holds
        // two library internals that can't be built): Movable Ink links open their screen, any
        // other non-empty link is kept as the app's deep link and posted sticky for the main shell.
        Airship.setDeepLinkListener(DeepLinkListener { url ->
            val movableInkDomain = SharedPrefUtils.getPref("movable_ink_domain", "https://links.example").toString()
            val comIndex = url.indexOf(".com")
            if (comIndex >= 0 && movableInkDomain.contains(url.substring(0, comIndex + 4))) {
                SharedPrefUtils.putPref("is_movable_ink", true)
                MovableInkActivity.launch(application, url, null)
                return@DeepLinkListener false
            }
            if (url.isNotEmpty()) {
                AppUtils.deepLink = url
                val intent = Intent().apply {
                    putExtra("isDeepLink", true)
                    putExtra("deeplink", url)
                }
                EventBus.getDefault().postSticky(SharedEvents.OpenDynamicDeeplinkPage(intent))
            }
            false
        })
        // One listener instance receives push, token, notification and channel events.
        AirshipListener().also {
            Airship.getPush().addPushListener(it)
            Airship.getPush().addPushTokenListener(it)
            Airship.getPush().setNotificationListener(it)
            Airship.getChannel().addChannelListener(it)
        }
    }
}
