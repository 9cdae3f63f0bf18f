/*
 * When shouldStop becomes true, halts the shared player and prepares it again, reapplies
 * playWhenReady, reports true through the callback, and clears the model's vertical pager reset.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.exoplayer.ExoPlayer

import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

@Composable
internal fun StopVideoEffect(
    shouldStop: Boolean,
    player: ExoPlayer,
    playWhenReady: Boolean,
    onPlayingChanged: (Boolean) -> Unit,
    model: InspirationalSearchViewModel
) {
    LaunchedEffect(shouldStop) {
        if (shouldStop) {
            player.stop()
            // After stop the player is idle, and prepare lets it load media again so playWhenReady
            // can resume it.
            player.prepare()
            player.playWhenReady = playWhenReady
            onPlayingChanged(true)
            model.resetVerticalViewPager(false)
        }
    }
}
