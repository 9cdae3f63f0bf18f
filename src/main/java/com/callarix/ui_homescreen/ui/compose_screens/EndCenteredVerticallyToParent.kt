package com.callarix.ui_homescreen.ui.compose_screens

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A reusable [ConstrainScope] helper that anchors a view to the **end side** of the parent
 * and centers it **vertically**.
 *
 * ### Example:
 * ```kotlin
 * val (icon) = createRefs()
 * Image(
 *     painter = painterResource(id = R.drawable.ic_arrow),
 *     contentDescription = null,
 *     modifier = Modifier.constrainAs(icon, EndCenteredVerticallyToParent)
 * )
 * ```
 */
val EndCenteredVerticallyToParent: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
}
