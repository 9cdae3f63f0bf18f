/*
 * Renders one lazy row item inside a box that reports size changes to a remembered callback built
 * from the shared int state. The item's content gets a minimum height read from that same state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density

/** Item of the equal-height lazy row: reports its size and gives the content a minimum height from the shared state. */
class EqualHeightCarouselItem(
    private val indexState: MutableIntState,
    private val density: Density,
    private val content: @Composable (Int, Any?, Modifier) -> Unit,
    private val items: List<Any?>,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The callback object is remembered so the same instance survives recompositions of this
        // item.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.onSizeChanged(remember { ErrorStateSetter(indexState, 2) }),
        ) {
            val item = items[index]
            // The state is read as pixels and density converts it to dp, e.g. 300 px at density 2
            // gives a minimum of 150.dp.
            content(index, item, Modifier.heightIn(min = with(density) { indexState.intValue.toDp() }))
        }
    }
}
