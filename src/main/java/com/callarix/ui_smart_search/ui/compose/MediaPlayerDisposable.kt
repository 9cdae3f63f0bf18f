/*
 * Ends a Compose DisposableEffect by stopping and releasing any MediaPlayer held in state, then
 * setting the state to null.
 */
package com.callarix.ui_smart_search.ui.compose

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class MediaPlayerDisposable(
    private val state: MutableState<MediaPlayer?>
) : DisposableEffectResult {
    override fun dispose() {
        state.value?.let { player ->
            player.stop()
            player.release()
        }
        state.value = null
    }
}
