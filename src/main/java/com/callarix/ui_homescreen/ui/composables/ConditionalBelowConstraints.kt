package com.callarix.ui_homescreen.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A constraint lambda that positions a view below the given [reference],
 * spanning from the parent's start to the parent's end and filling that width.
 *
 * @param flag Read but does not change the applied constraints.
 * @param reference The reference view to which the new view will be anchored below.
 */
class ConditionalBelowConstraints(
    private val flag: Boolean,
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom)
            val aligned = flag
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The horizontal span is always parent start to parent end with the width filled, so
            // the view matches the parent's width whatever flag holds.
            width = Dimension.fillToConstraints
        }
    }
}
