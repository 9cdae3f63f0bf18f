/*
 * Constraint block that puts an element against the anchor's start edge with no gap. Linking both
 * its top and bottom to the parent's centres it vertically.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class `ConstrainToParentLambda2`(
    val anchorReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchorReference.start, margin = 0.dp)
        scope.top.linkTo(scope.parent.top, margin = 0.dp)
        scope.bottom.linkTo(scope.parent.bottom, margin = 0.dp)
    }
}
