/*
 * Pins a composable near the parent's top-end corner, 6 dp down from the top and 5 dp in from the
 * end.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TopEndOffsetConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            top.linkTo(parent.top, margin = 6.dp)
            end.linkTo(parent.end, margin = 5.dp)
        }
    }
}
