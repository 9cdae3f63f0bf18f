/*
 * Constraint block for the completion line that places it under its first reference, starts it 8dp
 * past the checkbox's end and stretches it to the parent's end.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CompletedTextConstraints(
    private val actionRef: ConstrainedLayoutReference,
    private val checkboxRef: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // In the task row, the first reference is the title's textRef, so this line sits directly
        // beneath the title.
        p1.top.linkTo(actionRef.bottom)
        p1.start.linkTo(checkboxRef.end, margin = 8.dp)
        p1.end.linkTo(p1.parent.end)
        p1.width = Dimension.Companion.fillToConstraints
    }
}
