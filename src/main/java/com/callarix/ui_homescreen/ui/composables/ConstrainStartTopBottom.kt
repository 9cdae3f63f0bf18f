/*
 * Keeps a child at the parent's start, vertically centered by linking both top and bottom to the
 * parent.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.start.linkTo(sc.parent.start)
        sc.top.linkTo(sc.parent.top)
        sc.bottom.linkTo(sc.parent.bottom)
    }
}
