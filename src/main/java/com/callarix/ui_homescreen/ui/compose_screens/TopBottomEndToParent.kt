package com.callarix.ui_homescreen.ui.compose_screens

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A reusable [ConstrainScope] helper that links the top and bottom of a composable
 * to those of its parent [ConstraintLayout], while pinning it to the end (right in LTR) edge of the parent.
 *
 * ### ✅ Constraints applied:
 * - `top.linkTo(parent.top)`: Aligns the top edge of the child with the top of the parent.
 * - `bottom.linkTo(parent.bottom)`: Aligns the bottom edge of the child with the bottom of the parent.
 * - `end.linkTo(parent.end)`: Anchors the child to the end (right) of the parent.
 *
 * @receiver ConstrainScope used by `Modifier.constrainAs(...)`
 */
val TopBottomEndToParent: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
