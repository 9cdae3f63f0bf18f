/*
 * Shows destinations as reels: a vertical pager with one page per destination, each holding a
 * horizontal pager over that destination's media, with an overlay column on top and a footer
 * below. The muted flag comes from the view model's flow, so every mute label follows it, while
 * taps only report the wanted value and page through the callbacks. ReelPlayer keeps one ExoPlayer
 * per media URL. It sets play-when-ready after every composition from whether its destination page
 * is current, and hands the player to PlayerReleaseDisposable when the URL changes or the reel
 * leaves composition. Image media go to Glide, cropped to fill the page.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.ui_smart_search.listener.SearchPanelListener
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Written from its caller (unnamed/InspirationalSearchContent; this file is missing from the tree): the
 * inspirational search panel. The header (search fields, back, filter), one vertical page per destination
 * (its reel: a horizontal pager over its media, a video through [ReelPlayer], else an image through
 * [InspirationalImageView]; over it the name, mute toggle and add-to-search) and the footer (find holidays,
 * clear all), joined to the fragment's callbacks. Each page change is tracked as a vertical movement.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InspirationalSearchScreen(
    isVariation: Boolean,
    inspirationalSearchViewModel: InspirationalSearchViewModel,
    configData: InspirationalSearch,
    updateMutedStatus: (Boolean, Int) -> Unit,
    onSearchItemClick: (String) -> Unit,
    searchPanelListener: SearchPanelListener,
    handleFindMyHolidayClick: () -> Unit,
    addToSearchClick: (Boolean, Int) -> Unit,
    getFindHolidayButtonText: (String, String) -> String,
    sendPageViewEventForError: (String) -> Unit,
    clearAllCTA: () -> Unit,
    sendSearchHolidayCTA: (String) -> Unit,
    onTrackPageMovement: (Int, Int) -> Unit,
    sendScrollAndTapPageViewEvent: (String, String) -> Unit,
    requireActivity: FragmentActivity,
    handleBackCTA: () -> Unit,
    openISPFilterBottomSheet: () -> Unit,
) {
    // A null destination list becomes empty, which gives a pager with zero pages rather than a
    // failure.
    val destinations = configData.destinationList.orEmpty()
    // The page count lambda reads the same list that the pages index, so with 3 destinations the
    // pages are 0..2 and destinations[page] stays in range.
    val pagerState = rememberPagerState { destinations.size }
    // collectAsState recomposes on each emission, so a changed flag relabels the toggle on every
    // composed page at once.
    val isMuted = inspirationalSearchViewModel.isMutedStateFlow().collectAsState().value
    // Keyed on currentPage, this runs once on first composition with page 0 and again whenever the
    // current page changes. A swipe from 0 to 1 reports (1, 0); the second argument is always 0
    // here.
    LaunchedEffect(pagerState.currentPage) {
        onTrackPageMovement(pagerState.currentPage, 0)
    }
    // Header, pager and footer are stacked, and the pager's weight(1f) gives it whatever height
    // the header and footer leave.
    Column(Modifier.fillMaxSize()) {
        InspirationalSearchHeader(
            onSearchItemClick,
            inspirationalSearchViewModel.getInspirationalSearchFieldsState(),
            handleBackCTA,
            openISPFilterBottomSheet,
            inspirationalSearchViewModel,
        )
        // Pages are composed lazily, so a destination's reels and players exist only while its
        // page is near the screen.
        VerticalPager(pagerState, Modifier.weight(1f).fillMaxWidth()) { page ->
            val item = destinations[page]
            // An empty media list gives a horizontal pager with no pages, but the name, toggle and
            // add button still draw over it.
            val media = item.mediaList.orEmpty()
            // The overlay Column comes after the pager in this Box, so it draws on top and takes
            // taps before the media does.
            Box(Modifier.fillMaxSize()) {
                // Each destination page remembers its own horizontal pager state while that page
                // stays composed. The mediaType test ignores case, so "VIDEO" and "Video" both
                // play as video and any other value shows as an image.
                HorizontalPager(rememberPagerState { media.size }, Modifier.fillMaxSize()) { mediaPage ->
                    if (media[mediaPage].mediaType.equals("video", ignoreCase = true)) {
                        // autoPlay is true for each composed video of the current destination page
                        // and false for the rest, which stay prepared but paused.
                        ReelPlayer(page, mediaPage, configData, pagerState.currentPage == page)
                    } else {
                        // A null url is passed on as "". The test tag pairs both indexes, for
                        // example reel_2_0 for the first media item of the third destination.
                        InspirationalImageView(media[mediaPage].url ?: "", Modifier.fillMaxSize().testTag("reel_${page}_$mediaPage"))
                    }
                }
                Column(Modifier.fillMaxWidth().padding(12.dp)) {
                    DestinationNameView(item.areaName.orEmpty(), item.regionName.orEmpty(), Modifier.testTag("destination_$page"))
                    // Comparing with true hides the toggle when the flag is null as well as when
                    // it is false.
                    if (configData.enableIspAudioToggle == true) {
                        // The label names the action, showing "Unmute" while muted. A tap sends
                        // the inverted flag with the page index, and the label changes only when
                        // the flow emits.
                        Text(
                            if (isMuted) "Unmute" else "Mute",
                            Modifier.testTag("mute_$page").clickable { updateMutedStatus(!isMuted, page) },
                        )
                    }
                    // The tag is made per page, such as add_to_search_0, so tests can find each
                    // destination's button.
                    AddToSearchButton(page, Modifier.testTag("add_to_search_$page"), addToSearchClick, configData, inspirationalSearchViewModel)
                }
            }
        }
        // Besides the view model's field and error state, the footer gets the vertical pager
        // state, a literal false, a bottom-sheet state and coroutine scope remembered here, and
        // the three CTA texts with null turned into "".
        ISPFooterCTA(
            isVariation,
            inspirationalSearchViewModel.getInspirationalSearchFieldsState(),
            pagerState,
            onSearchItemClick,
            searchPanelListener,
            handleFindMyHolidayClick,
            inspirationalSearchViewModel.getInspirationalNativeFieldErrorData(),
            configData,
            getFindHolidayButtonText,
            clearAllCTA,
            sendSearchHolidayCTA,
            requireActivity,
            inspirationalSearchViewModel,
            false,
            rememberStandardBottomSheetState(),
            rememberCoroutineScope(),
            configData.multiSelectPanelCta.orEmpty(),
            configData.bottomSheetCta.orEmpty(),
            configData.panelCta.orEmpty(),
        )
    }
}

/**
 * A video reel: the destination's ([position]) media item [page] played by an ExoPlayer in a PlayerView, playing
 * while [autoPlay] holds and released as it leaves the composition.
 */
@Composable
fun ReelPlayer(position: Int, page: Int, inspirationalSearch: InspirationalSearch, autoPlay: Boolean) {
    val context = LocalContext.current
    // getOrNull along the chain turns a missing destination, media item or url into "" instead of
    // throwing, as when position 5 is asked of a 3-item list.
    val url = inspirationalSearch.destinationList?.getOrNull(position)?.mediaList?.getOrNull(page)?.url.orEmpty()
    // Keyed on url: recompositions with the same url reuse the player, and a new url builds a
    // fresh one.
    val exoPlayer = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            // prepare starts loading the media at once, so a reel becoming current can begin
            // without a separate load step.
            prepare()
        }
    }
    // SideEffect runs after every successful composition, so swiping this destination away sets
    // playWhenReady to false and pauses it.
    SideEffect { exoPlayer.playWhenReady = autoPlay }
    // Keyed on the player, so a url change releases the old player before the new effect starts,
    // and leaving composition releases the current one.
    DisposableEffect(exoPlayer) { PlayerReleaseDisposable(exoPlayer) }
    // The factory builds the PlayerView once. Playback controls are hidden, so taps reach the
    // overlay and the pagers.
    AndroidView({ PlayerView(it).apply { player = exoPlayer; useController = false } }, Modifier.fillMaxSize())
}

/** An image reel: the media item's image at [url]. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun InspirationalImageView(url: String, modifier: Modifier) {
    // Crop fills the bounds and trims the overflow. The null description keeps the image out of
    // accessibility reading, since the overlay carries the name.
    GlideImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
