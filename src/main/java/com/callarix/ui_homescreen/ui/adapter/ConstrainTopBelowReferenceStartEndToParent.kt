/*
 * Pins a composable's top to the bottom of the given reference and both its start and end to the
 * parent, which centres it horizontally below that reference.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBelowReferenceStartEndToParent(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
