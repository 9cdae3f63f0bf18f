/*
 * Shows a horizontal lazy list that snaps to items as flings settle, and gives items a shared
 * minimum height equal to the tallest height measured so far. Each item's wrapping box reports its
 * size to one shared counter, and the caller's content receives that height as a minimum through a
 * modifier.
 */
package com.callarix.custom_elements.utils

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

@Composable
fun <T> EqualHeightSnapLazyRow(
    items: List<T>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    spacing: Dp = 16.dp,
    itemContent: @Composable (item: T, slotModifier: Modifier) -> Unit
) {
    val listState = rememberLazyListState()
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Only ever grows, so items stay equal even after the tallest one scrolls away; the starting 0
    // sets no minimum.
    val maxHeightState = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        flingBehavior = flingBehavior
    ) {
        items(items) { item ->
            // Tracks the tallest measured item so every item gets the same minimum height.
            val sizeListener = remember {
                { size: IntSize ->
                    if (size.height > maxHeightState.intValue) {
                        maxHeightState.intValue = size.height
                    }
                }
            }
            // A grown item then reports exactly the shared height, which the listener ignores
            // because it keeps only larger values, so resizing settles.
            Box(
                modifier = Modifier.onSizeChanged(sizeListener),
                contentAlignment = Alignment.TopStart
            ) {
                // Pixels become dp at the current density, e.g. 300 px at density 2.0 gives 150
                // dp; content that ignores slotModifier keeps its own height.
                itemContent(item, Modifier.heightIn(min = with(density) { maxHeightState.intValue.toDp() }))
            }
        }
    }
}
