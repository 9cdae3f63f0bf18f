/*
 * Constraint block that fits a composable between two references, top-aligned with the first
 * reference and stretched down to the parent's bottom.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BetweenRefsFillWidthConstraint(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startReference.end)
        scope.end.linkTo(endReference.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(startReference.top)
        // Width takes exactly the gap between the two horizontal links instead of the content's
        // own width.
        scope.width = Dimension.fillToConstraints
    }
}
