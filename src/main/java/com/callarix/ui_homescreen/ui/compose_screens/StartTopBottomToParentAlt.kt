package com.callarix.ui_homescreen.ui.compose_screens

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the child composable to the **start (left in LTR)** edge of the parent and
 * links its top and bottom to those of the parent. The **width is not fixed**, allowing
 * the child to size itself horizontally as needed (e.g., based on modifier or content).
 *
 * ### ⚠️ Note:
 * This constraint does **not affect z-order** (drawing order).
 *
 * ### ✅ Constraints applied:
 * - [start]: anchored to parent’s start
 * - [top]: anchored to parent’s top
 * - [bottom]: anchored to parent’s bottom
 * - Width: not fixed, allowed to wrap or be set via modifiers
 *
 * @receiver [ConstrainScope] to be used with `Modifier.constrainAs(...)`.
 */
val StartTopBottomToParentAlt: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
