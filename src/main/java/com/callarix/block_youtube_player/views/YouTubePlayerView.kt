/*
 * Hosts the core library's player view as its only child and exposes it through this app's types.
 * initialize wraps the caller's listener in an adapter that wraps the core player once and maps
 * core states and errors to this app's enums by name. Fullscreen listeners are wrapped in the same
 * way. Lifecycle events reach the core view only after the owner adds this view as an observer.
 */
package com.callarix.block_youtube_player.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.callarix.block_youtube_player.CoreYouTubePlayer
import com.callarix.block_youtube_player.PlayerConstants
import com.callarix.block_youtube_player.listeners.FullscreenListener
import com.callarix.block_youtube_player.listeners.YouTubePlayerListener
import com.callarix.block_youtube_player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as CorePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants as CoreConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as CoreListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener as CoreFullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView as CorePlayerView

/**
 * The player view over the served core's view: it passes the core's player events and fullscreen
 * changes on to this app's listeners, and follows the lifecycle it observes.
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * Created in code, not inflated; every call below goes to it.
     */
    private val corePlayerView = CorePlayerView(context)

    /** The callers switch this off before initializing the player with their own options. */
    var enableAutomaticInitialization: Boolean
        get() = corePlayerView.enableAutomaticInitialization
        set(value) { corePlayerView.enableAutomaticInitialization = value }

    init {
        // The child fills this frame's width, and its height wraps the core view's own.
        addView(corePlayerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The caller's listener never sees core types, because the adapter from forward converts each
     * event before passing it on.
     */
    fun initialize(youTubePlayerListener: YouTubePlayerListener, playerOptions: IFramePlayerOptions) =
        corePlayerView.initialize(forward(youTubePlayerListener), playerOptions.coreOptions)

    /** Passes the core player's events to [listener], with this app's player and states. */
    internal fun forward(listener: YouTubePlayerListener) = object : CoreListener() {
        // One wrapper per adapter, made on the first event and reused, so every callback hands the
        // listener the same player object; a core player passed in a later event is not wrapped
        // again.
        private var player: CoreYouTubePlayer? = null
        private fun playerOf(core: CorePlayer) = player ?: CoreYouTubePlayer(core).also { player = it }

        override fun onReady(youTubePlayer: CorePlayer) = listener.onReady(playerOf(youTubePlayer))

        // The state is mapped by name, so each core state needs a constant here with the same name
        // or valueOf throws IllegalArgumentException; for example, core PLAYING becomes
        // PlayerState.PLAYING.
        override fun onStateChange(youTubePlayer: CorePlayer, state: CoreConstants.PlayerState) =
            listener.onStateChange(playerOf(youTubePlayer), PlayerConstants.PlayerState.valueOf(state.name))

        // Errors are mapped by name in the same way, so a core error with no constant of the same
        // name in PlayerError throws.
        override fun onError(youTubePlayer: CorePlayer, error: CoreConstants.PlayerError) =
            listener.onError(playerOf(youTubePlayer), PlayerConstants.PlayerError.valueOf(error.name))
    }

    /**
     * Each call registers one more adapter on the core view; it relays both callbacks and passes
     * the core's exit function on unchanged.
     */
    fun addFullscreenListener(fullscreenListener: FullscreenListener) =
        corePlayerView.addFullscreenListener(object : CoreFullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) =
                fullscreenListener.onEnterFullscreen(fullscreenView, exitFullscreen)

            override fun onExitFullscreen() = fullscreenListener.onExitFullscreen()
        })

    /**
     * Every event goes unfiltered to the core view, which implements the same observer interface.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        corePlayerView.onStateChanged(source, event)
}
