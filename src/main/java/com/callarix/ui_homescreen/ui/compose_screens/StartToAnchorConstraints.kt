/*
 * Places a composable right after an anchor or at the parent's start, centered vertically in the
 * parent, choosing by a shared Compose state flag.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartToAnchorConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val showLeft: MutableState<Boolean>
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        // The flag is read each time invoke runs, not when this object is built.
        val leftAnchor = if (showLeft.value) {
            anchor.end
        } else {
            ref.parent.start
        }

        ref.start.linkTo(leftAnchor)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
