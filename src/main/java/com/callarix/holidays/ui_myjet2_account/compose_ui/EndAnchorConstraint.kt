package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * No width is set, so the content keeps its wrapped width.
 */
internal val EndAnchorConstraint: ConstrainScope.() -> Unit = {
    /* Center vertically in the parent and anchor to its end. */
    centerVerticallyTo(parent)
    end.linkTo(parent.end, margin = 16.dp)
}
