package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A constraint lambda that anchors the view below one of two potential references,
 * depending on the given boolean flag, spanning from the parent's start to the parent's end.
 *
 * @param flag Boolean flag that determines which reference to use.
 * @param ifTrue Reference to use if `flag` is true.
 * @param ifFalse Reference to use if `flag` is false.
 */
class ConditionalAnchorConstraints(
    private val flag: Boolean,
    private val ifTrue: ConstrainedLayoutReference,
    private val ifFalse: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The flag is fixed at construction. True places the view under ifTrue, otherwise
            // under ifFalse. Width stays at content size, centered between the parent's edges.
            top.linkTo(if (flag) ifTrue.bottom else ifFalse.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
