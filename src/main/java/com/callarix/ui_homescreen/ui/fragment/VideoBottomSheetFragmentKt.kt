/*
 * Builds the Compose content of the video sheet: a white surface with rounded top corners, a close
 * button at the top end, and below it an embedded YouTube player. YouTubePlayerCompose wraps the
 * library's YouTubePlayerView in an AndroidView and registers the view as an observer of the
 * current lifecycle. It loads the given id once the player reports ready and forwards only PLAYING
 * and PAUSED state changes to the caller's callbacks. onClose, onPlay and onPause pass straight
 * through from VideoSheetContent to the button and the player.
 */
@file:JvmName("VideoBottomSheetFragmentKt")

package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Callers supply the already extracted video id. No callback here changes any state of its own;
 * each one is only invoked.
 */
@Composable
fun VideoSheetContent(
    videoId: String,
    onClose: () -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the two top corners are rounded to 16dp while the bottom stays square, which
        // matches a sheet rising from the bottom edge.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            color = Color.White,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
        ) {
            // Close button above the embedded video player
            Column {
                // The full-width Box gives the IconButton a row to align against, so the button
                // sits at the top-right corner above the player.
                Box(modifier = Modifier.fillMaxWidth()) {
                    IconButton(
                        onClick = onClose,
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
                    }
                }
                YouTubePlayerCompose(
                    videoId = videoId,
                    onPlay = onPlay,
                    onPause = onPause
                )
            }
        }
    }
}


@Composable
fun YouTubePlayerCompose(
    videoId: String,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The lifecycle owner is taken from the composition, so the player follows whichever owner
    // hosts this composable.
    val lifecycleOwner = LocalLifecycleOwner.current

    // The factory runs once per AndroidView node and there is no update block. The videoId
    // captured here is therefore the one the player loads, and later recompositions with a new id
    // do not reach the existing view.
    AndroidView(
        factory = { ctx: Context ->
            YouTubePlayerView(ctx).apply {
                // Let the player follow the hosting lifecycle
                lifecycleOwner.lifecycle.addObserver(this)
                // Automatic initialization is turned on only when the context is a
                // FragmentActivity; with any other context the flag is false.
                this.enableAutomaticInitialization = (ctx is FragmentActivity)
                addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onStateChange(
                        youTubePlayer: YouTubePlayer,
                        state: PlayerConstants.PlayerState
                    ) {
                        super.onStateChange(youTubePlayer, state)
                        // Each state change fires at most one callback. For example, pausing and
                        // then resuming calls onPause and then onPlay, while buffering in between
                        // calls neither.
                        when (state) {
                            PlayerConstants.PlayerState.PLAYING -> {
                                // Video is playing
                                onPlay()
                            }
                            PlayerConstants.PlayerState.PAUSED -> {
                                // Video is paused
                                onPause()
                            }
                            else -> {
                                // Other states (BUFFERING, UNSTARTED, etc.)
                            }
                        }
                    }
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // loadVideo starts the video at 0 seconds and begins playback, unlike
                        // cueVideo, which only prepares it. Each time onReady fires, the video
                        // restarts from the beginning.
                        youTubePlayer.loadVideo(videoId, 0f)
                    }
                })
            }
        },
        modifier = modifier
    )
}
