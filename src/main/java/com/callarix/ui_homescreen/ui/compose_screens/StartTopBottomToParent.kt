package com.callarix.ui_homescreen.ui.compose_screens

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A [ConstrainScope] function that links the start, top, and bottom of a composable
 * to the corresponding edges of its parent [ConstraintLayout].
 *
 * ---
 * ### ✅ Internal Logic:
 * - **`start.linkTo(parent.start)`**: Anchors the start edge to the parent's start.
 * - **`top.linkTo(parent.top)`**: Anchors the top edge to the parent's top.
 * - **`bottom.linkTo(parent.bottom)`**: Anchors the bottom edge to the parent's bottom.
 * - The end edge is not constrained, so the width is determined by the content or modifiers.
 *
 * ---
 * ### ⚠️ Key Considerations:
 * - **Drawing Order**: This function does **not control z-order**.
 *
 * ---
 * @see constrainAs
 */
val StartTopBottomToParent: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
