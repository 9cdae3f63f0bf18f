/*
 * A reusable ConstraintLayout rule that links both horizontal edges to the parent, so the element
 * is centred or, with a constrained width, spans it.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links start and end to the parent.
 */
internal object ISPFilterHorizontalFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
