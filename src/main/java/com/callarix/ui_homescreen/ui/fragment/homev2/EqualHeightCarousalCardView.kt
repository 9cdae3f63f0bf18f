/*
 * Two composables draw horizontal, snapping rows of cards in which every card is stretched to the
 * tallest height measured so far. Each entry is wrapped in a Box whose onSizeChanged raises a
 * shared max-height state. That height goes back to the caller's itemContent as a height Modifier.
 * While hasMore is true, a trailing null slot shows LoadingIndicator, and
 * LazyRowEndReachedListener receives the list state and onLoadMore. The snap variant also sizes
 * cards from the screen width and signals once a scroll-to-start request has finished.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun <T> EqualHeightLazyRow(
    items: List<T>,
    hasMore: Boolean,
    modifier: Modifier = Modifier,
    scrollToStart: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp),
    spacing: Dp = 16.dp,
    onLoadMore: () -> Unit,
    itemContent: @Composable (index: Int, item: T, itemModifier: Modifier) -> Unit
) {
    val state = rememberLazyListState()

    val snapFling = rememberSnapFlingBehavior(lazyListState = state)

    val density = LocalDensity.current

    // Not keyed, so the tallest height survives changes to items and only ever grows while this
    // composable stays in composition.
    val maxHeightPx = remember { mutableIntStateOf(0) }

    // A trailing null entry stands for the loading placeholder while more items are expected.
    val displayList = if (hasMore) items + listOf<T?>(null) else items

    LaunchedEffect(hasMore) {
        // Runs each time hasMore changes. When it becomes true, it scrolls to an index equal to
        // the last laid-out item count, aiming at the end where the placeholder sits.
        if (hasMore) state.animateScrollToItem(state.layoutInfo.totalItemsCount)
    }
    LaunchedEffect(scrollToStart) {
        // Fires only when the flag changes to true. A caller that leaves it true gets no further
        // scrolls.
        if (scrollToStart) state.animateScrollToItem(0)
    }

    LazyRowEndReachedListener(state, onLoadMore)

    LazyRow(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        flingBehavior = snapFling,
    ) {
        // The placeholder is always last, so each index passed to itemContent matches the item's
        // position in items.
        displayList.forEachIndexed { index, item ->
            item {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(IntrinsicSize.Max)
                        .wrapContentHeight(align = Alignment.Top)
                        .onSizeChanged { size ->
                            if (size.height > maxHeightPx.intValue) {
                                // Only increases are stored, so one taller card raises the height
                                // handed to every card, and the cards recompose because they read
                                // this state.
                                maxHeightPx.intValue = size.height
                            }
                        }
                ) {
                    if (item != null) {
                        itemContent(index, item, Modifier.height(with(density) { maxHeightPx.intValue.toDp() }))
                    } else {
                        LoadingIndicator()
                    }
                }
            }
        }
    }
}

@Composable
fun <T> EqualHeightSnapLazyRow(
    items: List<T>,
    hasMore: Boolean,
    modifier: Modifier = Modifier,
    scrollToStart: Boolean = false,
    spacing: Dp = 16.dp,
    onLoadMore: () -> Unit,
    onScrolledToStart: () -> Unit = {},
    itemContent: @Composable (index: Int, item: T, itemModifier: Modifier) -> Unit
) {
    val state = rememberLazyListState()

    // Number of visible columns depends on the screen width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val columns = when {
        screenWidth >= 900.dp -> 3
        screenWidth >= 600.dp -> 2
        else -> 1
    }
    // Example: at 400dp, one column gives 400 - 32 - 100 = 268dp, leaving part of the next card
    // visible. At 700dp, two columns give (700 - 32 - 16) / 2 = 326dp. The gap term uses a fixed
    // 16dp whatever spacing is.
    val itemWidth = if (columns == 1) {
        screenWidth - 32.dp - 100.dp
    } else {
        (screenWidth - 32.dp - 16.dp * (columns - 1)) / columns
    }

    // SnapPosition.Start lines the snapped card up with the start of the row instead of the
    // default position.
    val snapFling = rememberSnapFlingBehavior(
        lazyListState = state,
        snapPosition = SnapPosition.Start
    )

    val density = LocalDensity.current

    // Keyed on items, so a new or unequal list resets the tallest height and lets cards shrink
    // again.
    val maxHeightPx = remember(items) { mutableIntStateOf(0) }

    // A trailing null entry stands for the loading placeholder while more items are expected.
    val displayList = if (hasMore) items + listOf<T?>(null) else items

    LaunchedEffect(hasMore) {
        if (hasMore) state.animateScrollToItem(state.layoutInfo.totalItemsCount)
    }
    LaunchedEffect(scrollToStart) {
        if (scrollToStart) {
            // Jumps without animation, then calls onScrolledToStart once the jump has returned, so
            // the caller can clear scrollToStart.
            state.scrollToItem(0)
            onScrolledToStart()
        }
    }

    LazyRowEndReachedListener(state, onLoadMore)

    LazyRow(
        state = state,
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        flingBehavior = snapFling,
    ) {
        displayList.forEachIndexed { index, item ->
            item {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(itemWidth)
                        .wrapContentHeight(align = Alignment.Top)
                        .onSizeChanged { size ->
                            if (size.height > maxHeightPx.intValue) {
                                maxHeightPx.intValue = size.height
                            }
                        }
                ) {
                    if (item != null) {
                        itemContent(index, item, Modifier.height(with(density) { maxHeightPx.intValue.toDp() }))
                    } else {
                        LoadingIndicator()
                    }
                }
            }
        }
    }
}
