/*
 * Constrains a composable to its parent's end, top and bottom edges while leaving the start free,
 * so it sits at the end and centres vertically.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainToParentLambda : Function1<ConstrainScope, Unit> {
    companion object {
        @JvmField
        val instance = ConstrainToParentLambda()
    }

    override fun invoke(constrainScope: ConstrainScope) {
        val constrainToParent = constrainScope.parent
        constrainScope.end.linkTo(constrainToParent.end)
        constrainScope.top.linkTo(constrainToParent.top)
        constrainScope.bottom.linkTo(constrainToParent.bottom)
    }
}
