/*
 * Pins a ConstraintLayout child to the parent's top-start corner; start becomes the right side in
 * RTL.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartTop : (ConstrainScope) -> Unit {
    override fun invoke(sc: ConstrainScope) {
        sc.start.linkTo(sc.parent.start)
        sc.top.linkTo(sc.parent.top)
    }
}
