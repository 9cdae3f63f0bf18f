/*
 * Captures a SharedBoundsNode and one measured Placeable, so a layout's placement block can hand
 * its scope to the node, which decides where the placeable goes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.SharedBoundsNode
import androidx.compose.ui.layout.Placeable

/** Places [placeable] through the node's match-beyond-transition placement. */
class SharedBoundsPlacer(
    private val node: SharedBoundsNode,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        node.approachPlaceMatchBeyondTransition(scope, placeable)
    }
}
