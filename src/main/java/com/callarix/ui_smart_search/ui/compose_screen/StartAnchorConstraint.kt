/*
 * A constraint block that links the constrained item's start edge to the start of anchorRef.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartAnchorConstraint(
    val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchorRef.start)
    }
}
