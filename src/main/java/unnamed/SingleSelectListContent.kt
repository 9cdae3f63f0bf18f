/*
 * Lays out the options as a full-width, lazily composed list inside a centered Column, one
 * SingleSelectListUI row per option, all rows sharing the same onSelect callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun SingleSelectListContent(
    listState: LazyListState,
    options: List<Object>, onSelect: (Object) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // wrapContentHeight lets the list take only the height its rows need, within the parent's
        // limits; the caller owns listState, so scroll position survives recomposition.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            state = listState
        ) {
            // No key is given, so rows are identified by index, and reordering options recomposes
            // rows by position.
            items(options) { option->
                SingleSelectListUI(option, onSelect)
            }
        }
    }
}
