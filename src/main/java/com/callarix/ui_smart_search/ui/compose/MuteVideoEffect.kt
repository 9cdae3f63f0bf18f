/*
 * Silences the player, applies shouldPlay, stores the inverse of shouldPlay in isMuted, and then
 * reports false through the callback unless hidden.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

@Composable
internal fun MuteVideoEffect(
    player: ExoPlayer,
    shouldPlay: Boolean,
    onPlayingChanged: (Boolean) -> Unit,
    isMuted: MutableState<Boolean>,
    isHidden: MutableState<Boolean>,
) {
    // This block runs again only when a different player instance is passed in.
    LaunchedEffect(player) {
        player.volume = 0f
        player.playWhenReady = shouldPlay
        isMuted.value = !shouldPlay
        if (isHidden.value.not()) onPlayingChanged(false)
    }
}
