/*
 * Constraint block that anchors a composable to the parent's top-end corner, with start and bottom
 * left unlinked.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

internal object TopEndConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
