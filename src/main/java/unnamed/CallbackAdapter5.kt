/*
 * Serves as two unrelated callbacks over one captured target, which each use casts to its own
 * type. As a player listener event it reports the state's loading flag through both loading
 * callbacks. As a task listener it sends two task results to AppsFlyer, but only on success.
 */
package unnamed

import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.callarix.appsflyer.AppsFlyerEventHelper

class CallbackAdapter5(private val target: Any?) :
    ListenerSet.Event<Any?>,
    OnCompleteListener<Any?> {

    override fun invoke(player: Any) {
        val state = target as SimpleBasePlayer.State
        val listener = player as Player.Listener
        listener.onLoadingChanged(state.isLoading)
        listener.onIsLoadingChanged(state.isLoading)
    }

    override fun onComplete(task: Task<Any?>) {
        val self = target as Task<*>
        if (task.isSuccessful) {
            // A null result from the completed task is sent as an empty string.
            AppsFlyerEventHelper.sendAppInstanceIdToAppsFlyer((self.result as String).toString(), task.result?.toString() ?: "")
        }
    }
}
