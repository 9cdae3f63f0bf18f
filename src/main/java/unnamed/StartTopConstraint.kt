/*
 * Constraint block that anchors a composable to the parent's top-start corner, with end and bottom
 * left unlinked.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

internal object StartTopConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
