/*
 * One object serves three callback interfaces and casts the single target to a different type in
 * each. As an extension event listener, it handles a profile key-removal request on a
 * UserProfileExtension. As a media3 listener-set event, it forwards play-when-ready state from a
 * SimpleBasePlayer.State. As a Play Services failure listener, it starts a resolution on a
 * DepartureActivity. Each method works only when target has that method's type; otherwise its cast
 * throws ClassCastException.
 */
package unnamed

import android.content.IntentSender

import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.adobe.marketing.mobile.util.DataReader
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity

class EventListenerAdapter(private val target: Any) :
    ListenerSet.Event<Player.Listener>, OnFailureListener, ExtensionEventListener {

    /**
     * The checks run in order and each logs and returns early, so the extension is called only
     * with a non-empty key list.
     */
    override fun hear(event: Event?) {
        val mUserProfileExtension = target as UserProfileExtension
        if (mUserProfileExtension.b == null) {
            Log.debug(
                "UserProfile",
                "UserProfileExtension",
                "Unable to work with Persisted profile data."
            )
            return
        }

        // A null event throws here, because the `!!` turns it into a NullPointerException.
        val eventData = event!!.eventData
        if (eventData == null || eventData.isEmpty()) {
            Log.debug(
                "UserProfile",
                "UserProfileExtension",
                "Unexpected Null Value (event data), discarding the user profile request reset event."
            )
            return
        }

        if (!eventData.containsKey("userprofileremovekeys")) {
            Log.debug(
                "UserProfile",
                "UserProfileExtension",
                "No remove request key in eventData. Ignoring event"
            )
            return
        }

        try {

            // A malformed list makes this throw, and the catch below logs the error instead of
            // propagating it.
            val keys = DataReader.getTypedList(
                String::class.java,
                event.eventData,
                "userprofileremovekeys"
            )
            // An empty list passes the key check but leads to no call.
            if (keys.size > 0) {
                mUserProfileExtension.b(event, keys)
            }
        } catch (ex: java.lang.Exception) {
            Log.error(
                "UserProfile",
                "UserProfileExtension",
                "Could not extract the profile request data from the Event - (%s)",
                ex
            )
        }
    }

    override fun invoke(listener: Player.Listener) {
        val state = target as SimpleBasePlayer.State
        listener!!.onPlayWhenReadyChanged(state.playWhenReady, state.playWhenReadyChangeReason)
    }

    override fun onFailure(ex: Exception) {
        val activity = target as DepartureActivity
        // Failures that are not ResolvableApiException are ignored.
        if (ex is ResolvableApiException) {
            // The flag is set before the resolution is attempted, so it stays true even if sending
            // the intent fails.
            activity.locationPromptShown = true
            try {
                ex.startResolutionForResult(activity, 38)
            } catch (sendEx: IntentSender.SendIntentException) {
            }

        }
    }
}
