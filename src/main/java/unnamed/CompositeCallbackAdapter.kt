/*
 * Each interface method casts the one shared target to the single type it needs. A caller that
 * passes a target of another type makes that method throw ClassCastException.
 */
package unnamed

import android.util.Log
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.UnstableApi
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.appsflyer.AppsFlyerHelper
import com.callarix.holidays.ui.activity.SplashActivity
import okhttp3.Call
import okhttp3.EventListener

/**
 * Shared callback whose [target] is an event listener, a player state or the splash activity,
 * depending on which interface it is used through.
 */
@UnstableApi
class CompositeCallbackAdapter(
    private val target: Any?
) : ListenerSet.Event<Player.Listener>, OnCompleteListener<String>, EventListener.Factory {

    override fun create(call: Call): EventListener {
        // Every call returns the same listener instance, so all calls share whatever state it
        // holds.
        return target as EventListener
    }

    override fun invoke(listener: Player.Listener) {
        val state = target as SimpleBasePlayer.State
        listener.onPlaybackParametersChanged(state.playbackParameters)
    }

    override fun onComplete(task: Task<String>) {
        val activity = target as SplashActivity
        if (task.isSuccessful) {
            // The Analytics session id is requested only after this task succeeds.
            // SessionIdListener receives the finished task to use alongside that id.
            FirebaseAnalytics.getInstance(activity).sessionId.addOnCompleteListener(SessionIdListener(task))
            return
        }
        Log.d(AppsFlyerHelper::class.java.name, "Unable to get Installation ID")
    }
}
