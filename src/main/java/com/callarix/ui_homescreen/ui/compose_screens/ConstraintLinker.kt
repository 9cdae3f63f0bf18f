/*
 * Constraint block for a ConstraintLayout child: puts its top below the given reference's bottom
 * and links its start and end to the parent's, centring it horizontally.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintLinker(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(reference.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
