/*
 * Constrains a composable's start, top and bottom edges to its parent's, leaving its end edge
 * unconstrained.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintLinkToParent : Function1<ConstrainScope, Unit> {
	override fun invoke(constrainScope: ConstrainScope) {
		constrainScope.start.linkTo(constrainScope.parent.start)
		constrainScope.top.linkTo(constrainScope.parent.top)
		constrainScope.bottom.linkTo(constrainScope.parent.bottom)
	}
}
