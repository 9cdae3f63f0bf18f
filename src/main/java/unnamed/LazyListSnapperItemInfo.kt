/*
 * Adapts a lazy list item to the snapper item info type; index, offset and size are read from the
 * wrapped item on each access.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo

class LazyListSnapperItemInfo(
    private val lazyListItem: LazyListItemInfo
) : SnapperLayoutItemInfo() {
    override val index: Int get() = lazyListItem.index
    override val offset: Int get() = lazyListItem.offset
    override val size: Int get() = lazyListItem.size
}
