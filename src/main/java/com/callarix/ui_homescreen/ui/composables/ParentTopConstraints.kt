/*
 * Singleton constraint block that places an element 16dp below the parent's top, at the parent's
 * start, sized to its own content.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ParentTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top, margin = 16.dp)
        p1.start.linkTo(p1.parent.start)
        p1.width = Dimension.Companion.wrapContent
    }
}
