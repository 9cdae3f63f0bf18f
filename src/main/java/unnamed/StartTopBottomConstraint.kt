/*
 * Constraint block that pins a composable to the parent's start and centers it vertically between
 * the parent's top and bottom.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

internal object StartTopBottomConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
