/*
 * Places a layout node's lookahead delegate at the given position, inside a placement scope chosen
 * from the coordinator that wraps the outer coordinator. If no scope is found there, the owner's
 * scope is used.
 */
package unnamed

import androidx.compose.ui.node.LookaheadPassDelegate
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.isOutMostLookaheadRoot
import androidx.compose.ui.unit.IntOffset

class PlaceLookaheadLambda(
    private val lookaheadPassDelegate: LookaheadPassDelegate,
    private val owner: Owner,
    private val position: IntOffset
) : Function0<Unit> {
    override fun invoke() {
        val node = lookaheadPassDelegate.layoutNode
        // Roots and detached nodes place in the parent's own scope, others in the parent's lookahead scope
        val scope = if (node.isOutMostLookaheadRoot() || lookaheadPassDelegate.f.detachedFromParentLookaheadPlacement) {
            lookaheadPassDelegate.outerCoordinator.wrappedBy?.placementScope
        } else {
            lookaheadPassDelegate.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
        } ?: owner.placementScope
        with(scope) {
            // The !! requires the outer coordinator to have a lookahead delegate; without one this
            // throws NullPointerException.
            lookaheadPassDelegate.outerCoordinator.lookaheadDelegate!!.place(position)
        }
    }
}
