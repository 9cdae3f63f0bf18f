package com.callarix.block_youtube_player

/** The player's states, as the served player reports them (mapped by name). */
object PlayerConstants {
    enum class PlayerState { UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED }
}
