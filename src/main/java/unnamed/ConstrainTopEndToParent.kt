/*
 * Constraint block that pins a composable's top and end edges to its parent.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

val constrainTopEndToParent: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
