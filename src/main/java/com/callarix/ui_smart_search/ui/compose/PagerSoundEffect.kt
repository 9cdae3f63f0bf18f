package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import unnamed.LogUtils

// Applies mute state and plays or pauses the page audio while this page is the current one.
suspend fun PagerSoundEffect(pagerState: PagerState, page: Int, text: String, isp: InspirationalSearch, vm: InspirationalSearchViewModel, expanded: MutableState<Boolean>, isMuteSound: Boolean, isPausedByUser: MutableState<Boolean>, isHidden: MutableState<Boolean>) { if (pagerState.currentPage == page && text.isNotEmpty() && expanded.value && isp.enableIspAudioToggle == true) { try { val player = vm.mediaPlayer; if (player != null) { if (player.isPlaying || player.currentPosition >= 0) { player.setVolume(if (isMuteSound) 0f else 1f, if (isMuteSound) 0f else 1f); if (isPausedByUser.value || isHidden.value) player.pause() else player.start() } } } catch (e: Exception) { LogUtils.logMessage("HorizontalScrollPager: ", e.localizedMessage, "ISPSOUND") } } }
