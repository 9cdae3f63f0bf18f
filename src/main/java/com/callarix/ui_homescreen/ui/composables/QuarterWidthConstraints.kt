package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A constraint block that positions an element between the end of a given [anchor] and the parent's end.
 * The element will occupy 25% of the parent’s width and is vertically centered on the anchor.
 *
 * @param anchor The [ConstrainedLayoutReference] to which the element will be constrained.
 *
 * @see ConstraintLayout
 */
class QuarterWidthConstraints(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor.top)
            bottom.linkTo(anchor.bottom)
            start.linkTo(anchor.end)
            end.linkTo(parent.end)
            // The width is a quarter of the parent's width, not of the span after the anchor. For
            // example, a 400dp parent gives 100dp, centered between anchor end and parent end.
            width = Dimension.percent(0.25f)
        }
    }
}
