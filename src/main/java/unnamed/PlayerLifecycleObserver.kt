/*
 * Ties an ExoPlayer to a lifecycle: it starts playback on resume, stops it on pause and stop, and
 * releases the player on destroy, calling the given callbacks as it goes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class PlayerLifecycleObserver(
    val player: ExoPlayer,
    val playOnResume: Boolean,
    val onPlayingChanged: (Boolean) -> Unit,
    val onResume: () -> Unit,
    val onPause: () -> Unit,
    val alreadyPlayed: Boolean
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ordinals: 2 ON_RESUME, 3 ON_PAUSE, 4 ON_STOP, 5 ON_DESTROY
        when (event.ordinal) {
            // Playback resumes only when playOnResume is set and alreadyPlayed is false; otherwise
            // the resume event changes nothing.
            2 -> if (playOnResume && !alreadyPlayed) {
                player.playWhenReady = true
                onResume.invoke()
                onPlayingChanged(false)
            }

            3 -> {
                player.playWhenReady = false
                onPlayingChanged(true)
                onPause.invoke()
            }

            4 -> {
                player.playWhenReady = false
                onPlayingChanged(true)
            }

            // The player is released once the owner is destroyed and must not be used afterwards;
            // create and start events fall to the empty branch.
            5 -> player.release()
            else -> Unit
        }
    }
}
