/*
 * Starts audio for one pager page. If the page is showing and audio is allowed, restart releases
 * the player in mediaPlayerState and builds a new MediaPlayer from audioUrl on the IO dispatcher.
 * It then hands that player to the shared state and the view model and marks the page in
 * playingByIndex, which later calls read to skip pages that already have audio.
 */
package com.callarix.ui_smart_search.ui.compose

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LoopingCompletionListener

class PagerAudioRestarter(
    private val pagerState: PagerState,
    private val page: Int,
    private val innerPagerState: PagerState,
    private val audioUrl: String,
    private val search: InspirationalSearch,
    private val playingByIndex: SnapshotStateMap<Int, Boolean>,
    private val forceRestart: Boolean,
    private val viewModel: InspirationalSearchViewModel,
    private val loadingState: MutableState<Boolean>,
    private val pausedState: MutableState<Boolean>,
    private val mediaPlayerState: MutableState<MediaPlayer?>,
    private val context: Context,
    private val muted: Boolean,
    private val mutedState: MutableState<Boolean>,
    private val playerReadyState: MutableState<Boolean>
) {
    // Replaces the current audio player with a new one for the page once it is shown
    suspend fun restart() {
        // Example: for page 2 this runs only when the outer pager is at page 2 and the inner pager
        // at page 0. If playingByIndex[2] is already true, it runs only with forceRestart. A null
        // enableIspAudioToggle counts as off.
        if (
            pagerState.currentPage == page &&
            innerPagerState.currentPage == 0 &&
            audioUrl.isNotEmpty() &&
            !isAudioLoading(loadingState) &&
            !isAudioPaused(pausedState) &&
            search.enableIspAudioToggle == true &&
            (
                    !playingByIndex.getOrDefault(page, false) ||
                            forceRestart
                    )
        ) {
            readMediaPlayer(mediaPlayerState)?.let { player ->
                player.stop()
                player.release()
            }
            writeMediaPlayer(mediaPlayerState, null)
            withContext(Dispatchers.IO) {
                val uri = Uri.parse(audioUrl)
                // MediaPlayer.create returns null when the source cannot be prepared, so the later
                // steps use null-safe calls and the ready flag ends up false.
                val player = MediaPlayer.create(context, uri)?.apply {
                    start()
                    setVolume(if (muted) 0f else 1f, if (muted) 0f else 1f)
                    setOnCompletionListener(LoopingCompletionListener(this))
                }
                // The mute and pause states are checked again after creation and can pause the
                // player that was just started.
                if (isAudioMuted(mutedState) || isAudioPaused(pausedState)) {
                    player?.pause()
                } else {
                    player?.start()
                }
                writeMediaPlayer(mediaPlayerState, player)
                viewModel.setMediaPlayer(player)
                setAudioPlayerReady(playerReadyState, player != null)

                playingByIndex[page] = true
            }
            viewModel.restartAudio(false)
        }
    }
}
