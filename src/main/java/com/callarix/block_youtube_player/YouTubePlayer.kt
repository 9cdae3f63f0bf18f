package com.callarix.block_youtube_player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as CorePlayer

/** The calls this app makes on a ready player. */
interface YouTubePlayer {
    fun loadVideo(videoId: String, startSeconds: Float)
    fun cueVideo(videoId: String, startSeconds: Float)
}

/** This app's player over the served core's player. */
internal class CoreYouTubePlayer(private val player: CorePlayer) : YouTubePlayer {
    override fun loadVideo(videoId: String, startSeconds: Float) = player.loadVideo(videoId, startSeconds)
    override fun cueVideo(videoId: String, startSeconds: Float) = player.cueVideo(videoId, startSeconds)
}
