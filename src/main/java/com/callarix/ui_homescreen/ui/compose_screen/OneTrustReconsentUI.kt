package com.callarix.ui_homescreen.ui.compose_screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.callarix.ui_homescreen.R

/**
 * Null contentDescription makes screen readers treat this close icon as decorative; its tint is
 * always black.
 */
internal val reconsentLambda: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(
            id = R.drawable.close
        ),
        contentDescription = null,
        tint = Color.Black
    )
}
