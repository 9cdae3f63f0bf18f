/*
 * Constraint block that pins a composable's bottom and end edges to its parent.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

val constrainBottomEndToParent: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
