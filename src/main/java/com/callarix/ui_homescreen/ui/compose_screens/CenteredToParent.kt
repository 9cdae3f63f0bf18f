package com.callarix.ui_homescreen.ui.compose_screens

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A reusable [ConstrainScope] helper that centers a composable both vertically and horizontally
 * within its parent [ConstraintLayout].
 *
 * ### Usage:
 * Use this in `Modifier.constrainAs()` when you want a child view to be centered inside the layout.
 *
 * ### Example:
 * ```kotlin
 * val (text) = createRefs()
 * Text(
 *     text = "Centered",
 *     modifier = Modifier.constrainAs(text, CenteredToParent)
 * )
 * ```
 */
val CenteredToParent: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
    centerHorizontallyTo(parent)
}
