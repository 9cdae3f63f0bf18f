/*
 * Pins a composable to the parent's end edge and centers it vertically between the parent's top
 * and bottom.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.constraintlayout.compose.ConstrainScope

object EndTopBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
