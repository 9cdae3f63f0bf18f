package unnamed

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import kotlin.jvm.internal.Intrinsics

/**
 * Sends onRenderedFirstFrame to every listener the set dispatches to.
 */
class RenderedFirstFrameEvent : ListenerSet.Event<Player.Listener> {

    override fun invoke(listener: Player.Listener) {
        listener.onRenderedFirstFrame()
    }

    companion object {
        // Fails when the list is null, reporting it under the given parameter name; otherwise returns a new empty list
        @JvmStatic
        fun <T> newEmptyList(message: String, list: List<T>?): ArrayList<T> {
            Intrinsics.checkNotNullParameter(list, message)
            // The contents of list are never copied into the result.
            return ArrayList()
        }
    }
}
