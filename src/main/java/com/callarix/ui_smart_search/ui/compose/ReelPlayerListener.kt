/*
 * Mirrors ExoPlayer events into the reel's Compose states and callbacks. Buffering marks the reel
 * as loading, ready clears that and reports the duration once, idle clears loading, and errors set
 * hasError. durationReported is a Ref shared with the creator, so the once-only flag outlives this
 * listener.
 */
package com.callarix.ui_smart_search.ui.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

class ReelPlayerListener(
    private val isLoading: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val onPlayingChanged: (Boolean) -> Unit,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onReady: (Boolean) -> Unit,
    private val onDurationKnown: (Long) -> Unit,
    private val onError: (Boolean) -> Unit,
    private val durationReported: Ref.BooleanRef
) : Player.Listener {
    /**
     * Only the start of playback clears the error; when playback stops, hasError stays as it is.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            setReelError(hasError, false)
        }
    }

    /**
     * STATE_ENDED has no branch, so reaching the end of playback changes no state.
     */
    @SuppressLint("SwitchIntDef")
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                setReelBuffering(isBuffering, true)
                onLoadingChanged(true)
                setReelLoading(isLoading, true)
                setReelVisible(isVisible, true)
                onPlayingChanged(true)
            }

            Player.STATE_READY -> {
                setReelLoading(isLoading, false)
                onPlayingChanged(false)
                onLoadingChanged(false)
                setReelBuffering(isBuffering, false)
                setReelVisible(isVisible, false)
                onReady(false)
                // The duration is reported only once per player
                if (!durationReported.element) {
                    // The raw value is passed on, and it may be the unset-time constant if the
                    // duration is not yet known.
                    val durationMs = player.duration
                    onDurationKnown(durationMs)
                    durationReported.element = true
                }
            }

            // Idle leaves isBuffering and isVisible unchanged.
            Player.STATE_IDLE -> {
                setReelLoading(isLoading, false)
                onPlayingChanged(false)
            }
        }
    }

    /**
     * After an error, isLoading is false while isBuffering and onLoadingChanged still receive
     * true.
     */
    override fun onPlayerError(error: PlaybackException) {
        setReelError(hasError, true)
        onError(true)
        setReelLoading(isLoading, false)
        onPlayingChanged(false)
        setReelBuffering(isBuffering, true)
        onLoadingChanged(true)
    }
}
