/*
 * Draws one page of a horizontal media pager. The item at the page index picks the branch: video
 * items go to ReelPlayer, and every other item, including a null one, goes to
 * InspirationalImageView. The MutableState holders passed in are wrapped in callback objects kept
 * in the composer's remembered slots, so the same objects are reused across recompositions. The
 * video branch creates its callbacks once. The image branch rebuilds its tap handler whenever an
 * input it captures changes. When tracing is on, a trace start and end pair brackets the whole
 * body.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_models.MediaListItem
import com.callarix.ui_smart_search.ui.compose.InspirationalImageView
import com.callarix.ui_smart_search.ui.compose.ReelPlayer
import com.callarix.ui_smart_search.ui.compose.TapGestureHandler
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Page content of the media pager: a reel player for video items, an image view otherwise.
 */
@Suppress("UNCHECKED_CAST")
class HorizontalPagerContent(
    private val items: List<MediaListItem?>,
    private val viewModel: InspirationalSearchViewModel,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val position: Int,
    private val mediaPagerState: PagerState,
    private val inspirationalSearch: InspirationalSearch,
    private val active: Boolean,
    private val suppressed: Boolean,
    private val onEvent: (Int) -> Unit,
    private val onPageEvent: (Int, Int) -> Unit,
    private val longState: MutableLongState,
    private val videoState: MutableState<Boolean>,
    private val sharedState: MutableState<Boolean>,
    private val reelState: MutableState<Boolean>,
    private val playerState: MutableState<Boolean>,
    private val imageState: MutableState<Boolean>
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            // A trace section is opened only while a trace is running, and the matching end at the
            // bottom is guarded by the same check so starts and ends always pair up.
            traceEventStart(1458974874, changed, -1, "com.callarix.ui_smart_search.ui.compose.HorizontalScrollPager.<anonymous>.<anonymous> (InspirationalSearchcomponents.kt:520)")
        }
        // The comparison ignores case, so "VIDEO" also counts as video. A null item or null media
        // type compares unequal and falls to the image branch. The page must be a valid index into
        // items, or the lookup throws.
        val isVideo = items[page]?.mediaType.equals("video", ignoreCase = true)
        if (isVideo) {
            // Each branch opens a replace group with its own key, so the slots remembered by one
            // branch are never read as the other's when a page changes type.
            composer.startReplaceGroup(-748315006)
            // Autoplay is on only for an active pager that is not suppressed. For example, active
            // true and suppressed true gives false.
            val autoPlay = active && !suppressed
            // Each rememberedValue call reads the next slot in order, so these five reads must
            // keep the same order as their writes. A slot that is still Empty gets its callback on
            // first composition, and that callback is reused afterwards.
            var longCallback = composer.rememberedValue()
            if (longCallback == Composer.Empty) {
                longCallback = LongStateCallback(longState, 2)
                composer.updateRememberedValue(longCallback)
            }
            var videoCallback = composer.rememberedValue()
            if (videoCallback == Composer.Empty) {
                videoCallback = VideoStateCallback(videoState, 1)
                composer.updateRememberedValue(videoCallback)
            }
            var sharedCallback = composer.rememberedValue()
            if (sharedCallback == Composer.Empty) {
                sharedCallback = SharedStateCallback(sharedState, 1)
                composer.updateRememberedValue(sharedCallback)
            }
            var reelCallback = composer.rememberedValue()
            if (reelCallback == Composer.Empty) {
                reelCallback = ReelStateCallback(reelState, 1)
                composer.updateRememberedValue(reelCallback)
            }
            var playerCallback = composer.rememberedValue()
            if (playerCallback == Composer.Empty) {
                playerCallback = PlayerStateCallback(playerState, 1)
                composer.updateRememberedValue(playerCallback)
            }
            // The five remembered callbacks sit between the caller's onEvent and onPageEvent
            // handlers. Suppressed is passed again separately from autoPlay.
            ReelPlayer(
                viewModel, coroutineScope, pagerState, position, page, mediaPagerState, inspirationalSearch, autoPlay,
                longCallback as (Any?) -> Unit, videoCallback as (Any?) -> Unit, onEvent,
                sharedCallback as (Any?) -> Unit, reelCallback as (Any?) -> Unit, playerCallback as (Any?) -> Unit,
                onPageEvent, suppressed, composer, ((changed shl 9) and 0xe000) or 0x36000000, 3504
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-746956896)
            // A null item or a null url becomes an empty string.
            val url = items[page]?.url ?: ""
            val modifier = Modifier.fillMaxSize()
            // Uses non-short-circuit or, so every changed call runs and consumes its slot in the
            // same order on each composition. The result is true if any input captured by the tap
            // handler differs from the last composition.
            val invalid = composer.changed(mediaPagerState) or composer.changed(pagerState) or
                composer.changedInstance(coroutineScope) or composer.changedInstance(inspirationalSearch) or
                composer.changed(position) or composer.changed(onPageEvent) or composer.changedInstance(viewModel)
            var gestureHandler = composer.rememberedValue()
            // Builds a new tap handler when its inputs changed or on first composition; otherwise
            // the remembered one is kept.
            if (invalid || gestureHandler == Composer.Empty) {
                gestureHandler = TapGestureHandler(mediaPagerState, pagerState, imageState, coroutineScope, inspirationalSearch, position, onPageEvent, viewModel)
                composer.updateRememberedValue(gestureHandler)
            }
            // The pointer input is keyed on Unit, so the key alone never restarts gesture
            // handling.
            val pointerModifier = modifier.pointerInput(Unit, gestureHandler as PointerInputEventHandler)
            var imageCallback = composer.rememberedValue()
            if (imageCallback == Composer.Empty) {
                imageCallback = ImageStateCallback(imageState, 0)
                composer.updateRememberedValue(imageCallback)
            }
            var imageListener = composer.rememberedValue()
            if (imageListener == Composer.Empty) {
                imageListener = ImageStateListener(imageState, 1)
                composer.updateRememberedValue(imageListener)
            }
            // Reading currentPage from the pager state ties this page's selected flag to the page
            // the media pager is showing. It is true only when that page is this one.
            val selected = mediaPagerState.currentPage == page
            var sharedListener = composer.rememberedValue()
            if (sharedListener == Composer.Empty) {
                sharedListener = SharedStateListener(sharedState, 0)
                composer.updateRememberedValue(sharedListener)
            }
            InspirationalImageView(
                url, pointerModifier, imageCallback as (Any?) -> Unit, imageListener as (Any?) -> Unit, onEvent, selected,
                sharedListener as (Any?) -> Unit, composer, 1576320, 0
            )
            composer.endReplaceGroup()
        }
        // Closes the trace section opened at the top, under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
