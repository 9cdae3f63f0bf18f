/*
 * Constraint block that stretches a ConstraintLayout child horizontally to fill exactly the gap
 * between two sibling references.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBetweenFillWidth(
    private val previous: ConstrainedLayoutReference,
    private val next: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.start.linkTo(previous.end)
        sc.end.linkTo(next.start)
        // With previous ending at 40dp and next starting at 200dp, the width becomes 160dp.
        sc.width = Dimension.fillToConstraints
    }
}
