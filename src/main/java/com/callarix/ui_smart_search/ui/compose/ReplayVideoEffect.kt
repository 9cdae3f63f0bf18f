/*
 * Runs on each page change; when the new page is a video, rewinds the player to the start, applies
 * shouldPlay to the player and to isPlaying, and reports false unless hidden.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import com.callarix.block_common_models.MediaListItem

@Composable
internal fun ReplayVideoEffect(
    list: ArrayList<MediaListItem>?,
    pagerState: PagerState,
    player: ExoPlayer,
    shouldPlay: Boolean,
    onPlayingChanged: (Boolean) -> Unit,
    isPlaying: MutableState<Boolean>,
    isHidden: MutableState<Boolean>,
) {
    LaunchedEffect(pagerState.currentPage) {
        val mediaItem = list?.get(pagerState.currentPage)
        // Pages that are not videos leave the player and the state untouched.
        if (mediaItem?.mediaType == "video") {
            player.seekTo(0L)
            player.playWhenReady = shouldPlay
            isPlaying.value = shouldPlay
            if (isHidden.value.not()) onPlayingChanged(false)
        }
    }
}
