/*
 * Turns scroll position into a load-more signal. A derived boolean tracks whether the final item
 * is on screen, and an effect keyed on that boolean calls onLoadMore each time it turns true.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.tokens.ColorTokens

// Written from the calls in EqualHeightCarousalCardView: asks for more items once the row's last item is shown,
// and the placeholder card shown while they load.
@Composable
fun LazyRowEndReachedListener(state: LazyListState, onLoadMore: () -> Unit) {
    // derivedStateOf limits recomposition to changes of the boolean rather than every scroll
    // frame. remember(state) rebuilds it when a new list state is passed.
    val endReached by remember(state) {
        derivedStateOf {
            val info = state.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index
            // With 5 items and item 4 visible this is true. An empty row has no visible items, so
            // the result stays false.
            last != null && last == info.totalItemsCount - 1
        }
    }
    // Appending items makes the check false until the new last item is reached, so each page
    // triggers one call.
    LaunchedEffect(endReached) {
        if (endReached) onLoadMore()
    }
}

@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.padding(16.dp)) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = ColorTokens.slateDark)
    }
}
