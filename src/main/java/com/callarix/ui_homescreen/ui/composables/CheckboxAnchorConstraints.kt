/*
 * Constraint block that pins an element to the parent's top and start edges and stretches its
 * width up to the start of the given text reference.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CheckboxAnchorConstraints(private val textRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(textRef.start)
        p1.width = Dimension.Companion.fillToConstraints
    }
}
