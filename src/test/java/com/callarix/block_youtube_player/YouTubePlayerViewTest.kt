/*
 * Checks that YouTubePlayerView.forward adapts a listener written against this module's
 * YouTubePlayer and PlayerConstants to the core player library's listener. A
 * java.lang.reflect.Proxy implements the core player and records every call made on it. This shows
 * that a call the app listener makes on its wrapped player reaches the core one, and that core
 * states arrive as this module's enum values.
 */
package com.callarix.block_youtube_player

import com.callarix.block_youtube_player.listeners.AbstractYouTubePlayerListener
import com.callarix.block_youtube_player.views.YouTubePlayerView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants as CoreConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as CorePlayer

@RunWith(RobolectricTestRunner::class)
class YouTubePlayerViewTest {
    @Test
    fun coreEventsReachTheListenerAsThisAppsPlayerAndStates() {
        val calls = mutableListOf<String>()
        val core = Proxy.newProxyInstance(CorePlayer::class.java.classLoader, arrayOf(CorePlayer::class.java)) { _, m, a ->
            calls += "${m.name}${a?.toList()}"; if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as CorePlayer
        val seen = mutableListOf<Any>()
        val forwarded = YouTubePlayerView(RuntimeEnvironment.getApplication()).forward(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                seen += youTubePlayer
                youTubePlayer.cueVideo("abc", 0f)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                seen += youTubePlayer
                seen += state
            }
        })

        forwarded.onReady(core)
        forwarded.onStateChange(core, CoreConstants.PlayerState.PAUSED)

        assertEquals(listOf("cueVideo[abc, 0.0]"), calls)
        // The same wrapper object is handed to onReady and onStateChange, not a new one per event.
        assertSame(seen[0], seen[1])
        assertEquals(PlayerConstants.PlayerState.PAUSED, seen[2])
    }
}
