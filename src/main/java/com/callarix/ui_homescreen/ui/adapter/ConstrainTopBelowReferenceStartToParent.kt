/*
 * Places a composable under the given reference and pins only its start to the parent; with no end
 * link, it is not centred.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBelowReferenceStartToParent(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
        }
    }
}
