/*
 * Pins a ConstraintLayout child to the parent's top-end corner; end becomes the left side in RTL.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndTop : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.end.linkTo(sc.parent.end)
        sc.top.linkTo(sc.parent.top)
    }
}
