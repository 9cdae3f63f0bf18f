/*
 * Serves as a DisposableEffect body for a reel video player. It builds a ReelPlayerListener from
 * the shared play, buffer, error and mute states, the player, the event callbacks and the released
 * flag. It then registers that listener on the ExoPlayer and returns a ReelPlayerOnDispose built
 * from the same player and listener. Each run registers a new listener, so each dispose result
 * pairs with exactly one listener.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import com.callarix.ui_smart_search.ui.compose.ReelPlayerListener
import com.callarix.ui_smart_search.ui.compose.ReelPlayerOnDispose
import kotlin.jvm.internal.Ref

/** Attaches a player listener and hands back its disposal. */
class ReelPlayerDisposableEffect(
    val isPlaying: MutableState<Boolean>,
    val isBuffering: MutableState<Boolean>,
    val isError: MutableState<Boolean>,
    val isMuted: MutableState<Boolean>,
    val exoPlayer: ExoPlayer,
    val playerReady: Function1<Long, Unit>,
    val playerError: Function1<Exception, Unit>,
    val videoSize: Function1<VideoSize, Unit>,
    val timeline: Function1<Timeline, Unit>,
    val cuesChanged: Function1<CueGroup, Unit>,
    val released: Ref.BooleanRef,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = ReelPlayerListener(
            isPlaying,
            isBuffering,
            isError,
            isMuted,
            exoPlayer,
            playerReady,
            playerError,
            videoSize,
            timeline,
            cuesChanged,
            released
        )
        // The listener is registered before returning, so it stays attached for the whole time the
        // effect is active.
        exoPlayer.addListener(listener)
        // This receives the same listener instance that was just added, not a new one.
        return ReelPlayerOnDispose(exoPlayer, listener)
    }
}
