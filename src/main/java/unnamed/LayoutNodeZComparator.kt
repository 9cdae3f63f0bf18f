/*
 * Orders layout nodes by z-index and breaks ties by placement order.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

val ZComparator = Comparator<LayoutNode> { a, b ->
    if (a.measurePassDelegate.zIndex == b.measurePassDelegate.zIndex) {
        // When z-indexes are equal, the node placed earlier sorts first.
        a.placeOrder.compareTo(b.placeOrder)
    } else {
        a.measurePassDelegate.zIndex.compareTo(b.measurePassDelegate.zIndex)
    }
}
