/*
 * Delivers an enum payload when run: type 0 passes an EventHubError to a one-argument callback,
 * and any other type reports a player state to the bridge owner's listeners.
 */
package unnamed

import com.adobe.marketing.mobile.internal.eventhub.EventHubError
import com.callarix.block_youtube_player.PlayerConstants
import com.callarix.block_youtube_player.YouTubePlayerBridge

class ListenerNotifyRunnable(
        private val target: Any, private val payload: Enum<*>, private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> @Suppress("UNCHECKED_CAST") (target as Function1<EventHubError, Unit>).invoke(payload as EventHubError)
            else -> {
                val bridge = target as YouTubePlayerBridge
                val state = payload as PlayerConstants.PlayerState
                // Each listener receives the owner's instance with the new state, in list order.
                bridge.playerOwner.listeners.forEach { it.onStateChange(bridge.playerOwner.instance, state) }
            }
        }
    }
}
