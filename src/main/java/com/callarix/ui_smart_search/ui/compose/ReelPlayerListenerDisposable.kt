/*
 * Ends a Compose DisposableEffect by removing the ReelPlayerListener from the ExoPlayer and then
 * releasing the player, so no listener stays attached.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class ReelPlayerListenerDisposable(
    private val player: ExoPlayer,
    private val listener: ReelPlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
        player.release()
    }
}
