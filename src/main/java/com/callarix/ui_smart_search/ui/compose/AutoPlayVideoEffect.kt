/*
 * Sets the shared player's playWhenReady to the given flag when the pager's current page is a
 * video, and only while playback is neither marked playing nor hidden.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import com.callarix.block_common_models.MediaListItem

@Composable
internal fun AutoPlayVideoEffect(
    list: ArrayList<MediaListItem>?,
    pagerState: PagerState,
    player: ExoPlayer,
    playWhenReady: Boolean,
    isPlaying: MutableState<Boolean>,
    isHidden: MutableState<Boolean>,
) {
    // Keyed on playWhenReady, so it runs at first composition and again whenever that flag
    // changes, but not on a page change.
    LaunchedEffect(playWhenReady) {
        if (isPlaying.value.not() && isHidden.value.not()) {
            val mediaItem = list?.get(pagerState.currentPage)
            if (mediaItem?.mediaType == "video") {
                player.playWhenReady = playWhenReady
            }
        }
    }
}
