/*
 * Constraint lambda for constrainAs that places an item above a reference and centres it
 * horizontally in the parent.
 */
package com.callarix.holidays.utils

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The margin keeps a 40.dp gap between this item's bottom and the reference's top.
            bottom.linkTo(reference.top, margin = 40.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
