package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The top bar button's icon; with no painter the button shows nothing but stays clickable. */
@Composable
fun IconContent(painterResource: Painter?) {
    painterResource?.let {
        Image(painter = it, contentDescription = null)
    }
}
