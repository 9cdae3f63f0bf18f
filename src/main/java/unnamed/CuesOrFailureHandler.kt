package unnamed

import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener

// Holds either a cue group for listeners or a callback that receives null on failure.
class CuesOrFailureHandler(
    private val listener: Any,
) : ListenerSet.Event<Player.Listener>, OnFailureListener {

    /**
     * Only valid when built with a CueGroup. Any other value throws ClassCastException.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onCues(this.listener as CueGroup)
    }

    /**
     * Only valid when built with a one-argument function. The exception is dropped and null is
     * passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        (this.listener as (Any?) -> Unit)(null)
    }
}
