/*
 * Constraint block that places a composable horizontally between two references, from the left
 * one's end to the right one's start, and vertically across the parent's full height.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LinkToNeighborsConstraintBlock(
    val leftReference: ConstrainedLayoutReference,
    val rightReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(it: ConstrainScope) = it.run {
        start.linkTo(leftReference.end)
        end.linkTo(rightReference.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // fillToConstraints makes the width span the gap between both neighbours instead of
        // wrapping the content.
        width = Dimension.fillToConstraints
    }
}
