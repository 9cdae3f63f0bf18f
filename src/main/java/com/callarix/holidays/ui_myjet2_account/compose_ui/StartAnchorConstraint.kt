package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Width stretches between the start and end links, but only the start is set here, so the caller
 * supplies the end.
 */
internal val StartAnchorConstraint: ConstrainScope.() -> Unit = {
    /* Anchor to the start of the parent, with a 16dp margin. */
    start.linkTo(parent.start, margin = 16.dp)
    /* Fill the width allowed by the constraints. */
    width = Dimension.fillToConstraints
}
