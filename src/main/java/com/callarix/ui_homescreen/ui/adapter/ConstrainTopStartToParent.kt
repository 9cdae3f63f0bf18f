/*
 * Stateless singleton that pins a composable's top and start edges to the parent's matching edges.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopStartToParent : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
