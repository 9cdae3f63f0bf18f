/*
 * Pauses an ExoPlayer while a press is held, then resumes it on release or cancellation, reporting
 * the pause flag through both a MutableState and a callback.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

suspend fun PressGestureScope.PressPauseGesture(
    offset: Offset,
    pagerState: PagerState,
    otherPagerState: PagerState,
    onPausedChange: (Boolean) -> Unit,
    player: ExoPlayer,
    isPaused: MutableState<Boolean>,
) {
    // A press during a swipe of either pager is ignored, so scrolling never pauses playback.
    if (pagerState.isScrollInProgress || otherPagerState.isScrollInProgress) return

    delay(200)
    // Read before pausing, so the finally block resumes only a player that was set to play.
    val wasPlaying = player.playWhenReady
    isPaused.value = true
    onPausedChange(true)
    player.pause()

    try {
        awaitRelease()
    } catch (_: GestureCancellationException) {
    } catch (_: CancellationException) {
    } finally {
        if (wasPlaying) player.play()
        isPaused.value = false
        onPausedChange(false)
    }
}
