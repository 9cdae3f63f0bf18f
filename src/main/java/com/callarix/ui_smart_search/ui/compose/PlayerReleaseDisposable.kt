/*
 * Ends a Compose DisposableEffect by releasing the given ExoPlayer, after which the player cannot
 * be used again.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaseDisposable(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
