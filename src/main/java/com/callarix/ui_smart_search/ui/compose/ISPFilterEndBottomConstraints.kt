package com.callarix.ui_smart_search.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element below [reference], aligned to the parent's end and bottom.
 */
internal class ISPFilterEndBottomConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // No start link is set, so horizontally the element is pinned only to the parent's end.
        constrainScope.top.linkTo(reference.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
