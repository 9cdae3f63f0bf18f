/*
 * Constraint block that pins a composable to the parent's top and centers it horizontally between
 * a reference's end and the parent's end.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopEndStartToRefConstraint(
    private val reference: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(reference.end)
    }
}
