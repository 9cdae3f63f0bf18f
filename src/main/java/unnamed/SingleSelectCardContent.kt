/*
 * Wraps the single-select list in a full-width, flat card, inset by 24dp and outlined by a 1dp
 * border in the app bar border colour, and passes the list state, items and callback through
 * unchanged. Because padding precedes border in the chain, the border is drawn inside the inset.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callarix.holidays.ui_myjet2_account.R

@Composable
fun SingleSelectCardContent(
    listState: LazyListState,
    items: List<*>,
    onSelect: (Any?) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .border(1.dp, colorResource(id = R.color.app_bar_border)),
        elevation = 0.dp
    ) {
        SingleSelectListContent(listState, items, onSelect)
    }
}
