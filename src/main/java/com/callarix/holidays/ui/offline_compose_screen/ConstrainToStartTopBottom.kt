/*
 * Constraint block that pins a composable to the parent's start edge and centres it vertically.
 */
package com.callarix.holidays.ui.offline_compose_screen

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainToStartTopBottom: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
