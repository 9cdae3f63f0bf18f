/*
 * Predicate over semantics nodes that keeps only those whose id is a key in the given map;
 * non-SemanticsNode input throws.
 */
package unnamed

import androidx.collection.IntObjectMap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds

class SemanticsIdFilter(private val boundsById: IntObjectMap<SemanticsNodeWithAdjustedBounds>) : (Any?) -> Boolean {
    override fun invoke(node: Any?): Boolean {
        val node = node as SemanticsNode
        return boundsById.containsKey(node.id)
    }
}
