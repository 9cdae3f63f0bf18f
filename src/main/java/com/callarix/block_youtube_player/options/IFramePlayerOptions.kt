/*
 * Wraps the core library's iframe options so callers can set the controls and fullscreen flags
 * without core types; build hands the finished core options to YouTubePlayerView.initialize.
 */
package com.callarix.block_youtube_player.options

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions as CoreOptions

/** The iframe player's options, built over the served core's builder. */
class IFramePlayerOptions private constructor(val coreOptions: CoreOptions) {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private val builder = CoreOptions.Builder()
        fun controls(controls: Int) = apply { builder.controls(controls) }
        fun fullscreen(fullscreen: Int) = apply { builder.fullscreen(fullscreen) }
        /**
         * Each setter returns this builder, so calls chain before build.
         */
        fun build() = IFramePlayerOptions(builder.build())
    }
}
