/*
 * Constraint block that fills the horizontal gap between two sibling references while centering
 * the child vertically.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBetweenWithFillWidth(
    private val previous: ConstrainedLayoutReference,
    private val next: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.start.linkTo(previous.end)
        sc.end.linkTo(next.start)
        // Linking both top and bottom to the parent centers the child vertically.
        sc.top.linkTo(sc.parent.top)
        sc.bottom.linkTo(sc.parent.bottom)
        sc.width = Dimension.fillToConstraints
    }
}
