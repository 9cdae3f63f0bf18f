/*
 * Lays out a chat screen as a full-size white column that holds a lazy list, and asks for more
 * items once the list can no longer scroll forward. The shared LazyListState drives both the list
 * and the end-of-list check. Padding from the enclosing scaffold goes on the column, while the
 * fixed contentPadding goes on the list itself.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class ChatWindowContent(
    private val onReachedEnd: () -> Unit,
    private val contentPadding: Dp,
    private val listState: LazyListState,
    private val isRefreshing: MutableState<Boolean>,
    private val canLoadMore: MutableState<Boolean>,
    private val content: LazyListScope.() -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Whether the end of the list has been reached
            val shouldLoadMore = remember {
                // derivedStateOf makes this block recompose only when the boolean flips, not on
                // every scroll offset change.
                derivedStateOf {
                    // This is also false for an empty list or one whose content fits the viewport,
                    // so such lists count as reached end.
                    !listState.canScrollForward
                }
            }
            // onReachedEnd is called during composition, so it runs on each recomposition in which
            // all three conditions hold.
            if (shouldLoadMore.value && !isRefreshing.value && canLoadMore.value) {
                onReachedEnd()
            }

            // weight(1f) gives the list all of the column's remaining height.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(contentPadding),
                state = listState,
                content = content
            )
        }
    }
}
