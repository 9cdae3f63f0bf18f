/*
 * Keeps a child at the parent's end, vertically centered by linking both top and bottom to the
 * parent.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.end.linkTo(sc.parent.end)
        sc.top.linkTo(sc.parent.top)
        sc.bottom.linkTo(sc.parent.bottom)
    }
}
