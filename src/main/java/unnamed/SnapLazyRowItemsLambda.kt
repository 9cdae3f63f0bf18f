/*
 * Registers a lazy row's items: invoking it on a LazyListScope adds one item per list entry, and
 * each is drawn by LazyRowItemContent.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density

class SnapLazyRowItemsLambda(val itemWidth: Float, val heightPx: MutableIntState, val density: Density, val items: List<*>, val itemContent: Function5<*, *, *, *, *, *>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The count comes from items.size, so an empty list adds no items.
        scope.items(items.size, itemContent = LazyRowItemContent(itemWidth, heightPx, density, items, itemContent))
    }
}
