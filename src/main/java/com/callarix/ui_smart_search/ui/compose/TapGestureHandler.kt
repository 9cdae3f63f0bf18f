/*
 * Handles pointer input for one pager page. A press starts only while neither pager scrolls, and
 * after a 200 ms hold it sets the shared in-progress flag until the finger lifts or the gesture
 * ends. Taps go to TapLauncher along with the scope, pager, page data and callback.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.TapLauncher
import unnamed.ValueMapper

/**
 * otherPagerState is read only to block the press logic while that pager scrolls.
 */
class TapGestureHandler(val pagerState: PagerState, val otherPagerState: PagerState, val inProgressState: MutableState<Boolean>, val coroutineScope: CoroutineScope, val isp: InspirationalSearch, val page: Int, val onPageChange: (String, String) -> Unit, val vm: InspirationalSearchViewModel) : PointerInputEventHandler {
    /**
     * Double tap is null, so a tap is reported without waiting to check for a second tap.
     */
    override suspend fun PointerInputScope.invoke() { detectTapGestures(onLongPress = ValueMapper(0), onPress = {
                    // A press held past the delay marks the pager as in progress until release.
                    if (!pagerState.isScrollInProgress && !otherPagerState.isScrollInProgress) { delay(200L); inProgressState.value = true; try { this.awaitRelease() } catch (e: GestureCancellationException) {
                    } catch (e: CancellationException) {
                    } finally {
                        // A finally block resets the flag on release, on cancellation or on any
                        // other exit, so it never stays true after a press it set.
                        inProgressState.value = false
                    } }
                }, onTap = TapLauncher(coroutineScope, this, pagerState, isp, page, onPageChange, vm), onDoubleTap = null) }
}
