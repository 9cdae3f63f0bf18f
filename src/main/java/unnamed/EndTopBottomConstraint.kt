/*
 * Constraint block that pins a composable to the parent's end and centers it vertically between
 * the parent's top and bottom.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

internal object EndTopBottomConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
