/*
 * Player events in this app's types (ready, each state change, each error), each with the player
 * that raised it.
 */
package com.callarix.block_youtube_player.listeners

import com.callarix.block_youtube_player.PlayerConstants
import com.callarix.block_youtube_player.YouTubePlayer

interface YouTubePlayerListener {
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)
    fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError)
}
