/*
 * Reusable constraint block that centres a composable by linking all four edges to its parent.
 */
package com.callarix.holidays.ui.offline_compose_screen

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainToStartEndTopBottom: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
