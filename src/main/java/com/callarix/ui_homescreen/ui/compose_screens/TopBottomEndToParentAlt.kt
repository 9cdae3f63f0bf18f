package com.callarix.ui_homescreen.ui.compose_screens

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the child composable to the **end (right in LTR)** edge of the parent and
 * links its top and bottom to those of the parent.
 *
 * ### ✅ Constraints applied:
 * - [top]: aligns the top edge with parent
 * - [bottom]: aligns the bottom edge with parent
 * - [end]: anchors to the right edge
 *
 * @receiver [ConstrainScope] for use in `Modifier.constrainAs(...)`
 */
val TopBottomEndToParentAlt: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
