package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A constraint lambda that anchors a view below the specified [above] reference
 * and fills the width between the [startAnchor] (with an 8dp margin) and the parent's end.
 *
 * @param above Reference to the component below which this one will be anchored.
 * @param startAnchor Reference to another component, used to set the start boundary.
 */
class BottomAnchoredFillConstraints(
    private val above: ConstrainedLayoutReference,
    private val startAnchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(above.bottom)
            start.linkTo(startAnchor.end, margin = 8.dp)
            end.linkTo(parent.end)
            // Width comes from the two horizontal links: the view spans from 8dp past
            // startAnchor's end to the parent's end, so moving either link also changes its width.
            width = Dimension.fillToConstraints
        }
    }
}
