/*
 * Fullscreen callbacks: entering passes the view and an exit function.
 */
package com.callarix.block_youtube_player.listeners

import android.view.View

interface FullscreenListener {
    fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit)
    fun onExitFullscreen()
}
