/*
 * Constrains a layout's top to the bottom of the given reference and centres it horizontally
 * between the parent's start and end, for use as a constrainAs block.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintBelowReference(
    private val gridRef: ConstrainedLayoutReference
) :
        Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(gridRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
