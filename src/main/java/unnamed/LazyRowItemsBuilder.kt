/*
 * Adds one lazy list item per entry, drawing each through a single LazyRowItemContent built from
 * the list, the selected index and the click handler.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class LazyRowItemsBuilder(
    val items: ArrayList<Any?>,
    val selectedIndex: Int,
    val onItemClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemContent = LazyRowItemContent(items, selectedIndex, onItemClick)
        scope.items(count = items.size) { index -> itemContent(this, index) }
    }
}
