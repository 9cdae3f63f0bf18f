package com.callarix.ui_homescreen.utility

import androidx.lifecycle.Lifecycle
import com.callarix.block_youtube_player.PlayerConstants
import com.callarix.block_youtube_player.YouTubePlayer
import com.callarix.block_youtube_player.listeners.AbstractYouTubePlayerListener
import com.callarix.block_youtube_player.options.IFramePlayerOptions
import com.callarix.block_youtube_player.views.YouTubePlayerView

/**
 * Sets up a Compose-hosted player view (written from its caller, the player factory lambda): the view follows
 * [lifecycle], cues [videoId] once the player is ready, then calls [onReady]; a player error calls [onError].
 */
object YoutubePlayerInitializer {
    fun initialize(lifecycle: Lifecycle, youTubePlayerView: YouTubePlayerView, videoId: String, onReady: () -> Unit, onError: () -> Unit) {
        val options = IFramePlayerOptions.Builder(youTubePlayerView.context).controls(1).fullscreen(0).build()
        youTubePlayerView.enableAutomaticInitialization = false
        youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.cueVideo(videoId, 0.0f)
                onReady()
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) = onError()
        }, options)
        lifecycle.addObserver(youTubePlayerView)
    }
}
