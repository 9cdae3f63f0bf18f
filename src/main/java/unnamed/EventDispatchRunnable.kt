/*
 * Runnable that fans one payload out to a set of listeners, with the branch chosen by kind. Kind 0
 * notifies each response listener container with the event held in a shared ObjectRef. Any other
 * kind reports a player error to every listener registered on the bridge's callbacks.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.ResponseListenerContainer
import com.callarix.block_youtube_player.PlayerConstants
import com.callarix.block_youtube_player.YouTubePlayerBridge
import java.io.Serializable
import kotlin.jvm.internal.Ref

class EventDispatchRunnable(val kind: Int, val payload: Serializable, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val matchingResponseListeners = target as Collection<ResponseListenerContainer>
                @Suppress("UNCHECKED_CAST")
                val processedEvent = payload as Ref.ObjectRef<Event>
                // The event is read from the ref when the runnable runs, not when it was built, so
                // any later update to the ref is what the listeners receive.
                matchingResponseListeners.forEach { it.notify(processedEvent.element) }
            }
            else -> {
                val bridge = target as YouTubePlayerBridge
                val error = payload as PlayerConstants.PlayerError
                for (listener in bridge.playerCallbacks.getListeners()) {
                    // Every listener gets the same instance from getInstance along with the same
                    // error.
                    listener.onError(bridge.playerCallbacks.getInstance(), error)
                }
            }
        }
    }
}
