/*
 * Plays one video whose id comes from the launching intent's "v" string extra, in a
 * YouTubePlayerView that is set up by an explicit initialize call instead of automatically. When
 * the id is present, a fullscreen listener swaps the inline player for a container holding the
 * player's fullscreen view. The player is then initialized with controls and fullscreen enabled,
 * and the video loads once the player reports ready. The view is also registered as a lifecycle
 * observer, so it receives the activity's lifecycle events. A null or empty id shows a toast and
 * finishes the activity.
 */
package com.callarix.ui_homescreen.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.callarix.block_youtube_player.YouTubePlayer
import com.callarix.block_youtube_player.listeners.AbstractYouTubePlayerListener
import com.callarix.block_youtube_player.listeners.FullscreenListener
import com.callarix.block_youtube_player.options.IFramePlayerOptions
import com.callarix.block_youtube_player.views.YouTubePlayerView
import com.callarix.ui_homescreen.R

class YoutubeActivity : AppCompatActivity() {
    /**
     * Stays null until onReady hands over the player.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Becomes null when the intent has no extras or no "v" key; a null or empty value ends the
     * activity in onCreate.
     */
    private var videoId: String? = ""
    /**
     * Set only after the default back handling has run; onStop reads it.
     */
    private var backPressed: Boolean = false

    override fun onBackPressed() {
        super.onBackPressed()
        backPressed = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_player)

        videoId = intent.extras?.getString("v")

        val youtubePlayerView =
            findViewById<YouTubePlayerView>(R.id.youtube_player_view) as YouTubePlayerView
        val fullscreenViewContainer = findViewById<FrameLayout>(R.id.full_screen_view_container)

        val iFramePlayerOptions =
            IFramePlayerOptions.Builder(applicationContext).controls(1).fullscreen(1).build()
        // With automatic initialization off, the initialize call below, with these options, sets
        // the player up.
        youtubePlayerView.enableAutomaticInitialization = false;
        if (!videoId.isNullOrEmpty()) {
            youtubePlayerView.addFullscreenListener(object :
                FullscreenListener {
                override fun onEnterFullscreen(
                    fullscreenView: View,
                    exitFullscreen: () -> Unit,
                ) {
                    // Swap the inline player for the fullscreen view
                    youtubePlayerView.visibility = View.GONE
                    fullscreenViewContainer.visibility = View.VISIBLE
                    fullscreenViewContainer.addView(fullscreenView)
                }

                override fun onExitFullscreen() {
                    youtubePlayerView.visibility = View.VISIBLE
                    fullscreenViewContainer.visibility = View.GONE
                    // Removing the fullscreen view here detaches it from this container, so a
                    // later onEnterFullscreen can add it again without it still having a parent.
                    fullscreenViewContainer.removeAllViews()
                }
            })
            youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    this@YoutubeActivity.youTubePlayer = youTubePlayer
                    // The assertion holds because this branch runs only for a non-empty videoId,
                    // and onCreate is the only place that writes it; playback starts at 0 seconds.
                    youTubePlayer.loadVideo(videoId!!, 0f)
                }
            }, iFramePlayerOptions)
            lifecycle.addObserver(youtubePlayerView)
        } else {
            Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!backPressed) {
            backPressed = false
        }
    }
}
