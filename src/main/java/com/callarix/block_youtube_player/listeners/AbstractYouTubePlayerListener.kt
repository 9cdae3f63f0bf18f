package com.callarix.block_youtube_player.listeners

import com.callarix.block_youtube_player.PlayerConstants
import com.callarix.block_youtube_player.YouTubePlayer

/** A listener that ignores every event its subclass does not override. */
abstract class AbstractYouTubePlayerListener : YouTubePlayerListener {
    override fun onReady(youTubePlayer: YouTubePlayer) {}
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {}
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}
}
