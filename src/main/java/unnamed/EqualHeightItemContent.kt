/*
 * Lays out one lazy-list item at a fixed width and grows a shared height state to the tallest
 * height any item has reported. It then gives the content that height as its minimum, so items in
 * the row end up matching the tallest one.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Item of an equal-height lazy row: reports its measured size to [heightPx] and
 * lays out its content at least as tall as [heightPx].
 */
@Composable
fun LazyItemScope.EqualHeightItemContent(
    index: Int,
    itemWidth: Float,
    heightPx: MutableIntState,
    density: Density,
    items: List<Any?>,
    itemContent: @Composable (Int, Any?, Modifier) -> Unit
) {
    // itemWidth is used as a dp value, and onSizeChanged keeps heightPx at the largest height
    // seen, so reports of 40 then 60 pixels leave 60 and the state never shrinks.
    Box(
        modifier = Modifier
            .width(itemWidth.dp)
            .onSizeChanged { size ->
                heightPx.intValue = maxOf(heightPx.intValue, size.height)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Reading heightPx during composition makes this item recompose when another item raises
        // it, and density converts the pixel count to dp; index must lie within items.
        itemContent(
            index,
            items[index],
            Modifier
                .heightIn(min = with(density) { heightPx.intValue.toDp() })
        )
    }
}
