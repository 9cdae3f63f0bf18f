/*
 * Orders focus targets for focus search: eligible nodes sort before ineligible ones, and two
 * eligible nodes on different layout nodes sort by their position in the layout tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.isEligibleForFocusSearch
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

internal object FocusNodeComparator : Comparator<FocusTargetNode> {
    override fun compare(node: FocusTargetNode, other: FocusTargetNode): Int {
        if (node.isEligibleForFocusSearch && other.isEligibleForFocusSearch) {
            var layoutNode1: LayoutNode? = node.requireLayoutNode()
            var layoutNode2: LayoutNode? = other.requireLayoutNode()
            // Two eligible targets on the same layout node, like two ineligible targets, compare
            // as equal (0).
            if (layoutNode1 != layoutNode2) {
                // Ancestor chains from the root down; the first differing entry decides by place order.
                val vector1 = MutableVector<LayoutNode>(arrayOfNulls(16), 0)
                while (layoutNode1 != null) {
                    // Inserting at index 0 while walking up the parents leaves the root at index 0
                    // and the node itself last.
                    vector1.add(0, layoutNode1)
                    layoutNode1 = layoutNode1.parent
                }
                val vector2 = MutableVector<LayoutNode>(arrayOfNulls(16), 0)
                while (layoutNode2 != null) {
                    vector2.add(0, layoutNode2)
                    layoutNode2 = layoutNode2.parent
                }
                // With chains root,A,B and root,A,C the loop stops at index 2 and orders B against
                // C.
                val size = Math.min(vector1.size - 1, vector2.size - 1)
                if (size >= 0) {
                    for (i in 0..size) {
                        if (vector1.content[i] != vector2.content[i]) {
                            return vector1.content[i]!!.placeOrder.compareTo(vector2.content[i]!!.placeOrder)
                        }
                    }
                }
                // Reached when every shared index matches, meaning one layout node is an ancestor
                // of the other; that pair throws instead of being ordered.
                throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
            }
        } else {
            if (node.isEligibleForFocusSearch) {
                return -1
            }
            if (other.isEligibleForFocusSearch) {
                return 1
            }
        }
        return 0
    }
}
