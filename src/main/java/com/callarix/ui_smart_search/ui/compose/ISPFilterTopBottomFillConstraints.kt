package com.callarix.ui_smart_search.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element below [reference] and stretches it to the parent's start, end and bottom.
 */
internal class ISPFilterTopBottomFillConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // With top and bottom both linked, the element spans vertically from the bottom of
        // reference to the bottom of the parent.
        constrainScope.top.linkTo(reference.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
