/*
 * Pins a composable to the parent's top-start corner with no margins and no end or bottom links.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
