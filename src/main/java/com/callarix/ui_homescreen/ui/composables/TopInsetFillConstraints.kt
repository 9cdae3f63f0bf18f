package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A constraint lambda that places a view 16dp below the parent's top, starting 8dp after
 * the end of a specified [previous] component and filling the width up to the parent's end.
 *
 * @param previous Reference to the previous component used as the start boundary.
 */
class TopInsetFillConstraints(
    private val previous: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The top offset is measured from the parent, not from previous, so only the start
            // edge follows previous; its vertical position does not.
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(previous.end, margin = 8.dp)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
